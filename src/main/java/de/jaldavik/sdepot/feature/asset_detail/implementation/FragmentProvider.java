package de.jaldavik.sdepot.feature.asset_detail.implementation;

import androidx.fragment.app.f;

import app.core.Lambda;
import app.core.ResultTask;

/**
 * Returns the same fragment on every call and serves as the source of the view-model store owner.
 */
public final class FragmentProvider extends Lambda implements ResultTask {
    public final f fragment;

    public FragmentProvider(f fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final f invoke() {
        return this.fragment;
    }
}
