/*
 * Returns the ViewModelStore of the owner's view model on each invoke, resolving the view model
 * through resolveViewModel on every call.
 */
package app.core;

import app.core.we2;

public final class OwnerLazyAction extends we2 implements ResultTask {
    public final ValueProvider3 owner;

    public OwnerLazyAction(ValueProvider3 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelUtilsKt.resolveViewModel(this.owner).getViewModelStore();
    }
}
