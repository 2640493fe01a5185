/*
 * Zero-argument function that returns the fragment it holds. In onViewCreated it is wrapped in
 * OwnerProvider, which makes the fragment the ViewModelStoreOwner for AnalyticsViewModel.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.fragment.app.Fragment;

import app.core.Function0;
import app.core.LambdaBase;

public final class FragmentGetter extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // This returns the same fragment instance on every call, not a copy.
        return fragment;
    }
}
