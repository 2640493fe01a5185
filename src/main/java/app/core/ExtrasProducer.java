package app.core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The creation extras of an owner (or of the one held by a lazy), or empty extras when it has no
 * defaults.
 */
public final class ExtrasProducer extends Lambda implements Function0 {
    public final Object owner;

    public ExtrasProducer(Object owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner resolved = this.owner instanceof ViewModelStoreOwner
                ? (ViewModelStoreOwner) this.owner : ViewModelLazies.resolveOwner(this.owner);
        return resolved instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) resolved).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
