/*
 * Holds the views of the protocol detail layout: a scroll view root, a header text and a
 * RecyclerView.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the protocol detail layout; fields are named after their ids.
 */
public final class ProtocolDetailBinding implements ViewBinding {
    public final NestedScrollView root;
    public final TextView header;
    public final RecyclerView recyclerView;

    public ProtocolDetailBinding(NestedScrollView root, TextView header, RecyclerView recyclerView) {
        this.root = root;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the NestedScrollView root that the constructor stored.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
