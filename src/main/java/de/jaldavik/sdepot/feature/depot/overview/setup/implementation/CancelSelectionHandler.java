/*
 * Toolbar cancel action for the bank-selection fragment. It holds the fragment as its bound
 * receiver and calls handleNavigation(false), so the exit is marked as not coming from a back
 * press.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import app.core.BoundCallable;
import app.core.Defaults2;
import app.core.ResultTask;

public final class CancelSelectionHandler extends BoundCallable implements ResultTask {
    @Override
    public final Object invoke() {
        final DepotSetupSelectBankFragment fragment = (DepotSetupSelectBankFragment) this.receiver;
        fragment.handleNavigation(false);
        return Defaults2.INSTANCE;
    }

    public CancelSelectionHandler(final DepotSetupSelectBankFragment fragment) {
        super(fragment);
    }

}
