/*
 * Registers a definition on a Session2. transform first null-checks the session, using a rebuilt
 * parameter name. It then emits a RequestSpec that is keyed by ProviderRegistry2.defaultKey,
 * targets Validatable and uses StateFactory, and it returns Defaults2.INSTANCE. INSTANCE is the
 * single stateless function that ServiceHolder2 passes to LazyFactory.
 */
package app.core;

public final class ServiceHolderInitializer extends Lambda implements Transformer {
    public static final ServiceHolderInitializer INSTANCE = new ServiceHolderInitializer();

    public ServiceHolderInitializer() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        Session2 session2 = (Session2) obj;
        // Index 11 comes from the XOR of two constants, and every other char is derived from an
        // entry already filled, so the order of statements matters.
        char[] chars = new char[12];
        chars[11] = (char) (0xffffc9ea ^ 0xffffc98f);
        chars[8] = (char) (chars[11] ^ 1);
        chars[6] = (char) (chars[11] ^ 8);
        chars[3] = (char) (chars[6] ^ 4);
        chars[0] = (char) (chars[11] ^ 65);
        chars[5] = (char) (chars[6] ^ 73);
        chars[7] = (char) (chars[11] ^ 10);
        chars[4] = (char) (chars[11] ^ 22);
        chars[9] = (char) (chars[3] ^ 28);
        chars[2] = (char) (chars[7] ^ 7);
        chars[10] = (char) (chars[8] ^ 8);
        chars[1] = (char) (chars[3] ^ 29);
        Checks.requireNonNullParam(session2, new String(chars).intern());
        StateFactory stateFactory = StateFactory.INSTANCE;
        StringValue stringValue = ProviderRegistry2.defaultKey;
        // The spec is handed to DisplayHelpers together with the session it should be defined on.
        DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue, ServiceRegistry.wrap(Validatable.class), null, stateFactory, 2), session2);
        return Defaults2.INSTANCE;
    }
}
