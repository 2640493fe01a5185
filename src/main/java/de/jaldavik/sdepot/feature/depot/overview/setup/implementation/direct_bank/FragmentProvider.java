/*
 * Returns the captured fragment on every invoke. OwnerProvider casts it to ViewModelStoreOwner for
 * the DirectBankViewModel lazy.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import androidx.fragment.app.Fragment;

import app.core.Lambda;
import app.core.ResultTask;

public final class FragmentProvider extends Lambda implements ResultTask {
    private final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
