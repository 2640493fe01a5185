/*
 * Registers one definition in the given Session2: MarkerInterface, built by ServiceBundleFactory
 * under ProviderRegistry2.defaultKey with option 2. It then returns Defaults2.INSTANCE.
 */
package app.core;

public final class MarkerRegistrar extends Lambda implements Transformer {
    public static final MarkerRegistrar INSTANCE = new MarkerRegistrar();

    public MarkerRegistrar() {
        super(1);
    }

    @Override
    public final Object transform(Object arg) {
        Session2 session = (Session2) arg;
        // The 12 chars are filled by XOR steps outward from index 3, then interned to form the
        // name passed with session to the null check.
        char[] chars = new char[12];
        chars[3] = (char) (0x3eec ^ 0x3e85);
        chars[6] = (char) (chars[3] ^ 4);
        chars[2] = (char) (chars[3] ^ 1);
        chars[0] = (char) (chars[2] ^ 0x4c);
        chars[11] = (char) (chars[6] ^ 8);
        chars[9] = (char) (chars[2] ^ 0x1d);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[8] = (char) (chars[11] ^ 1);
        chars[7] = (char) (chars[6] ^ 2);
        chars[10] = (char) (chars[7] ^ 3);
        chars[5] = (char) (chars[9] ^ 0x51);
        chars[4] = (char) (chars[2] ^ 0x1b);
        String name = new String(chars).intern();
        Checks.requireNonNullParam(session, name);

        // Uses the same RequestSpec shape as DepotRegistrar, with null in the third slot.
        DisplayHelpers.emitDefinition(
                new RequestSpec<>(
                        ProviderRegistry2.defaultKey,
                        ServiceRegistry.wrap(MarkerInterface.class),
                        null,
                        ServiceBundleFactory.INSTANCE,
                        2
                ),
                session
        );
        return Defaults2.INSTANCE;
    }
}
