/*
 * Resolves a ThemeSource from the AppConfig's container each time invoke runs; the 0 given to
 * super matches the parameterless invoke.
 */
package app.core;

public final class LazyThemeSourceProvider extends Lambda implements ResultTask {
    public final AppConfig scope;

    public LazyThemeSourceProvider(AppConfig appConfig) {
        super(0);
        this.scope = appConfig;
    }

    @Override
    public final Object invoke() {
        ContainerHolder container = this.scope.getContainer();
        ClassRef wrap = ServiceRegistry.wrap(ThemeSource.class);
        // The container's result is cast, so a binding of another type fails with
        // ClassCastException.
        return (ThemeSource) container.resolve(wrap, ((ItemList.Factory) null).of(null));
    }
}
