/*
 * Returns the fragment fixed at construction each time it is invoked; SharedViewModelProvider
 * calls it to get the owner whose ViewModelStore it uses.
 */
package de.jaldavik.sdepot.feature.deviceIdentifikation.institute;

import androidx.fragment.app.Fragment;

import app.core.LambdaBase;
import app.core.ResultTask;

public final class FragmentProvider extends LambdaBase implements ResultTask {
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
