package app.core;

/**
 * Resolves the settings store (PreferenceStore3) from the component's own Koin scope if it has one, otherwise from the
 * root scope.
 */
public final class PreferenceStoreProvider extends Lambda implements Function0 {
    public final KoinHost component;

    public PreferenceStoreProvider(KoinHost component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinHost component = this.component;
        return (component instanceof KoinScopeHolder ? ((KoinScopeHolder) component).getScope()
                : component.getKoin().sessions.defaultSession)
                .get(null, ServiceRegistry.wrap(PreferenceStore3.class), null); // the settings store that keeps lastSyncSuccess (as DepotLoadAction reads it)
    }
}
