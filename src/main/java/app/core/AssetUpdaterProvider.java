package app.core;

/**
 * Resolves the ServiceEventListener (asset updater) from the component's own Koin scope if it has one, otherwise from the root
 * scope.
 */
public final class AssetUpdaterProvider extends Lambda implements Function0 {
    public final KoinHost component;

    public AssetUpdaterProvider(KoinHost component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinHost component = this.component;
        return (component instanceof KoinScopeHolder ? ((KoinScopeHolder) component).getScope()
                : component.getKoin().sessions.defaultSession)
                .get(null, ServiceRegistry.wrap(ServiceEventListener.class), null);
    }
}
