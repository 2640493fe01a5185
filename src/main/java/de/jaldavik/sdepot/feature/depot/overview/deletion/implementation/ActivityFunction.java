package de.jaldavik.sdepot.feature.depot.overview.deletion.implementation;

import androidx.fragment.app.f;

import app.core.FunctionBase;
import app.core.ResultTask;

public final class ActivityFunction extends FunctionBase implements ResultTask {

    public final f fragment;

    public ActivityFunction(final f fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Supplies the wrapped fragment itself, used as the view model owner in DepotDeletionFragment.
     */
    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
