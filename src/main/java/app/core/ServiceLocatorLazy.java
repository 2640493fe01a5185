/*
 * Lazily looks up a Handler2 from the owner's container. invoke fetches the container, wraps
 * Handler2.class as a key, and resolves that key with a factory built from null.
 */
package app.core;

public final class ServiceLocatorLazy extends we2 implements ResultTask {
    public final AppConfig owner;

    public ServiceLocatorLazy(AppConfig owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ContainerHolder scope = owner.getContainer();
        ClassRef key = ServiceRegistry.wrap(Handler2.class);
        LazyImpl empty = ItemList.EMPTY;
        return scope.resolve(key, ItemList.Factory.of(null));
    }
}
