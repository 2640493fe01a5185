package app.core;

public final class LazyViewModel extends LambdaBase implements ResultTask {
    public final AppConfig config;

    public LazyViewModel(AppConfig appConfig) {
        super(0);
        this.config = appConfig;
    }

    @Override
    public final Object invoke() {
        // The provider is looked up from the config's scope on every invoke, not cached here.
        DependencyScope scope = this.config.getScope();
        ClassRef type = ServiceRegistry.wrap(AppContextProvider.class);
        ParamsHolder empty = ItemList.EMPTY;
        return (AppContextProvider) scope.get(type, ((ItemList.Factory) null).of(null));
    }
}
