package app.core;

/**
 * Stateless two-argument factory for the ServiceGateway binding: it wraps the scope's image
 * decoder (ResultFactory3) in a new ImageGateway.
 */
public final class JmFactory extends Lambda implements Combiner {
    public static final JmFactory INSTANCE = new JmFactory();

    public JmFactory() {
        // The 2 matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope2 scope = (Scope2) scopeArg;
        Checks.checkNotNull(scope);
        Checks.checkNotNull(paramsArg);
        return new ImageGateway((ResultFactory3) scope.get(null, ServiceRegistry.wrap(ResultFactory3.class), null));
    }
}
