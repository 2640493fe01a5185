/*
 * Holds a depot access settings detail fragment and returns that same instance from invoke on
 * every call, never creating a new one.
 */
package app.core;

import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

public final class DepotAccessFragmentSupplier extends we2 implements bh1 {
    public final androidx.fragment.app.Fragment fragment;

    public DepotAccessFragmentSupplier(DepotAccessSettingsDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
