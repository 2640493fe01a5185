/*
 * Holds the views of one log row as fields, so an adapter can fill the five text views and the
 * logo without looking them up again; getRoot returns the ConstraintLayout row.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one row of the outcome log (error_dialog_item).
 */
public final class ErrorDialogItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView descriptionView;
    public final TextView headlineView;
    public final TextView messageView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final ImageView logoView;

    /**
     * No lookup happens here, and five of the parameters are TextViews, so passing two of them in
     * the wrong order still compiles but fills the wrong fields.
     */
    public ErrorDialogItemBinding(ConstraintLayout rootView, TextView descriptionView, TextView headlineView,
            TextView messageView, TextView statusView, TextView subtitleView, ImageView logoView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.headlineView = headlineView;
        this.messageView = messageView;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.logoView = logoView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
