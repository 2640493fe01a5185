/*
 * Gives a Session2 the definition for Labeled. transform checks the session and emits a
 * RequestSpec keyed by ProviderRegistry2.defaultKey with SharedPrefsProvider.INSTANCE as the
 * factory, then returns Defaults2.INSTANCE. ModuleRegistry5 wraps its singleton as labeledModule.
 */
package app.core;

public final class LabeledBinding extends Lambda implements Transformer {
    public static final LabeledBinding INSTANCE = new LabeledBinding();

    public LabeledBinding() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        char[] cArr = new char[12];
        cArr[2] = (char) (-24797 ^ -24757);
        cArr[4] = (char) (cArr[2] ^ 27);
        cArr[5] = (char) (cArr[4] ^ 87);
        cArr[11] = (char) (cArr[4] ^ 22);
        cArr[10] = (char) (cArr[11] ^ 9);
        cArr[9] = (char) (cArr[2] ^ 29);
        cArr[1] = (char) (cArr[11] ^ 17);
        cArr[3] = (char) (cArr[10] ^ 5);
        cArr[8] = (char) (cArr[1] ^ 16);
        cArr[7] = (char) (cArr[3] ^ 6);
        cArr[6] = (char) (cArr[3] ^ 4);
        cArr[0] = (char) (cArr[7] ^ 75);
        final String concat = new String(cArr).intern();
        // The cast happens before the check, so a null argument gets through the cast, and a wrong
        // type fails here with ClassCastException.
        final Session2 remoteService = (Session2) obj;
        Checks.requireNonNullParam(remoteService, concat);
        final SharedPrefsProvider b = SharedPrefsProvider.INSTANCE;
        final StringValue defaultKey = ProviderRegistry2.defaultKey;
        // Registers the definition for Labeled in the given module
        final RequestSpec binding = new RequestSpec(defaultKey, ServiceRegistry.wrap(Labeled.class), null, b, 2);
        DisplayHelpers.emitDefinition(binding, remoteService);
        return Defaults2.INSTANCE;
    }
}
