/*
 * Gives the DirectBankViewModel lazy its ViewModelStore, taken from the owner resolved out of the
 * shared ValueProvider3.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import app.core.Lambda;
import app.core.ResultTask;
import app.core.ValueProvider3;
import app.core.ViewModelUtilsKt;

public final class OwnerStoreProvider extends Lambda implements ResultTask {
    private final ValueProvider3 lazy;

    public OwnerStoreProvider(ValueProvider3 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on every invoke, so the store always follows that ValueProvider3.
        return ViewModelUtilsKt.resolveViewModel(this.lazy).getViewModelStore();
    }
}
