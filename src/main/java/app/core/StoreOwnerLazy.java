/*
 * Supplies a ViewModelStore by resolving the owner through ViewModelUtilsKt.resolveViewModel on
 * every invoke call and returning that result's store; nothing is cached.
 */
package app.core;

public final class StoreOwnerLazy extends Lambda implements ResultTask {
    public final ValueProvider3 owner;

    public StoreOwnerLazy(ValueProvider3 owner) {
        super(0);
        this.owner = owner;    }


    @Override
    public final Object invoke() {
        return ViewModelUtilsKt.resolveViewModel(owner).getViewModelStore();
    }
}
