/*
 * A registration block run against a Session2. It creates one configured definition for
 * WatchlistDepotService and emits another for LifecycleCallbacks, both under the default key, with
 * 1 and 2 respectively as the last RequestSpec argument. It returns the shared Defaults2 value.
 */
package app.core;

public final class RegistrationAction extends LambdaBase implements Transformer {
    public static final RegistrationAction INSTANCE = new RegistrationAction();

    public RegistrationAction() {
        super(1);
    }

    /**
     * Derives all twelve characters from one seed by chained XOR, so a different seed changes
     * every character.
     */
    private static char[] buildChars(int i) {
        char[] chars = new char[12];
        chars[8] = (char) (0x510b ^ i);
        chars[6] = (char) (chars[8] ^ 9);
        chars[2] = (char) (chars[8] ^ 0xc);
        chars[10] = (char) (chars[2] ^ 4);
        chars[5] = (char) (chars[2] ^ 0x4c);
        chars[11] = (char) (chars[10] ^ 9);
        chars[9] = (char) (chars[2] ^ 0x1d);
        chars[1] = (char) (chars[6] ^ 0x19);
        chars[0] = (char) (chars[11] ^ 0x41);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[4] = (char) (chars[5] ^ 0x57);
        chars[7] = (char) (chars[6] ^ 2);
        return chars;
    }

    @Override
    public final Object invoke(Object obj) {
        Session2 session = (Session2) obj;
        // The seed is computed in int arithmetic, where subtraction binds tighter than XOR and
        // overflow wraps. The resulting characters name the session parameter in the null check.
        char[] chars = buildChars(81 - 1863118868 ^ 0xc0074152);
        Checks.requireNonNullParam(session, new String(chars).intern());
        ComponentFactory componentFactory = ComponentFactory.INSTANCE;
        StringValue stringValue = ProviderRegistry2.defaultKey;
        LazyValue entry = ModeTables.createConfigured(new RequestSpec<>(stringValue, ServiceRegistry.wrap(WatchlistDepotService.class), null, componentFactory, 1), session);
        // The configured entry is added to the session's observers only when session.debug is set.
        // Otherwise it is created but not kept here.
        if (session.debug) {
            session.observers.add(entry);
        }
        DisplayHelpers.emitDefinition(new RequestSpec<>(stringValue, ServiceRegistry.wrap(LifecycleCallbacks.class), null, RegistryFactoryA.INSTANCE, 2), session);
        return Defaults2.INSTANCE;
    }
}
