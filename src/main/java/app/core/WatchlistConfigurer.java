package app.core;

import java.util.HashSet;

/**
 * Registers watchlist bindings: ConfigRequest with mode 2, InvestmentRepository and ContentLoader
 * with mode 1.
 */
public final class WatchlistConfigurer extends FunctionBase implements Transformer {
    public static final WatchlistConfigurer INSTANCE = new WatchlistConfigurer();

    public WatchlistConfigurer() {
        super(1);
    }

    // Assembles the characters of the checked parameter name from the seed.
    private static char[] buildParamChars(int seed) {
        // Slot 6 is seeded from the argument; each later slot XORs one set before it, so the order
        // must be kept.
        char[] chars = new char[12];
        chars[6] = (char) (0xffffd671 ^ seed);
        chars[7] = (char) (chars[6] ^ 2);
        chars[2] = (char) (chars[6] ^ 5);
        chars[0] = (char) (chars[7] ^ 0x4b);
        chars[9] = (char) (chars[6] ^ 0x18);
        chars[1] = (char) (chars[0] ^ 0x50);
        chars[5] = (char) (chars[0] ^ 0);
        chars[8] = (char) (chars[1] ^ 0x10);
        chars[11] = (char) (chars[2] ^ 0xd);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[3] = (char) (chars[7] ^ 6);
        chars[10] = (char) (chars[3] ^ 5);
        return chars;
    }

    @Override
    public final Object transform(Object session2) {
        Session2 sessionManager = (Session2) session2;
        // Null session fails here before any binding is registered.
        Checks.checkNotNullParameter(sessionManager, new String(buildParamChars(-86 - 946497937 ^ 0xd7764005)).intern());
        StringValue Str = ProviderRegistry2.defaultKey;

        ClassRef viewModelFactoryKClass2 = ClassRefs.wrap(ConfigRequest.class);
        ServiceFactory2 serviceFactory2Instance = ServiceFactory2.INSTANCE;

        DisplayHelpers.emitDefinition(new RequestSpec<>(Str, viewModelFactoryKClass2, null, serviceFactory2Instance, 2), sessionManager);

        ClassRef investmentRepositoryKClass = ClassRefs.wrap(DekaRepository.class);
        DepotComponentsFactory depotComponentsFactory = DepotComponentsFactory.instance;

        // Mode 1 returns a LazyValue that is kept only when the session is in debug mode.
        LazyValue viewModelFactory = ModeTables.createConfigured(new RequestSpec<>(Str, investmentRepositoryKClass, null, depotComponentsFactory, 1), sessionManager);
        HashSet cachedObjects = sessionManager.observers;
        // Read once and reused for both mode 1 bindings below.
        boolean debug = sessionManager.debug;
        if (debug) {
            cachedObjects.add(viewModelFactory);
        }

        ClassRef ContentLoaderKClass = ClassRefs.wrap(ContentLoader.class);
        ServiceBinder serviceBinderInstance = ServiceBinder.INSTANCE;

        LazyValue instanceInfoManager = ModeTables.createConfigured(new RequestSpec<>(Str, ContentLoaderKClass, null, serviceBinderInstance, 1), sessionManager);
        if (debug) {
            cachedObjects.add(instanceInfoManager);
        }

        LazyValue depotView = ModeTables.createConfigured(new RequestSpec<>(Str, ClassRefs.wrap(WatchlistDepotView.class), null, WatchlistDepotViewFactory.INSTANCE, 1), sessionManager);
        if (debug) {
            cachedObjects.add(depotView);
        }

        return Defaults2.INSTANCE;
    }
}
