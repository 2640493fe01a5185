/*
 * Zero-argument task that returns the fragment it was built with. TanModeViewModelFactory casts
 * that result to ViewModelStoreOwner to get the store for the presenter.
 */
package de.jaldavik.sdepot.depot_requests.tan_media;

import androidx.fragment.app.Fragment;

import app.core.ResultTask;
import app.core.Lambda;

public final class FragmentSupplier extends Lambda implements ResultTask {

    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
