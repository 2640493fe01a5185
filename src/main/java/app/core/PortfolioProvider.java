/*
 * Resolves a ViewStateStore from the holder's container each time invoke runs; the constructor
 * only stores the AppConfig.
 */
package app.core;

public final class PortfolioProvider extends Lambda implements ResultTask {

    public final AppConfig holder;

    public PortfolioProvider(final AppConfig homeFragment) {
        super(0);
        this.holder = homeFragment;
    }

    @Override
    public final Object invoke() {
        ContainerHolder container = holder.getContainer();
        ClassRef wrappedStore = ServiceRegistry.wrap(ViewStateStore.class);
        return (ViewStateStore) container.resolve(wrappedStore, ItemList.Factory.of(null));
    }
}
