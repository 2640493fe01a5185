/*
 * Lazily supplies CreationExtras for a view model: each invoke resolves the store owner from the
 * held provider and returns that owner's default extras.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreLazy extends LambdaBase implements ResultTask {
    public final ValueProvider3 owner;
    public ViewModelStoreLazy(ValueProvider3 owner) {
        super(0);
        this.owner = owner;
    }
    @Override
    public final Object invoke() {
        // The owner is resolved again on every invoke rather than cached in this object.
        ViewModelStoreOwner storeOwner = ViewModelUtilsKt.resolveViewModel(this.owner);
        androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
        // Owners that are not androidx.lifecycle.HasDefaultViewModelProviderFactory fall back to CreationExtras.Empty.INSTANCE.
        return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
