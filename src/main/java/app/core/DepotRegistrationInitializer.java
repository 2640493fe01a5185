/*
 * Registers one ResourceProvider3 definition into a Session2 when invoked through its shared
 * instance. The spec uses the default key from ProviderRegistry2, SingleServiceFactory2 as its
 * factory, and final argument 2. It is emitted with DisplayHelpers.emitDefinition, the same path
 * DepotModuleInitializer uses for its second definition.
 */
package app.core;

public final class DepotRegistrationInitializer extends LambdaBase implements Transformer {
    public static final DepotRegistrationInitializer instance = new DepotRegistrationInitializer();

    public DepotRegistrationInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Session2 session2 = (Session2) obj;
        char[] cArr = new char[12];
        cArr[5] = (char) (28527 ^ 28491);
        cArr[2] = (char) (cArr[5] ^ 76);
        cArr[8] = (char) (cArr[5] ^ 64);
        cArr[10] = (char) (cArr[5] ^ 72);
        cArr[3] = (char) (cArr[5] ^ 77);
        cArr[9] = (char) (cArr[8] ^ 17);
        cArr[4] = (char) (cArr[3] ^ 26);
        cArr[0] = (char) (cArr[5] ^ 0);
        cArr[1] = (char) (cArr[0] ^ 80);
        cArr[7] = (char) (cArr[1] ^ 27);
        cArr[11] = (char) (cArr[2] ^ 13);
        cArr[6] = (char) (cArr[8] ^ 9);
        // A null session is rejected before anything is registered.
        Checks.requireNonNullParam(session2, new String(cArr).intern());
        SingleServiceFactory2 function2 = SingleServiceFactory2.INSTANCE;
        StringValue specProvider = ProviderRegistry2.defaultKey;
        RequestSpec<ResourceProvider3> rSpec = new RequestSpec<>(specProvider, ServiceRegistry.wrap(ResourceProvider3.class), null, function2, 2);
        DisplayHelpers.emitDefinition(rSpec, session2);
        return Defaults2.INSTANCE;
    }
}
