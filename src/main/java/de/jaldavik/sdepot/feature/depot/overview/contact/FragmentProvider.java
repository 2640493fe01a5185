/*
 * Returns the wrapped fragment unchanged on each call, so it can serve as the owner source that
 * StoreOwnerProvider casts to ViewModelStoreOwner.
 */
package de.jaldavik.sdepot.feature.depot.overview.contact;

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
    public final Object invoke() {
        return this.fragment;
    }
}
