/*
 * Supplies a ViewModelStore on each invoke by passing the stored ValueProvider3 to
 * ViewModelUtilsKt.resolveViewModel and returning getViewModelStore of the result; nothing is
 * cached between calls.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;

public final class ScopeOwnerSupplier extends Lambda implements Producer {
    public final ValueProvider3 scopeOwner;

    public ScopeOwnerSupplier(ValueProvider3 value$delegate) {
        super(0);
        this.scopeOwner = value$delegate;
    }

    @Override
    public final Object invoke() {
        return ViewModelUtilsKt.resolveViewModel(this.scopeOwner).getViewModelStore();
    }
}
