/*
 * Supplier that resolves an Expandable from the AppConfig's container each time it is invoked.
 * Nothing is cached between calls.
 */
package app.core;

public final class PortfolioServiceProvider extends Lambda implements ResultTask {

    public final AppConfig scope;

    public PortfolioServiceProvider(AppConfig appConfig) {
        super(0);
        this.scope = appConfig;
    }

    public Object invoke() {
        ContainerHolder container = this.scope.getContainer();
        ClassRef kClass = ServiceRegistry.wrap(Expandable.class);
        return (Expandable) container.resolve(kClass, ItemList.Factory.of(null));
    }
}
