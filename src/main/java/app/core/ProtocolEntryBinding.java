/*
 * Holds the views of one protocol entry row: a horizontal or vertical LinearLayout root with
 * content, counter and status texts and an icon.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one protocol entry row; fields are named after their ids.
 */
public final class ProtocolEntryBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView content;
    public final TextView counter;
    public final ImageView icon;
    public final TextView status;

    /**
     * Stores the given views without checking them.
     */
    public ProtocolEntryBinding(LinearLayout root, TextView content, TextView counter, ImageView icon, TextView status) {
        this.root = root;
        this.content = content;
        this.counter = counter;
        this.icon = icon;
        this.status = status;
    }

    /**
     * Returns the row's root layout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
