package app.core;

/** Definition of TokenBuilder: each call builds a HmacTokenBuilder on the scope's Transformer3. */
public final class TokenBuilderDefinition extends Lambda implements Combiner {
    public static final TokenBuilderDefinition INSTANCE = new TokenBuilderDefinition();

    public TokenBuilderDefinition() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        Scope2 context = (Scope2) scope;
        return new HmacTokenBuilder((Transformer3) context.get(null, ServiceRegistry.wrap(Transformer3.class), null));
    }
}
