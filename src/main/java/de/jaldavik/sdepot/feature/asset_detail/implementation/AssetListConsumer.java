/*
 * Receives each list emitted by the view model's pendingItems and submits it to the fragment's
 * shared adapter. It returns the Defaults2 singleton as its result.
 */
package de.jaldavik.sdepot.feature.asset_detail.implementation;

import java.util.ArrayList;

import app.core.Checks;
import app.core.Defaults2;
import app.core.ItemListAdapter2;
import app.core.Lambda;
import app.core.ListAdapterBase;
import app.core.Transformer;

public final class AssetListConsumer extends Lambda implements Transformer {
    public final AssetDetailFragment fragment;

    public AssetListConsumer(AssetDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object transform(Object value) {
        // The value is cast to ArrayList and must be non-null; a null emission fails here before
        // reaching the adapter.
        ArrayList items = (ArrayList) value;
        Checks.checkNotNull(items);
        int zeroIndex = AssetDetailFragment.ZERO_INDEX;
        // This is the same adapter attached to the RecyclerView in onCreateView.
        ListAdapterBase.submitWithDefault((ItemListAdapter2) this.fragment.adapterLazy.getValue(), items);
        return Defaults2.INSTANCE;
    }
}
