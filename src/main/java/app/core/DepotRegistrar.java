/*
 * Registers two definitions in the Session2 it receives: Checker, built by ProfileResolver, and
 * UnitCallback, built by RegistryBindingFunction. Both use ProviderRegistry2.defaultKey and option
 * 2, and the method then returns Defaults2.INSTANCE. ServiceRegistrations uses the shared
 * INSTANCE.
 */
package app.core;

public final class DepotRegistrar extends Lambda implements Transformer {
    public static final DepotRegistrar INSTANCE = new DepotRegistrar();

    public DepotRegistrar() {
        super(1);
    }

    /**
     * Fills all 12 chars from a single key. Index 3 comes from the key, and every other index is
     * an XOR of one already set, so a different key changes the whole string.
     */
    private static char[] decodeString(int key) {
        char[] chars = new char[12];
        chars[3] = (char) (0x327 ^ key);
        chars[5] = (char) (chars[3] ^ 0x4d);
        chars[8] = (char) (chars[5] ^ 0x40);
        chars[4] = (char) (chars[8] ^ 0x17);
        chars[2] = (char) (chars[3] ^ 1);
        chars[11] = (char) (chars[8] ^ 1);
        chars[0] = (char) (chars[8] ^ 0x40);
        chars[10] = (char) (chars[8] ^ 8);
        chars[7] = (char) (chars[11] ^ 0xa);
        chars[6] = (char) (chars[10] ^ 1);
        chars[9] = (char) (chars[3] ^ 0x1c);
        chars[1] = (char) (chars[8] ^ 0x10);
        return chars;
    }

    @Override
    public final Object transform(Object arg) {
        Session2 session = (Session2) arg;
        // The resulting string is the name passed together with session to the null check.
        char[] chars = decodeString(32 - 1153105831 ^ 0x8df70337);
        String name = new String(chars).intern();
        Checks.requireNonNullParam(session, name);

        // Checker, built by ProfileResolver
        ProfileResolver profileResolver = ProfileResolver.INSTANCE;
        StringValue key = ProviderRegistry2.defaultKey;
        DisplayHelpers.emitDefinition(
            new RequestSpec<>(key, ServiceRegistry.wrap(Checker.class), null, profileResolver, 2), session);

        // UnitCallback, built by RegistryBindingFunction
        RegistryBindingFunction bindingFunction = RegistryBindingFunction.INSTANCE;
        DisplayHelpers.emitDefinition(
            new RequestSpec<>(key, ServiceRegistry.wrap(UnitCallback.class), null, bindingFunction, 2), session);

        return Defaults2.INSTANCE;
    }
}
