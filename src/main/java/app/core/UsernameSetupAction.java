/*
 * Wraps a fragment callback as a task: invoke passes the fragment's acquireToken() result to
 * submitEntry$depot_release on the same fragment and returns Defaults2.INSTANCE.
 */
package app.core;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupUsernameFragment;

public final class UsernameSetupAction extends FunctionBase implements ResultTask {

    public UsernameSetupAction(DepotSetupUsernameFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DepotSetupUsernameFragment fragment =
                this.fragment;
        fragment.submitEntry$depot_release(fragment.acquireToken());
        return Defaults2.INSTANCE;
    }

    public final DepotSetupUsernameFragment fragment;
}
