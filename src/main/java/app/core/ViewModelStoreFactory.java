/*
 * Supplies view model creation extras on demand. Each invoke resolves a ViewModelStoreOwner from
 * the stored ValueProvider3 and returns that owner's default extras when it has a default provider
 * factory. The zero arity given to the superclass matches the argument-free invoke.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreFactory extends ArityLambda implements ResultTask {
    public final ValueProvider3 storeOwner;

    public ViewModelStoreFactory(ValueProvider3 valueProvider) {
        super(0);
        this.storeOwner = valueProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner resolved = ViewModelUtilsKt.resolveViewModel(this.storeOwner);
        // A null owner fails the instanceof test just like an owner without a default factory, so
        // both end in CreationExtras.Empty.INSTANCE.
        androidx.lifecycle.HasDefaultViewModelProviderFactory result = resolved instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) resolved : null;
        // A resolved provider that is not an androidx.lifecycle.HasDefaultViewModelProviderFactory yields NullResolver.EMPTY rather
        // than null.
        return result != null ? result.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
