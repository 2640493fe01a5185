/*
 * Registers depot definitions into a Session2 when invoked through its shared instance. It first
 * builds an ItemLoader spec with ComponentFactory11 and final argument 1, and turns it into a lazy
 * value through ModeTables.createConfigured. That value is added to the session's observers only
 * in debug mode. It then emits a DepotSetupService spec with StateHolder3 and final argument 2.
 * The result is always Defaults2.INSTANCE.
 */
package app.core;

public final class DepotModuleInitializer extends LambdaBase implements Transformer {
    public static final DepotModuleInitializer instance = new DepotModuleInitializer();

    public DepotModuleInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Session2 session2 = (Session2) obj;
        char[] ca = buildLabel(1095376144 - 736090400 + 8);
        Checks.requireNonNullParam(session2, new String(ca).intern());
        ComponentFactory11 function2 = ComponentFactory11.INSTANCE;
        StringValue specProvider = ProviderRegistry2.defaultKey;
        RequestSpec<ItemLoader> rSpec = new RequestSpec<>(specProvider, ServiceRegistry.wrap(ItemLoader.class), null, function2, 1);
        // The ItemLoader value is created before the debug check, so it is built even when the
        // session is not in debug mode.
        LazyValue instOne = ModeTables.createConfigured(rSpec, session2);
        if (session2.debug) {
            session2.observers.add(instOne);
        }
        StateHolder3 function22 = StateHolder3.INSTANCE;
        StringValue specProvider2 = ProviderRegistry2.defaultKey;
        RequestSpec<DepotSetupService> rSpec2 = new RequestSpec<>(specProvider2, ServiceRegistry.wrap(DepotSetupService.class), null, function22, 2);
        DisplayHelpers.emitDefinition(rSpec2, session2);
        return Defaults2.INSTANCE;
    }

    /**
     * Fills twelve chars from its argument through a fixed chain of XORs, so every char depends on
     * that one value.
     */
    private static char[] buildLabel(int l) {
        char[] ca = new char[12];
        ca[0] = (char) (17372 ^ l);
        ca[5] = (char) (ca[0] ^ 0);
        ca[8] = (char) (ca[0] ^ 64);
        ca[7] = (char) (ca[8] ^ 11);
        ca[11] = (char) (ca[8] ^ 1);
        ca[3] = (char) (ca[7] ^ 6);
        ca[9] = (char) (ca[8] ^ 17);
        ca[6] = (char) (ca[9] ^ 24);
        ca[4] = (char) (ca[5] ^ 87);
        ca[1] = (char) (ca[4] ^ 7);
        ca[10] = (char) (ca[0] ^ 72);
        ca[2] = (char) (ca[9] ^ 29);
        return ca;
    }
}
