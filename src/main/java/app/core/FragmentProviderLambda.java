/*
 * No-argument callback that returns the DepotAccessSettingsDetailFragment given at construction,
 * the same object on every call.
 */
package app.core;

import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

public final class FragmentProviderLambda extends Lambda implements ResultTask {
    /**
     * Typed as the base Fragment class; only the constructor limits it to the detail fragment.
     */
    public final androidx.fragment.app.Fragment fragment;

    public FragmentProviderLambda(DepotAccessSettingsDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
