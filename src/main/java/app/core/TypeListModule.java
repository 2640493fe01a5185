package app.core;

/**
 * Fills a module with its definitions; called with the module as its only argument.
 */
public final class TypeListModule extends Lambda implements Transformer {
    public static final TypeListModule INSTANCE = new TypeListModule();

    public TypeListModule() {
        super(1);
    }

    @Override
    public final Object invoke(final Object p1) {
        final Session2 module;
        module = (Session2) p1;
        char[] cs = new char[12];
        cs[8] = (char) (0x4361 ^ 0x4305);
        cs[0] = (char) (cs[8] ^ 0x40);
        cs[7] = (char) (cs[0] ^ 0x4b);
        cs[10] = (char) (cs[7] ^ 3);
        cs[1] = (char) (cs[8] ^ 0x10);
        cs[3] = (char) (cs[7] ^ 6);
        cs[2] = (char) (cs[10] ^ 4);
        cs[6] = (char) (cs[0] ^ 0x49);
        cs[11] = (char) (cs[8] ^ 1);
        cs[5] = (char) (cs[3] ^ 0x4d);
        cs[9] = (char) (cs[1] ^ 1);
        cs[4] = (char) (cs[6] ^ 0x1e);
        // The module must be non-null before definitions are added to it.
        Checks.requireNonNullParam(module, new String(cs).intern());
        ServicesFactory2 factory = ServicesFactory2.INSTANCE;
        // Registers TypeList under the default key, built by ServicesFactory2.
        DisplayHelpers.emitDefinition(new RequestSpec<>(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(TypeList.class), null, factory, 2), module);
        // The return value is the shared Defaults2 instance, not the module.
        return Defaults2.INSTANCE;
    }
}
