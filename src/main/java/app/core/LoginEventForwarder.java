/*
 * A stateless one-argument transformer, shared through INSTANCE. It checks that its Session2
 * argument is non-null, emits one RequestSpec definition into that session through DisplayHelpers,
 * and returns the shared Defaults2 value.
 */
package app.core;

public final class LoginEventForwarder extends LambdaBase implements Transformer {
    public static final LoginEventForwarder INSTANCE = new LoginEventForwarder();

    public LoginEventForwarder() {
        super(1);
    }

    @Override
    public final Object invoke(Object session) {
        char[] intern = new char[12];

        intern[7] = (char)('\u83d6' ^ 33721);
        intern[4] = (char)(intern[7] ^ 28);
        intern[3] = (char)(intern[4] ^ 26);
        intern[8] = (char)(intern[7] ^ 11);
        intern[5] = (char)(intern[4] ^ 87);
        intern[6] = (char)(intern[4] ^ 30);
        intern[10] = (char)(intern[4] ^ 31);
        intern[2] = (char)(intern[7] ^ 7);
        intern[9] = (char)(intern[6] ^ 24);
        intern[1] = (char)(intern[10] ^ 24);
        intern[0] = (char)(intern[1] ^ 80);
        intern[11] = (char)(intern[10] ^ 9);

        // The check's label comes from the char array built above. A null session stops the call
        // before anything is emitted.
        Checks.requireNonNullParam((Session2) session, new String(intern).intern());

        TradingWebViewSessionFactory factory = TradingWebViewSessionFactory.instance;
        StringValue defaultKey = ProviderRegistry2.defaultKey;
        // The spec pairs ProviderRegistry2's default key with the wrapped TypedDispatcher type and
        // the shared TradingWebViewSessionFactory. The null and the 2 are passed as they stand.
        DisplayHelpers.emitDefinition(new RequestSpec<>(
                        defaultKey,
                        ServiceRegistry.wrap(TypedDispatcher.class),
                        null,
                        factory,
                        2),
                (Session2) session);

        return Defaults2.INSTANCE;
    }
}
