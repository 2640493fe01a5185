package app.core;

import java.util.HashSet;

/**
 * Registers order-history bindings: SourceProvider2, an unqualified and a qualified
 * ViewModelProvider, and ImportUseCase.
 */
public final class OrderHistoryConfigurer extends FunctionBase implements Transformer {
    public static final OrderHistoryConfigurer INSTANCE = new OrderHistoryConfigurer();

    public OrderHistoryConfigurer() {
        super(1);
    }

    // Assembles the characters of the provider qualifier from the seed.
    private static char[] buildQualifierChars(int seed) {
        // Slot 7 is seeded from the argument; all other slots derive from slots already set, so
        // statement order is fixed.
        char[] chars = new char[30];
        chars[7] = (char) (0xffffa1e7 ^ seed);
        chars[17] = (char) (chars[7] ^ 4);
        chars[18] = (char) (chars[17] ^ 0x1f);
        chars[29] = (char) (chars[17] ^ 0x1b);
        chars[19] = (char) (chars[29] ^ 0xe);
        chars[13] = (char) (chars[19] ^ 0x1c);
        chars[6] = (char) (chars[19] ^ 0x16);
        chars[26] = (char) (chars[6] ^ 0x14);
        chars[8] = (char) (chars[18] ^ 8);
        chars[28] = (char) (chars[17] ^ 0x19);
        chars[5] = (char) (chars[26] ^ 6);
        chars[10] = (char) (chars[19] ^ 0xa);
        chars[1] = (char) (chars[8] ^ 0xe);
        chars[16] = (char) (chars[17] ^ 4);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[4] = (char) (chars[17] ^ 0x1f);
        chars[24] = (char) (chars[4] ^ 0x16);
        chars[11] = (char) (chars[26] ^ 0xe);
        chars[27] = (char) (chars[0] ^ 0x11);
        chars[12] = (char) (chars[18] ^ 7);
        chars[2] = (char) (chars[17] ^ 0x18);
        chars[3] = (char) (chars[12] ^ 8);
        chars[21] = (char) (chars[4] ^ 0x16);
        chars[25] = (char) (chars[3] ^ 0x15);
        chars[23] = (char) (chars[16] ^ 0xb);
        chars[15] = (char) (chars[23] ^ 0x1c);
        chars[14] = (char) (chars[3] ^ 0x15);
        chars[9] = (char) (chars[19] ^ 0x17);
        chars[22] = (char) (chars[8] ^ 3);
        chars[20] = (char) (chars[22] ^ 7);
        return chars;
    }

    // Assembles the characters of the checked parameter name from the seed.
    private static char[] buildParamChars(int seed) {
        // Slot 1 is seeded from the argument; the remaining slots depend on earlier ones and must
        // stay in this order.
        char[] chars = new char[12];
        chars[1] = (char) (0xffff845d ^ seed);
        chars[0] = (char) (chars[1] ^ 0x50);
        chars[4] = (char) (chars[0] ^ 0x57);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[3] = (char) (chars[4] ^ 0x1a);
        chars[7] = (char) (chars[0] ^ 0x4b);
        chars[8] = (char) (chars[0] ^ 0x40);
        chars[11] = (char) (chars[4] ^ 0x16);
        chars[9] = (char) (chars[3] ^ 0x1c);
        chars[6] = (char) (chars[11] ^ 8);
        chars[10] = (char) (chars[3] ^ 5);
        chars[5] = (char) (chars[2] ^ 0x4c);
        return chars;
    }

    @Override
    public final Object transform(Object session2) {
        Session2 sessionContainer = (Session2) session2;
        // Rejects a null session before anything is added to it.
        Checks.checkNotNullParameter(sessionContainer, new String(buildParamChars(1726140553 - 1661881401 - 39)).intern());
        StringValue defaultRegistryKey2 = ProviderRegistry2.defaultKey;

        ClassRef SourceProviderKClass2 = ClassRefs.wrap(SourceProvider2.class);
        SessionFactory14 sessionFactory14 = SessionFactory14.INSTANCE;

        // Mode 1 bindings go through ModeTables and yield a LazyValue, unlike the mode 2 ones
        // below.
        LazyValue lazyDelegate = ModeTables.createConfigured(new RequestSpec<>(defaultRegistryKey2, SourceProviderKClass2, null, sessionFactory14, 1), sessionContainer);
        HashSet delegateSet = sessionContainer.observers;
        boolean debug = sessionContainer.debug;
        // In debug sessions the lazy value is also recorded in the session's set; otherwise it is
        // not kept.
        if (debug) {
            delegateSet.add(lazyDelegate);
        }

        ClassRef viewModelKClass2 = ClassRefs.wrap(ViewModelProvider.class);
        NetworkModuleFactory networkModuleFactory = NetworkModuleFactory.INSTANCE;

        RequestSpec viewModelSpec = new RequestSpec<>(defaultRegistryKey2, viewModelKClass2, null, networkModuleFactory, 2);
        // This spec is added as a ValueAdapter directly instead of through registerProvider.
        sessionContainer.register(new ValueAdapter<>(viewModelSpec));

        // This qualifier is the only difference from the unqualified ViewModelProvider spec above,
        // so both can be registered.
        StringValue searchKey = new StringValue(new String(buildQualifierChars(-62 - 1113961533 ^ 0xa6e1ea30)).intern());
        ClientFactory6 clientFactory6Instance = ClientFactory6.INSTANCE;

        LazyValue viewModelProviderLazyValue = ModeTables.createConfigured(new RequestSpec<>(defaultRegistryKey2, ClassRefs.wrap(ViewModelProvider.class), searchKey, clientFactory6Instance, 1), sessionContainer);
        // Same debug-only recording as for the first lazy value.
        if (debug) {
            delegateSet.add(viewModelProviderLazyValue);
        }

        ViewModelFactory6 viewModelFactory6Instance = ViewModelFactory6.INSTANCE;
        ClassRef importUseCaseKClass2 = ClassRefs.wrap(ImportUseCase.class);

        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultRegistryKey2, importUseCaseKClass2, null, viewModelFactory6Instance, 2), sessionContainer);

        return Defaults2.INSTANCE;
    }
}
