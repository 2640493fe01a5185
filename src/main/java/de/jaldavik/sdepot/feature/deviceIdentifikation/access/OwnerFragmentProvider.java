/*
 * Returns the fragment it was built with. AccessViewModelLazy calls invoke to get the
 * ViewModelStoreOwner, which an androidx Fragment is.
 */
package de.jaldavik.sdepot.feature.deviceIdentifikation.access;

import androidx.fragment.app.Fragment;

import app.core.Lambda;
import app.core.ResultTask;

public final class OwnerFragmentProvider extends Lambda implements ResultTask {
    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
