/*
 * Stateless transformer: given a Session2, it emits a definition for SetMarker and returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class FlowRegistration extends Lambda implements Transformer {
    /**
     * Single shared instance. The class holds no fields, so reusing it carries no state between
     * calls.
     */
    public static final FlowRegistration INSTANCE = new FlowRegistration();

    public FlowRegistration() {
        super(1);
    }

    @Override
    public final Object transform(Object flow) {
        Session2 session = (Session2) flow;
        char[] l = new char[12];
        l[2] = (char) (0x1ccd ^ 0x1ca5);
        l[7] = (char) (l[2] ^ 7);
        l[9] = (char) (l[7] ^ 0x1a);
        l[3] = (char) (l[7] ^ 6);
        l[10] = (char) (l[3] ^ 5);
        l[11] = (char) (l[10] ^ 9);
        l[4] = (char) (l[9] ^ 6);
        l[6] = (char) (l[4] ^ 0x1e);
        l[8] = (char) (l[7] ^ 0xb);
        l[1] = (char) (l[3] ^ 0x1d);
        l[0] = (char) (l[11] ^ 0x41);
        l[5] = (char) (l[3] ^ 0x4d);
        // The assembled string is only the second argument of the null check on session.
        Checks.requireNonNullParam(session, new String(l).intern());
        DepotSessionInit generated = DepotSessionInit.INSTANCE;
        StringValue key = ProviderRegistry2.defaultKey;
        // Builds a RequestSpec from the default key, the wrapped SetMarker class, a null value,
        // DepotSessionInit.INSTANCE and 2, and passes it with the session to emitDefinition.
        DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(SetMarker.class), null, generated, 2), session);
        return Defaults2.INSTANCE;
    }
}
