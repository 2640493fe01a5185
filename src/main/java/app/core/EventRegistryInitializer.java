/*
 * Registers six service definitions with a session when used as a transformer. transform checks
 * that its session argument is non-null. It then builds one RequestSpec per service type, pairing
 * the shared ProviderRegistry2.defaultKey and a wrapped class with a singleton factory, and passes
 * each to DisplayHelpers.emitDefinition along with the session. It returns Defaults2.INSTANCE, not
 * anything derived from the session.
 */
package app.core;

public final class EventRegistryInitializer extends LambdaBase implements Transformer {
    /**
     * Shared instance: the class declares no instance fields, so one object can serve every
     * caller.
     */
    public static final EventRegistryInitializer INSTANCE = new EventRegistryInitializer();

    public EventRegistryInitializer() {
        super(1);
    }

    /**
     * Builds a 12-character array by chained XOR. Only index 10 mixes in the seed, and every other
     * slot is derived from a slot assigned earlier, so the assignment order must stay as written.
     */
    private static char[] decodeChars(int seed) {
        char[] cArr = new char[12];
        cArr[10] = (char) (13018 ^ seed);
        cArr[7] = (char) (cArr[10] ^ 3);
        cArr[5] = (char) (cArr[7] ^ 75);
        cArr[9] = (char) (cArr[7] ^ 26);
        cArr[4] = (char) (cArr[5] ^ 87);
        cArr[6] = (char) (cArr[5] ^ 73);
        cArr[2] = (char) (cArr[10] ^ 4);
        cArr[1] = (char) (cArr[2] ^ 28);
        cArr[0] = (char) (cArr[6] ^ 73);
        cArr[8] = (char) (cArr[9] ^ 17);
        cArr[11] = (char) (cArr[2] ^ 13);
        cArr[3] = (char) (cArr[11] ^ 12);
        return cArr;
    }

    @Override
    public final Object transform(Object p1) {
        Session2 session = (Session2) p1;

        char[] cArr = decodeChars(1756644115 - 338038967 + 90);
        // The decoded text is the parameter name reported if session is null; the cast above lets
        // a null pass through unchanged.
        Checks.requireNonNullParam(session, (new String(cArr)).intern());
        ServiceLookupFunction lookupFunction = ServiceLookupFunction.INSTANCE;
        StringValue key = ProviderRegistry2.defaultKey;

        // Every definition uses the same key, a null third argument and 2 as the last argument;
        // only the wrapped type and its factory differ.
        DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(Tracker.class), null,
                lookupFunction, 2), session);
        DependencyFactory dependencyFactory = DependencyFactory.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ResultListener2.class), null,
                dependencyFactory, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ErrorFilterSource.class), null,
                ErrorFilterSourceFactory.INSTANCE, 2), session);
        ComponentsBuilder componentsBuilder = ComponentsBuilder.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(SessionController.class), null,
                componentsBuilder, 2), session);
        FlowFactory flowFactory = FlowFactory.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ScreenFactory3.class), null,
                flowFactory, 2), session);
        StoreFactory storeFactory = StoreFactory.INSTANCE;
        DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(DataBundle.class), null,
                storeFactory, 2), session);

        return Defaults2.INSTANCE;
    }
}
