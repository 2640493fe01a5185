package app.core;

/**
 * Makes the destination for a widget spec: each call resolves a new WebLayoutDelegate from the
 * scope, with the spec as the definition's only parameter (position 0, where
 * PortfolioServiceFactory reads it).
 */
public final class ConsultantQueryCall extends Lambda<SpecResolver> implements Transformer<WidgetSpec, SpecResolver> {
    public final Scope2 scope;

    public ConsultantQueryCall(Scope2 scope) {
        super(1);
        this.scope = scope;
    }

    @Override
    public final SpecResolver transform(WidgetSpec spec) {
        Checks.checkNotNull(spec);
        return (WebLayoutDelegate) this.scope.get(new Parameters(spec), ServiceRegistry.wrap(WebLayoutDelegate.class), null);
    }

    /** Supplies the spec as the only definition parameter, built anew on every resolve. */
    public static final class Parameters extends Lambda implements ResultTask {
        public final WidgetSpec spec;

        public Parameters(WidgetSpec spec) {
            super(0);
            this.spec = spec;
        }

        @Override
        public final Object invoke() {
            return SecurityHelper.createResult(this.spec);
        }
    }
}
