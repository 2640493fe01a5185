package app.core;

/**
 * Registers the SessionListener3 definition, built by ServiceProviderFactory, the portfolio's
 * ListRequestHandler, built by ProductRequestFactory, and the watchlist content (RequestMarker),
 * built by ComponentFactory3, in the given session. A null session is rejected before anything is
 * emitted.
 */
public final class RegistrationActionB extends LambdaBase implements Transformer {
    public static final RegistrationActionB INSTANCE = new RegistrationActionB();

    public RegistrationActionB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Session2 session = (Session2) obj;
        char[] chars = new char[12];
        chars[9] = (char) (0xffff8208 ^ 0xffff827d);
        chars[2] = (char) (chars[9] ^ 0x1d);
        chars[6] = (char) (chars[9] ^ 0x18);
        chars[8] = (char) (chars[9] ^ 0x11);
        chars[11] = (char) (chars[6] ^ 8);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[3] = (char) (chars[8] ^ 0xd);
        chars[10] = (char) (chars[9] ^ 0x19);
        chars[7] = (char) (chars[6] ^ 2);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[0] = (char) (chars[1] ^ 0x50);
        chars[5] = (char) (chars[8] ^ 0x40);
        Checks.requireNonNullParam(session, new String(chars).intern());
        DisplayHelpers.emitDefinition(new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(SessionListener3.class), null, ServiceProviderFactory.INSTANCE, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(ListRequestHandler.class), null, ProductRequestFactory.INSTANCE, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(RequestMarker.class), null, ComponentFactory3.INSTANCE, 2), session);
        return Defaults2.INSTANCE;
    }
}
