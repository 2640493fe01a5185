package app.core;

/**
 * The view model store of the owner held by a lazy.
 */
public final class StoreProducer extends Lambda implements Function0 {
    public final Object owner;

    public StoreProducer(Object owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ViewModelLazies.resolveOwner(this.owner).getViewModelStore();
    }
}
