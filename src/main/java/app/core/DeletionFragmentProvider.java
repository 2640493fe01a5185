/*
 * Holds a depot deletion fragment and returns that same instance every time it is invoked as a
 * zero-argument result task.
 */
package app.core;

import de.jaldavik.sdepot.feature.depot.overview.deletion.implementation.DepotDeletionFragment;

public final class DeletionFragmentProvider extends Lambda implements ResultTask {
    public final androidx.fragment.app.Fragment fragment;

    public DeletionFragmentProvider(DepotDeletionFragment depotDeletionFragment) {
        super(0);
        this.fragment = depotDeletionFragment;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        return this.fragment;
    }
}
