/*
 * Returns the fragment it was built with on every call. AssetDetailFragment passes it to
 * ViewModelStoreOwnerProvider, which makes the fragment its own view model store owner.
 */
package de.jaldavik.sdepot.feature.asset_detail.implementation;

import androidx.fragment.app.Fragment;

import app.core.Lambda;
import app.core.ResultTask;

public final class FragmentProvider extends Lambda implements ResultTask {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
