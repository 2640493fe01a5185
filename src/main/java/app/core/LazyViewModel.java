/*
 * Supplies the app context provider on demand: each invoke call resolves AppContextProvider from
 * the stored config's scope, passing the parameter list built by ItemList.Factory.of(null).
 */
package app.core;

public final class LazyViewModel extends LambdaBase implements ResultTask {
    public final AppConfig config;

    public LazyViewModel(AppConfig appConfig) {
        super(0);
        this.config = appConfig;
    }

    @Override
    public final Object invoke() {
        ContainerHolder scope = this.config.getScope();
        ClassRef type = ServiceRegistry.wrap(AppContextProvider.class);
        return (AppContextProvider) scope.resolve(type, ItemList.Factory.of(null));
    }
}
