package app.core;

/**
 * Registers three factories into the given session under the default qualifier, all with the same
 * final argument 2.
 */
public final class SessionComponentBindings extends Lambda implements Transformer {
    public static final SessionComponentBindings INSTANCE = new SessionComponentBindings();

    public SessionComponentBindings() {
        super(1);
    }

    // label for the null check is assembled at runtime
    private static char[] decodeChars(int seed) {
        char[] chars = new char[12];
        chars[8] = (char) (0xffff987d ^ seed);
        chars[10] = (char) (chars[8] ^ 8);
        chars[3] = (char) (chars[8] ^ 0xd);
        chars[0] = (char) (chars[8] ^ 0x40);
        chars[6] = (char) (chars[8] ^ 9);
        chars[7] = (char) (chars[0] ^ 0x4b);
        chars[9] = (char) (chars[7] ^ 0x1a);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[2] = (char) (chars[7] ^ 7);
        chars[5] = (char) (chars[6] ^ 0x49);
        chars[11] = (char) (chars[3] ^ 0xc);
        chars[1] = (char) (chars[6] ^ 0x19);
        return chars;
    }

    @Override
    public final Object transform(Object o) {
        Session2 session22 = (Session2) o;
        // The seed is fixed arithmetic. After the char cast, only the low 16 bits of the XOR reach
        // the label.
        char[] label = decodeChars(1902968910 - -99194729 + 98);
        // Fails before anything is registered when the session is null.
        Checks.requireNonNullParam(session22, new String(label).intern());
        ServiceFactory15 serviceFactory = ServiceFactory15.INSTANCE;
        StringValue defaultKey = ProviderRegistry2.defaultKey;
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(sf.ServiceFactorySource.class), null, serviceFactory, 2), session22);
        ResultFactory resultFactory = ResultFactory.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(ServiceDataHandler.class), null, resultFactory, 2), session22);
        ClientFactory5 clientFactory = ClientFactory5.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(VkaDataSource.class), null, clientFactory, 2), session22);
        // Always returns the same constant, whatever was registered.
        return Defaults2.INSTANCE;
    }
}
