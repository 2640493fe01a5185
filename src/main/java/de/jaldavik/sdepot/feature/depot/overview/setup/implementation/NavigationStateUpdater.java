/*
 * Zero-argument task that dispatches a SetupNavArgs built from true, false and two nulls to the
 * message queue of the fragment's activity, then returns Defaults2.INSTANCE. Because it calls
 * requireActivity(), it fails if the fragment is detached.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import app.core.Defaults2;
import app.core.Lambda;
import app.core.MessageQueues;
import app.core.ResultTask;
import app.core.SetupNavArgs;

public final class NavigationStateUpdater extends Lambda implements ResultTask {
    public final DepotSetupDepotTypeFragment fragment;
    
    public NavigationStateUpdater(final DepotSetupDepotTypeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        MessageQueues.forActivity(this.fragment.requireActivity()).dispatch(new SetupNavArgs(true, false, null, null));
        return Defaults2.INSTANCE;
    }
}
