package app.core;

/**
 * Resolves PreferenceStore2 from the component's own Koin scope if it has one, otherwise from the
 * root scope.
 */
public final class PreferenceStoreProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    public PreferenceStoreProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        return (component instanceof KoinScopeHolder ? ((KoinScopeHolder) component).getScope()
                : component.getKoin().sessions.defaultSession)
                .get(null, ReflectionFactory.getOrCreateKotlinClass(PreferenceStore2.class), null);
    }
}
