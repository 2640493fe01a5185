package app.core;

/**
 * Resolves AssetUpdater from the component's own Koin scope if it has one, otherwise from the root
 * scope.
 */
public final class AssetUpdaterProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public AssetUpdaterProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof KoinScopeHolder ? ((KoinScopeHolder) component).getScope()
                : component.getKoin().sessions.defaultSession)
                .get(null, ReflectionFactory.getOrCreateKotlinClass(AssetUpdater.class), null);
    }
}
