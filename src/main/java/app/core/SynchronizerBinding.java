/*
 * Gives a Session2 the definition for Synchronizer. transform checks the session, emits a
 * RequestSpec under ProviderRegistry2.defaultKey whose factory is SessionStateFactory.INSTANCE,
 * and returns Defaults2.INSTANCE. Its singleton is the source of synchronizerModule in
 * ModuleRegistry5.
 */
package app.core;

public final class SynchronizerBinding extends Lambda implements Transformer {
    public static final SynchronizerBinding INSTANCE = new SynchronizerBinding();

    public SynchronizerBinding() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        char[] cArr = new char[12];
        cArr[8] = (char) (-3848 ^ -3940);
        cArr[1] = (char) (cArr[8] ^ 16);
        cArr[2] = (char) (cArr[8] ^ 12);
        cArr[7] = (char) (cArr[8] ^ 11);
        cArr[11] = (char) (cArr[1] ^ 17);
        cArr[10] = (char) (cArr[2] ^ 4);
        cArr[0] = (char) (cArr[8] ^ 64);
        cArr[5] = (char) (cArr[0] ^ 0);
        cArr[3] = (char) (cArr[11] ^ 12);
        cArr[6] = (char) (cArr[10] ^ 1);
        cArr[9] = (char) (cArr[10] ^ 25);
        cArr[4] = (char) (cArr[1] ^ 7);
        final String concat = new String(cArr).intern();
        // The cast precedes the null check, so null is handled by Checks.requireNonNullParam,
        // while a wrong type throws ClassCastException here.
        final Session2 remoteService = (Session2) obj;
        Checks.requireNonNullParam(remoteService, concat);
        final SessionStateFactory b = SessionStateFactory.INSTANCE;
        final StringValue defaultKey = ProviderRegistry2.defaultKey;
        final RequestSpec binding = new RequestSpec(defaultKey, ServiceRegistry.wrap(Synchronizer.class), null, b, 2);
        DisplayHelpers.emitDefinition(binding, remoteService);
        return Defaults2.INSTANCE;
    }
}
