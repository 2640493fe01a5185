package app.core;

/**
 * Registers depot bindings: SfmService with mode 1, and TypedMarker, SfmServiceClient,
 * RemoteSource and Logger2 with mode 2.
 */
public final class DepotConfigurer extends FunctionBase implements Transformer {
    public static final DepotConfigurer INSTANCE = new DepotConfigurer();

    public DepotConfigurer() {
        super(1);
    }

    // Assembles the characters of the checked parameter name from the seed.
    private static char[] buildParamChars(int seed) {
        // Slot 1 is seeded from the argument; other slots derive from already set slots, so do not
        // reorder.
        char[] chars = new char[12];
        chars[1] = (char) (0x10a7 ^ seed);
        chars[6] = (char) (chars[1] ^ 0x19);
        chars[7] = (char) (chars[6] ^ 2);
        chars[2] = (char) (chars[7] ^ 7);
        chars[10] = (char) (chars[1] ^ 0x18);
        chars[0] = (char) (chars[6] ^ 0x49);
        chars[5] = (char) (chars[0] ^ 0);
        chars[8] = (char) (chars[5] ^ 0x40);
        chars[3] = (char) (chars[10] ^ 5);
        chars[4] = (char) (chars[7] ^ 0x1c);
        chars[11] = (char) (chars[5] ^ 0x41);
        chars[9] = (char) (chars[5] ^ 0x51);
        return chars;
    }

    @Override
    public final Object transform(Object session2) {
        Session2 sessionContainer = (Session2) session2;
        // Rejects a null session before the first registration.
        Checks.checkNotNullParameter(sessionContainer, new String(buildParamChars((0x54fcc8c6 ^ 0x54dbd8bb) + 86)).intern());
        StringValue str2 = ProviderRegistry2.defaultKey;

        ClassRef str3 = ClassRefs.wrap(TypedMarker.class);
        ClientFactory clientFactoryInstance = ClientFactory.INSTANCE;

        DisplayHelpers.emitDefinition(new RequestSpec<>(str2, str3, null, clientFactoryInstance, 2), sessionContainer);

        ClassRef str4 = ClassRefs.wrap(SfmService.class);
        ConfigSyncServiceFactory serviceModuleInstance = ConfigSyncServiceFactory.INSTANCE;

        // The only mode 1 binding here; its LazyValue is recorded just for debug sessions.
        LazyValue listenerWithFilter = ModeTables.createConfigured(new RequestSpec<>(str2, str4, null, serviceModuleInstance, 1), sessionContainer);
        if (sessionContainer.debug) {
            sessionContainer.observers.add(listenerWithFilter);
        }

        ClassRef str5 = ClassRefs.wrap(SfmServiceClient.class);
        ScreenFactory provider = ScreenFactory.INSTANCE;

        // Remaining bindings all use mode 2 with no qualifier on the default registry key.
        DisplayHelpers.emitDefinition(new RequestSpec<>(str2, str5, null, provider, 2), sessionContainer);

        ClassRef str6 = ClassRefs.wrap(RemoteSource.class);
        SessionFactory6 configurationProviderInstance = SessionFactory6.INSTANCE;

        DisplayHelpers.emitDefinition(new RequestSpec<>(str2, str6, null, configurationProviderInstance, 2), sessionContainer);

        ClassRef str7 = ClassRefs.wrap(Logger2.class);
        ProviderFactory3 ProviderFactory3 = app.core.ProviderFactory3.INSTANCE;

        DisplayHelpers.emitDefinition(new RequestSpec<>(str2, str7, null, ProviderFactory3, 2), sessionContainer);

        return Defaults2.INSTANCE;
    }
}
