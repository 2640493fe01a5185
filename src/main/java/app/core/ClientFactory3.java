package app.core;

/**
 * Definition of the Transformer3: a URL-safe Base64 encoder over its own URL-safe table, new on
 * every call.
 */
public final class ClientFactory3 extends Lambda implements Function2 {
    public static final ClientFactory3 instance = new ClientFactory3();

    public ClientFactory3() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope2 scope = (Scope2) o;
        Request parameters = (Request) o1;
        // Checks run in argument order, so a null scope is reported before null parameters.
        Checks.checkNotNull(scope);
        Checks.checkNotNull(parameters);
        return new UrlBase64Encoder(new UrlSafeBase64Table());
    }
}
