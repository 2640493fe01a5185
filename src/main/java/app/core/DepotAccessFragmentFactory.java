/*
 * Zero-argument function that hands back the fragment captured at construction; each invoke
 * returns that same instance, typed as Object, and the field is declared as the broader Fragment
 * type.
 */
package app.core;

import androidx.fragment.app.Fragment;

import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

/**
 * Supplies the captured fragment.
 */
public final class DepotAccessFragmentFactory extends FunctionBase implements ResultTask {
    public final Fragment fragment;

    public DepotAccessFragmentFactory(DepotAccessSettingsDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
