/*
 * Zero-argument task that returns the fragment it was built with, so ViewModelFactory can obtain
 * the view model store owner on demand.
 */
package de.jaldavik.sdepot.feature.depot.overview.dekaConnectPlus;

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
