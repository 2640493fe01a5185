/*
 * A zero-argument task that, each time it is invoked, asks the AppConfig's container to resolve a
 * DualServiceProvider with an empty parameter list, so the lookup waits until the task runs.
 */
package app.core;

public final class LazyServiceResolver3 extends Lambda implements ResultTask {
    public final AppConfig container;

    public LazyServiceResolver3(AppConfig container) {
        super(0);
        this.container = container;
    }

    @Override
    public final Object invoke() {
        ContainerHolder serviceContainer = this.container.getContainer();
        ClassRef type = ServiceRegistry.wrap(DualServiceProvider.class);
        return (DualServiceProvider) serviceContainer.resolve(type, ItemList.Factory.of(null));
    }
}
