package app.core;

/**
 * Resolves ConfigProvider from the component's own Koin scope if it has one, otherwise from the
 * root scope.
 */
public final class ConfigProviderProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public ConfigProviderProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof KoinScopeHolder ? ((KoinScopeHolder) component).getScope()
                : component.getKoin().sessions.defaultSession)
                .get(null, ReflectionFactory.getOrCreateKotlinClass(ConfigProvider.class), null);
    }
}
