package app.core;

/**
 * Registers the AccountMapper instance as the StringTransform2 definition under the default key in
 * the given session, then returns Defaults2.INSTANCE.
 */
public final class RegistryInitializer extends Lambda implements Transformer {
    /**
     * Shared instance, so callers need not allocate a new one each time.
     */
    public static final RegistryInitializer INSTANCE = new RegistryInitializer();

    public RegistryInitializer() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        // A non-Session2 argument fails here with ClassCastException, before the null check runs.
        Session2 session2 = (Session2) obj;
        // The parameter name for the null check is built from XOR chains, each element from an
        // earlier one.
        char[] chars = new char[12];
        chars[3] = (char)(0xfffff303 ^ 0xfffff36a);
        chars[11] = (char)(chars[3] ^ 0xc);
        chars[2] = (char)(chars[11] ^ 0xd);
        chars[9] = (char)(chars[11] ^ 0x10);
        chars[0] = (char)(chars[3] ^ 0x4d);
        chars[4] = (char)(chars[3] ^ 0x1a);
        chars[6] = (char)(chars[0] ^ 0x49);
        chars[10] = (char)(chars[11] ^ 0x9);
        chars[5] = (char)(chars[0] ^ 0x0);
        chars[1] = (char)(chars[4] ^ 0x7);
        chars[7] = (char)(chars[6] ^ 0x2);
        chars[8] = (char)(chars[2] ^ 0xc);
        Checks.requireNonNullParam(session2, new String(chars).intern());
        AccountMapper accountMapper = AccountMapper.instance;
        StringValue stringValue = ProviderRegistry2.defaultKey;
        // Registration goes into the session passed in, so the registered definition lives with
        // that session.
        DisplayHelpers.emitDefinition(
                new RequestSpec<>(stringValue, ServiceRegistry.wrap(StringTransform2.class), null, accountMapper, 2),
                session2);
        // Returned after every successful registration; nothing here depends on the registration's
        // outcome.
        return Defaults2.INSTANCE;
    }
}
