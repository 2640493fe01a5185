package app.core;

/**
 * Resolves the configuration (ViewModelProvider) from the component's own Koin scope if it has one, otherwise from the
 * root scope.
 */
public final class ConfigProviderProvider extends Lambda implements Function0 {
    public final KoinHost component;

    public ConfigProviderProvider(KoinHost component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinHost component = this.component;
        return (component instanceof KoinScopeHolder ? ((KoinScopeHolder) component).getScope()
                : component.getKoin().sessions.defaultSession)
                .get(null, ServiceRegistry.wrap(ViewModelProvider.class), null); // the configuration DepotViewModel reads (it casts to ViewModelProvider)
    }
}
