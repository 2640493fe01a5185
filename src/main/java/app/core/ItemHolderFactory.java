package app.core;

import android.view.View;

/**
 * Builds the view holder of one ItemType from its inflated row view and the navigation host.
 */
public interface ItemHolderFactory {
    BaseItemViewHolder create(View view, NavigationHost host);
}
