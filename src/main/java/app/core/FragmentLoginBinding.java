/*
 * Holds the views of the login layout in final fields set once by the constructor; getRoot returns
 * the top constraint layout, which is the view the ViewBinding contract hands a screen to attach.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

/**
 * Views of the login layout, looked up once by LoginFragment; fields are named after their ids.
 */
public final class FragmentLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageViewFingerPrint;
    public final NBFPrimaryButton login;
    public final TextView loginErrorMessage;
    public final ProgressBar loginProgress;
    public final NbfSimpleTextInput passwordInput;
    public final TextView rootedMessage;

    /**
     * Arguments must come in this exact order: the two TextViews are the fourth and seventh
     * parameters, so swapping them compiles but mixes up the error and rooted messages.
     */
    public FragmentLoginBinding(ConstraintLayout rootView, ImageView imageViewFingerPrint, NBFPrimaryButton login,
            TextView loginErrorMessage, ProgressBar loginProgress, NbfSimpleTextInput passwordInput, TextView rootedMessage) {
        this.rootView = rootView;
        this.imageViewFingerPrint = imageViewFingerPrint;
        this.login = login;
        this.loginErrorMessage = loginErrorMessage;
        this.loginProgress = loginProgress;
        this.passwordInput = passwordInput;
        this.rootedMessage = rootedMessage;
    }

    @Override
    public final View getRoot() {
        // Only the root is returned here; the other views are reached through their fields.
        return rootView;
    }
}
