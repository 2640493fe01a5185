package app.core;

public final class RiscModuleInitializer extends Lambda implements Transformer {
    public static final RiscModuleInitializer INSTANCE;

    public RiscModuleInitializer() {
        super(1);
    }

    /**
     * Builds the parameter name used in the null check from the given seed.
     */
    private static char[] paramNameChars(int i) {
        char[] cs = new char[12];
        cs[8] = (char) (0xffffe07d ^ i);
        cs[4] = (char) (cs[8] ^ 0x17);
        cs[0] = (char) (cs[4] ^ 0x57);
        cs[11] = (char) (cs[0] ^ 0x41);
        cs[5] = (char) (cs[8] ^ 0x40);
        cs[10] = (char) (cs[5] ^ 0x48);
        cs[3] = (char) (cs[5] ^ 0x4d);
        cs[6] = (char) (cs[0] ^ 0x49);
        cs[9] = (char) (cs[4] ^ 6);
        cs[1] = (char) (cs[5] ^ 0x50);
        cs[2] = (char) (cs[11] ^ 0xd);
        cs[7] = (char) (cs[4] ^ 0x1c);
        return cs;
    }

    @Override
    public final Object transform(final Object obj) {
        final Session2 bind = (Session2) obj;
        char[] cs = paramNameChars(937314075 + 594581669 + 89);
        // A null session fails here before anything is registered.
        Checks.requireNonNullParam(bind, new String(cs).intern());

        RiscPayloadFactory handler = RiscPayloadFactory.INSTANCE;
        // Both definitions below are registered under this same key.
        final StringValue name = ProviderRegistry2.defaultKey;
        LazyValue definition = ModeTables.createConfigured(
                new RequestSpec<>(name, ServiceRegistry.wrap(RiscPayload.class), null, handler, 1), bind);

        // The first definition is added to the observers only in debug sessions.
        if (bind.debug) {
            bind.observers.add(definition);
        }

        QuoteFactory factory = QuoteFactory.INSTANCE;
        DisplayHelpers.emitDefinition(
                new RequestSpec<>(name, ServiceRegistry.wrap(SectionMarker.class), null, factory, 2), bind);

        return Defaults2.INSTANCE;
    }

    static {
        INSTANCE = new RiscModuleInitializer();
    }
}
