/*
 * Holds ten service providers and four observable values for depot screens. Each provider is
 * created through FintsCodec.createCodec from a ResolveService lambda that looks up one type
 * either in this host's depot source or in the default Koin session. Each LiveData is exposed
 * under a typed field and a raw-typed alias that point to the same instance. The nested
 * WhenMappings table converts DepotType constants into case numbers for switch statements.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

public final class DepotServiceLocator extends ScopedObjectCache implements KoinHost {
    public final ChangeNotifyingLiveData<Invoice> depotLiveData;
    public final ChangeNotifyingLiveData depotData;
    public final ChangeNotifyingLiveData<String> titleLiveData;
    public final ChangeNotifyingLiveData titleData;
    public final ChangeNotifyingLiveData<Node> statusLiveData;
    public final ChangeNotifyingLiveData statusData;
    public final ChangeNotifyingLiveData<String> nameLiveData;
    public final ChangeNotifyingLiveData nameData;
    public final ValueProvider3 quaternaryService;
    public final ValueProvider3 secondaryService;
    public final ValueProvider3 tertiaryService;
    public final ValueProvider3 quinaryService;
    public final ValueProvider3 senaryService;
    public final ValueProvider3 septenaryService;
    public final ValueProvider3 octonaryService;
    public final ValueProvider3 nonaryService;
    public final ValueProvider3 denaryService;
    public final ValueProvider3 primaryService;

    public DepotServiceLocator() {
        // Every provider is created with this same LazyMode.SYNCHRONIZED value.
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        // The field order does not follow the resolver numbers. primary→EntryStore2,
        // secondary→DepotRepository, tertiary→RecordStore, quaternary→DataSource2,
        // quinary→PartnerOAuthService, senary→BrokerOAuthService, septenary→EntryStore3,
        // octonary→RefreshUseCase, nonary→ViewModelProvider, denary→DekaConnectOAuthService
        // (ResolveService1).
        this.primaryService = FintsCodec.createCodec(lazyMode, new ResolveService2(this));
        this.secondaryService = FintsCodec.createCodec(lazyMode, new ResolveService3(this));
        this.tertiaryService = FintsCodec.createCodec(lazyMode, new ResolveService4(this));
        this.quaternaryService = FintsCodec.createCodec(lazyMode, new ResolveService5(this));
        this.quinaryService = FintsCodec.createCodec(lazyMode, new ResolveService6(this));
        this.senaryService = FintsCodec.createCodec(lazyMode, new ResolveService7(this));
        this.septenaryService = FintsCodec.createCodec(lazyMode, new ResolveService8(this));
        this.octonaryService = FintsCodec.createCodec(lazyMode, new ResolveService9(this));
        this.nonaryService = FintsCodec.createCodec(lazyMode, new ResolveService10(this));
        this.denaryService = FintsCodec.createCodec(lazyMode, new ResolveService1(this));
        // Each pair of fields shares one ChangeNotifyingLiveData instance, so a value set through
        // either field is observed through both.
        ChangeNotifyingLiveData<Invoice> changeNotifyingLiveData = new ChangeNotifyingLiveData<>();
        this.depotLiveData = changeNotifyingLiveData;
        this.depotData = changeNotifyingLiveData;
        ChangeNotifyingLiveData<String> changeNotifyingLiveData2 = new ChangeNotifyingLiveData<>();
        this.titleLiveData = changeNotifyingLiveData2;
        this.titleData = changeNotifyingLiveData2;
        ChangeNotifyingLiveData<Node> changeNotifyingLiveData3 = new ChangeNotifyingLiveData<>();
        this.statusLiveData = changeNotifyingLiveData3;
        this.statusData = changeNotifyingLiveData3;
        ChangeNotifyingLiveData<String> changeNotifyingLiveData4 = new ChangeNotifyingLiveData<>();
        this.nameLiveData = changeNotifyingLiveData4;
        this.nameData = changeNotifyingLiveData4;
    }

    @Override
    public final ResourceRegistry getKoin() {
        // Delegates to KoinHost.KoinProvider.resolveKoin(). The resolvers use this when the host
        // is not a DepotProvider.
        return KoinHost.KoinProvider.resolveKoin();
    }

    /**
     * Switch lookup table indexed by DepotType ordinal. Listed constants map to case numbers 1
     * through 6, and any constant not listed keeps 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$de$jaldavik$libsdepot$depots$DepotType;

        static {
            int[] ordinals = new int[DepotType.values().length];
            // Each entry has its own try block, so a constant absent from DepotType at runtime
            // (NoSuchFieldError) leaves only that entry at 0 while the rest are still filled.
            try {
                ordinals[DepotType.DEKA_DE.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                ordinals[DepotType.S_BROKER_REST.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                ordinals[DepotType.BEVESTOR.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                ordinals[DepotType.FYNDUS.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                ordinals[DepotType.DEPOT_MAX.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {}
            try {
                ordinals[DepotType.DEKA_CONNECT_PLUS_PRODUCT.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$de$jaldavik$libsdepot$depots$DepotType = ordinals;
        }
    }
}
