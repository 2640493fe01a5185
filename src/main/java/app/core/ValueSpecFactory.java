/*
 * Module body that, given a Session2, emits two definitions under the registry's default key:
 * first SessionState backed by ProviderFactory, then DepotDeletionCallback backed by
 * DepotDeletionFactory. Both get a final RequestSpec argument of 2. Unlike PortfolioSpecFactory,
 * it registers through DisplayHelpers.emitDefinition instead of creating a value and adding it to
 * observers.
 */
package app.core;

public final class ValueSpecFactory extends Lambda implements Transformer {
    public static final ValueSpecFactory INSTANCE = new ValueSpecFactory();

    public ValueSpecFactory() {
        super(1);
    }

    /**
     * Fills 12 chars by XORing a fixed seed with the given constant at index 4 and deriving the
     * rest, in order, from slots already set; the caller picks the constant.
     */
    private static char[] buildChars(int constant) {
        char[] chars = new char[12];
        chars[4] = (char) (0x7931 ^ constant);
        chars[6] = (char) (chars[4] ^ 30);
        chars[7] = (char) (chars[4] ^ 28);
        chars[1] = (char) (chars[4] ^ 7);
        chars[8] = (char) (chars[1] ^ 16);
        chars[3] = (char) (chars[8] ^ 13);
        chars[0] = (char) (chars[3] ^ 77);
        chars[10] = (char) (chars[3] ^ 5);
        chars[5] = (char) (chars[7] ^ 75);
        chars[11] = (char) (chars[1] ^ 17);
        chars[9] = (char) (chars[7] ^ 26);
        chars[2] = (char) (chars[3] ^ 1);
        return chars;
    }

    @Override
    public final Object invoke(Object obj) {
        Session2 session = (Session2) obj;

        // The argument is a constant expression, so every call builds the same label.
        char[] chars = buildChars((0x35972c5 ^ 0x2e2c0a34) + 81);
        Checks.requireNonNullParam(session, new String(chars).intern());

        ProviderFactory providerFactory = ProviderFactory.INSTANCE;
        StringValue defaultKey = ProviderRegistry2.defaultKey;
        RequestSpec requestSpec = new RequestSpec(defaultKey,
                                                  ServiceRegistry.wrap(SessionState.class),
                                                  null,
                                                  providerFactory,
                                                  2);
        DisplayHelpers.emitDefinition(requestSpec, session);

        DepotDeletionFactory deletionFactory = DepotDeletionFactory.INSTANCE;
        // Reuses the default key of the first spec; only the wrapped class and the factory differ.
        RequestSpec deletionSpec = new RequestSpec(defaultKey,
                                                   ServiceRegistry.wrap(DepotDeletionCallback.class),
                                                   null,
                                                   deletionFactory,
                                                   2);
        DisplayHelpers.emitDefinition(deletionSpec, session);

        return Defaults2.INSTANCE;
    }
}
