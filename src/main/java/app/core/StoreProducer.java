package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The view model store of an owner, or of the owner held by a lazy.
 */
public final class StoreProducer extends Lambda implements Function0 {
    public final Object owner;

    public StoreProducer(Object owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner resolved = this.owner instanceof ViewModelStoreOwner
                ? (ViewModelStoreOwner) this.owner : ViewModelLazies.resolveOwner(this.owner);
        return resolved.getViewModelStore();
    }
}
