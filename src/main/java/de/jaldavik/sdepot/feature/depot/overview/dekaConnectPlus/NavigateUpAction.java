/*
 * Zero-argument task that navigates one step up from the given fragment through its NavController.
 * ListResultHandler passes it to the error dialog so the dialog can leave the screen.
 */
package de.jaldavik.sdepot.feature.depot.overview.dekaConnectPlus;

import app.core.Defaults2;
import app.core.Lambda;
import app.core.ResultTask;
import app.core.SecurityHelper;

public final class NavigateUpAction extends Lambda implements ResultTask {
    public final DekaConnectDetailsFragment fragment;

    public NavigateUpAction(DekaConnectDetailsFragment dekaConnectDetailsFragment) {
        super(0);
        this.fragment = dekaConnectDetailsFragment;
    }

    @Override
    public final Object invoke() {
        SecurityHelper.findNavController(this.fragment).navigateUp();
        return Defaults2.INSTANCE;
    }
}
