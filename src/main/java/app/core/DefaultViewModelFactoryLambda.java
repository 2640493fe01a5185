/*
 * Supplies CreationExtras for a view model on demand. Each invoke resolves the owner through
 * ViewModelUtilsKt.resolveViewModel and returns its default creation extras when it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DefaultViewModelFactoryLambda extends Lambda implements ResultTask {
    public final ValueProvider3 owner;

    public DefaultViewModelFactoryLambda(ValueProvider3 valueProvider3) {
        super(0);
        this.owner = valueProvider3;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner stateProviderResolveViewModel = ViewModelUtilsKt.resolveViewModel(this.owner);
        // Owners without a default factory give null here, and the return then falls back to the
        // empty extras.
        androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner = stateProviderResolveViewModel instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) stateProviderResolveViewModel : null;
        return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
