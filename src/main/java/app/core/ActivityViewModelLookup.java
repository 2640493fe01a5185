/*
 * Supplies view-model creation extras for a lazily resolved owner: invoke resolves the
 * ViewModelStoreOwner from the held provider and returns that owner's default creation extras when
 * it offers them, otherwise the empty extras. The zero arity passed to Lambda matches the
 * parameterless invoke.
 */
package app.core;

public final class ActivityViewModelLookup extends Lambda implements Producer {
    public final ValueProvider3 owner;

    public ActivityViewModelLookup(ValueProvider3 valueProvider3) {
        super(0);
        this.owner = valueProvider3;
    }

    /**
     * Uses E() when the resolved holder implements androidx.lifecycle.HasDefaultViewModelProviderFactory. Otherwise it falls back
     * to ViewModelExtras.Empty.INSTANCE.
     */
    @Override
    public final Object invoke() {
        androidx.lifecycle.ViewModelStoreOwner resolveViewModel = ViewModelUtilsKt.resolveViewModel(this.owner);
        // Stays null when the resolved owner has no default factory, and also when the resolver
        // returns null, since instanceof is false for null.
        androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = null;
        if (resolveViewModel instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            defaultsOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) resolveViewModel;
        }
        return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
