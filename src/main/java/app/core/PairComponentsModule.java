package app.core;

/**
 * Setup block that declares PairComponents under the default qualifier in the given session.
 */
public final class PairComponentsModule extends Lambda implements Transformer {
    public static final PairComponentsModule INSTANCE = new PairComponentsModule();

    public PairComponentsModule() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        Session2 session = (Session2) obj;
        char[] cs = new char[12];
        cs[1] = (char) (0x66a2 ^ 0x66d6);
        cs[5] = (char) (cs[1] ^ 0x50);
        cs[9] = (char) (cs[1] ^ 1);
        cs[4] = (char) (cs[9] ^ 6);
        cs[2] = (char) (cs[9] ^ 0x1d);
        cs[8] = (char) (cs[4] ^ 0x17);
        cs[3] = (char) (cs[4] ^ 0x1a);
        cs[11] = (char) (cs[8] ^ 1);
        cs[0] = (char) (cs[4] ^ 0x57);
        cs[7] = (char) (cs[5] ^ 0x4b);
        cs[10] = (char) (cs[4] ^ 0x1f);
        cs[6] = (char) (cs[2] ^ 5);
        Checks.requireNonNullParam(session, new String(cs).intern());
        PairComponentsFactory factory = PairComponentsFactory.INSTANCE;
        StringValue qualifier = ProviderRegistry2.defaultKey;
        // The definition is registered directly into the session passed in, with
        // PairComponentsFactory building the instances.
        DisplayHelpers.emitDefinition(new RequestSpec<>(qualifier, ServiceRegistry.wrap(DepotAssetBuyActions.class), null, factory, 2), session);
        // Always returns Defaults2.INSTANCE; callers get no other result from this setup.
        return Defaults2.INSTANCE;
    }
}
