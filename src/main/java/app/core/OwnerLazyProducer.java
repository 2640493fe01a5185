package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Resolves the view model store owner from an owner producer; anything else fails the cast.
 */
public final class OwnerLazyProducer extends Lambda implements Function0 {
    public final ResultTask ownerProducer;

    public OwnerLazyProducer(ResultTask ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
