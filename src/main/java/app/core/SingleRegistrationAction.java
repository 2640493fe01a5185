/*
 * Registers one definition into a session passed in by its caller. transform rejects a null
 * session, then builds a RequestSpec keyed by the default qualifier from ProviderRegistry2,
 * targeting the wrapped ContentSpec class and produced by the shared SharedServiceFactory
 * instance, and emits it into the session through DisplayHelpers.
 */
package app.core;

public final class SingleRegistrationAction extends LambdaBase implements Transformer {
    /**
     * The action holds no fields, so one shared instance serves every call.
     */
    public static final SingleRegistrationAction INSTANCE = new SingleRegistrationAction();

    public SingleRegistrationAction() {
        super(1);
    }

    // Registers one service definition in the given module.
    @Override // app.core.Transformer
    public final Object transform(Object obj) {
        Session2 session = (Session2) obj;
        // Builds the 12-character parameter name reported by the null check; slot 9 comes from two
        // constants and every other slot is XORed from one filled earlier.
        char[] cArr = new char[12];
        cArr[9] = (char) (0xffffa99b ^ 0xffffa9ee);
        cArr[10] = (char) (cArr[9] ^ 0x19);
        cArr[2] = (char) (cArr[10] ^ 4);
        cArr[7] = (char) (cArr[10] ^ 3);
        cArr[1] = (char) (cArr[2] ^ 0x1c);
        cArr[0] = (char) (cArr[2] ^ 0x4c);
        cArr[4] = (char) (cArr[7] ^ 0x1c);
        cArr[11] = (char) (cArr[2] ^ 0xd);
        cArr[3] = (char) (cArr[10] ^ 5);
        cArr[8] = (char) (cArr[7] ^ 0xb);
        cArr[6] = (char) (cArr[11] ^ 8);
        cArr[5] = (char) (cArr[1] ^ 0x50);
        Checks.requireNonNullParam(session, new String(cArr).intern());
        SharedServiceFactory factory = SharedServiceFactory.INSTANCE;
        StringValue rootQualifier = ProviderRegistry2.defaultKey;
        // A new RequestSpec is built on every call, while the factory and qualifier are shared
        // instances.
        DisplayHelpers.emitDefinition(new RequestSpec<>(rootQualifier, ServiceRegistry.wrap(ContentSpec.class), null, factory, 2), session);
        return Defaults2.INSTANCE;
    }
}
