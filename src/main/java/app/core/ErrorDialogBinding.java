/*
 * Holds the error dialog's views, passed in already found, so code reaches them as fields; the
 * RelativeLayout root is what getRoot returns.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the error dialog (dialog_fragment_error): three buttons and the error list.
 */
public final class ErrorDialogBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button cancelButton;
    public final ImageView closeButton;
    public final Button okButton;
    public final RecyclerView errorList;

    /**
     * The constructor does no lookup and no null check, so whoever creates the binding must pass
     * the views of the inflated layout.
     */
    public ErrorDialogBinding(RelativeLayout root, Button cancelButton, ImageView closeButton, Button okButton,
            RecyclerView errorList) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.okButton = okButton;
        this.errorList = errorList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
