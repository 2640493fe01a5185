/*
 * A single shared, stateless transform that takes a Session2, checks that it is not null, and
 * gives it a binding for SuspendListLoader. The binding is a RequestSpec built from the default
 * key, the wrapped SuspendListLoader class, a null third argument, the shared AppComponentsFactory
 * instance and 2. DisplayHelpers.emitDefinition then receives it together with the session.
 */
package app.core;

/**
 * Registers SuspendListLoader under the default key, built by AppComponentsFactory, and always
 * returns Defaults2.INSTANCE.
 */
public final class SuspendListLoaderBinding extends Lambda implements Transformer {
    public static final SuspendListLoaderBinding INSTANCE = new SuspendListLoaderBinding();

    public SuspendListLoaderBinding() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        // Builds the parameter name reported when obj is null. Each entry is XOR-ed from one set
        // earlier, so the assignment order matters.
        char[] cArr = new char[12];
        cArr[2] = (char) (-28259 ^ -28171);
        cArr[0] = (char) (cArr[2] ^ 76);
        cArr[7] = (char) (cArr[2] ^ 7);
        cArr[3] = (char) (cArr[2] ^ 1);
        cArr[4] = (char) (cArr[7] ^ 28);
        cArr[5] = (char) (cArr[7] ^ 75);
        cArr[8] = (char) (cArr[0] ^ 64);
        cArr[10] = (char) (cArr[3] ^ 5);
        cArr[11] = (char) (cArr[10] ^ 9);
        cArr[6] = (char) (cArr[3] ^ 4);
        cArr[1] = (char) (cArr[5] ^ 80);
        cArr[9] = (char) (cArr[1] ^ 1);
        final String concat = new String(cArr).intern();
        // The cast runs before the null check, so a wrong type throws ClassCastException instead.
        final Session2 remoteService = (Session2) obj;
        Checks.requireNonNullParam(remoteService, concat);
        final AppComponentsFactory b = AppComponentsFactory.instance;
        final StringValue defaultKey = ProviderRegistry2.defaultKey;
        final RequestSpec binding = new RequestSpec(defaultKey, ServiceRegistry.wrap(SuspendListLoader.class), null, b, 2);
        DisplayHelpers.emitDefinition(binding, remoteService);
        return Defaults2.INSTANCE;
    }
}
