package app.core;

/**
 * Makes the content of a dialog screen for its state: each call resolves a new EventListener,
 * with the BannerItem2 as the definition's parameter, from the depot scope when the host is a
 * DepotProvider, otherwise from the Koin default scope.
 */
public final class TransformerProvider extends Lambda implements Transformer {
    public final KoinHost host;

    public TransformerProvider(KoinHost host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object item) {
        BannerItem2 state = (BannerItem2) item;
        Checks.checkNotNull(state);
        KoinHost instance = this.host;
        Scope2 scope = instance instanceof DepotProvider ? ((DepotProvider) instance).getDepotSource() : instance.getKoin().sessions.defaultSession;
        return (EventListener) scope.get(new Parameters(state), ServiceRegistry.wrap(EventListener.class), null);
    }

    /** Supplies the state as the only definition parameter. */
    public static final class Parameters extends Lambda implements ResultTask {
        public final BannerItem2 state;

        public Parameters(BannerItem2 state) {
            super(0);
            this.state = state;
        }

        @Override
        public final Object invoke() {
            return SecurityHelper.createResult(this.state);
        }
    }
}
