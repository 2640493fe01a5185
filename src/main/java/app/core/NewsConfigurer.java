/*
 * Registers the four news bindings into the Session2 passed to transform, all through
 * DisplayHelpers.emitDefinition and all keyed by ProviderRegistry2.defaultKey. Each class is
 * paired with its own singleton factory: ResultFactory9, Database2Initializer, BridgeInitializer
 * and TransitionHandler. None of these results are kept, so unlike the other configurers nothing
 * is added to the session's observers even when debug is set.
 */
package app.core;

/**
 * Registers news bindings: DatabaseCallbacks2, DatabaseCallback2, Tagged3 and Migration, all with
 * mode 2 and no qualifier.
 */
public final class NewsConfigurer extends FunctionBase implements Transformer {
    public static final NewsConfigurer INSTANCE = new NewsConfigurer();

    public NewsConfigurer() {
        // The arity of 1 given to FunctionBase matches transform's single parameter.
        super(1);
    }

    // Assembles the characters of the checked parameter name from the seed.
    private static char[] buildParamChars(int seed) {
        char[] chars = new char[12];
        // chars[11] is the only slot that depends on the seed; every other slot is XORed from an
        // earlier one, so reordering these lines would read unset zero characters.
        chars[11] = (char) (0x17a1 ^ seed);
        chars[9] = (char) (chars[11] ^ 0x10);
        chars[6] = (char) (chars[11] ^ 8);
        chars[7] = (char) (chars[9] ^ 0x1a);
        chars[1] = (char) (chars[11] ^ 0x11);
        chars[5] = (char) (chars[7] ^ 0x4b);
        chars[0] = (char) (chars[11] ^ 0x41);
        chars[10] = (char) (chars[0] ^ 0x48);
        chars[8] = (char) (chars[0] ^ 0x40);
        chars[3] = (char) (chars[5] ^ 0x4d);
        chars[4] = (char) (chars[7] ^ 0x1c);
        chars[2] = (char) (chars[10] ^ 4);
        return chars;
    }

    @Override
    public final Object transform(Object session2) {
        Session2 sessionContainer = (Session2) session2;
        // The session is passed to the parameter check before any definition is emitted.
        Checks.checkNotNullParameter(sessionContainer, new String(buildParamChars((0x2eb6a379 ^ 0x2b22b426) + 101)).intern());
        StringValue str2 = ProviderRegistry2.defaultKey;

        ClassRef str3 = ClassRefs.wrap(DatabaseCallbacks2.class);
        ResultFactory9 TradeResultFactory = ResultFactory9.INSTANCE;

        // Mode 2 with a null qualifier, like the three definitions that follow.
        DisplayHelpers.emitDefinition(new RequestSpec<>(str2, str3, null, TradeResultFactory, 2), sessionContainer);

        Database2Initializer database2Initializer = Database2Initializer.INSTANCE;
        ClassRef databaseCallback2KClass = ClassRefs.wrap(DatabaseCallback2.class);

        DisplayHelpers.emitDefinition(new RequestSpec<>(str2, databaseCallback2KClass, null, database2Initializer, 2), sessionContainer);

        BridgeInitializer bridgeInitializer = BridgeInitializer.INSTANCE;
        ClassRef tagged3KClass = ClassRefs.wrap(Tagged3.class);

        DisplayHelpers.emitDefinition(new RequestSpec<>(str2, tagged3KClass, null, bridgeInitializer, 2), sessionContainer);

        ClassRef migrationKClass = ClassRefs.wrap(Migration.class);
        TransitionHandler transitionHandler = TransitionHandler.INSTANCE;

        DisplayHelpers.emitDefinition(new RequestSpec<>(str2, migrationKClass, null, transitionHandler, 2), sessionContainer);

        // Returns the shared Defaults2 value; the work is done through the emitted definitions.
        return Defaults2.INSTANCE;
    }
}
