/*
 * Returns the fragment it was built with every time invoke runs. DepotDeletionFragment uses it as
 * the first step of a lazy chain that yields the view model store owner.
 */
package de.jaldavik.sdepot.feature.depot.overview.deletion.implementation;

import androidx.fragment.app.Fragment;

import app.core.FunctionBase;
import app.core.ResultTask;

public final class ActivityFunction extends FunctionBase implements ResultTask {

    public final Fragment fragment;

    public ActivityFunction(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
