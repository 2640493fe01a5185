/*
 * Holds the views of the change-password layout so callers reach them through fields instead of
 * repeated lookups. The constructor only stores what it is given, and getRoot exposes the layout
 * root.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

/**
 * Views of the change-password layout, looked up once by ChangePasswordFragment; fields are named
 * after their ids.
 */
public final class PasswordViews implements ViewBinding {
    /**
     * Root of the layout; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final NBFSecondaryButton btnChangePassword;
    public final EditText newPassword;
    /**
     * Each password EditText has a matching ImageView field whose name ends in Eye.
     */
    public final ImageView newPasswordEye;
    public final EditText newPasswordRepeat;
    public final ImageView newPasswordRepeatEye;
    public final EditText oldPassword;
    public final ImageView oldPasswordEye;

    /**
     * References are stored as given, with no null checks.
     */
    public PasswordViews(LinearLayout rootView, NBFSecondaryButton btnChangePassword, EditText newPassword,
            ImageView newPasswordEye, EditText newPasswordRepeat, ImageView newPasswordRepeatEye,
            EditText oldPassword, ImageView oldPasswordEye) {
        this.rootView = rootView;
        this.btnChangePassword = btnChangePassword;
        this.newPassword = newPassword;
        this.newPasswordEye = newPasswordEye;
        this.newPasswordRepeat = newPasswordRepeat;
        this.newPasswordRepeatEye = newPasswordRepeatEye;
        this.oldPassword = oldPassword;
        this.oldPasswordEye = oldPasswordEye;
    }

    /**
     * Satisfies ViewBinding by returning the stored root layout.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
