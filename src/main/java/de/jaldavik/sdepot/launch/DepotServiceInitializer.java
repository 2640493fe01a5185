/*
 * Builds and wires a DepotRepository from services held in a Scope2. apply takes the scope and a
 * Request, resolves a DepotWriter by name and twelve more stores by class, and hands all thirteen
 * to the repository constructor. It then builds five groups of helper objects, many of which
 * receive that same repository, and stores each group as a list in one of the repository's cached
 * fields. Because those helpers need the repository, it is created first and its lists are
 * assigned afterwards instead of being passed to the constructor. INSTANCE is a shared instance
 * created once when the class loads.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.AppUtils2;
import app.core.BestaendeService2;
import app.core.BevestorDepotSetupRequest;
import app.core.BevestorDepotUpdateRequest;
import app.core.BevestorRepository;
import app.core.BooleanToggle;
import app.core.ActionFactory;
import app.core.AppContextProvider;
import app.core.Combiner;
import app.core.DataSource2;
import app.core.DekaConnectDepotSetupRequest;
import app.core.DekaConnectDepotUpdateRequest;
import app.core.DekaDeDepotSetup;
import app.core.DekaDeDepotUpdateRequest;
import app.core.DekaDepotTurnoverRequest;
import app.core.DekaDepotSetupTask;
import app.core.DekaOrderBookLoader;
import app.core.DekaRepository;
import app.core.DepotBalanceLoader;
import app.core.DepotRepository;
import app.core.DepotRequest4;
import app.core.DepotSource2;
import app.core.DepotStore2;
import app.core.DepotSyncRepository;
import app.core.DepotTurnoverRequest;
import app.core.DepotTypeSource;
import app.core.DepotWriter;
import app.core.EntryPriceService;
import app.core.EntryStore;
import app.core.EntryStore2;
import app.core.EntryStore3;
import app.core.EntityStore;
import app.core.RefreshUseCase;
import app.core.HbciDepotSetup;
import app.core.IdStore;
import app.core.CounterSource;
import app.core.ItemSource;
import app.core.Lambda;
import app.core.ListStore;
import app.core.MkaDepotUpdater;
import app.core.AssetService;
import app.core.OrderBookLoader;
import app.core.OrderBookProcessor;
import app.core.RecordLookup;
import app.core.RecordStore;
import app.core.Repository3;
import app.core.Request;
import app.core.RequestFactory5;
import app.core.RequestFactory7;
import app.core.SBrokerDepotSetupRequest;
import app.core.SBrokerDepotTurnoverRequest;
import app.core.SBrokerDepotUpdateRequest;
import app.core.SBrokerDepotUpdateSetupRequest;
import app.core.Scope2;
import app.core.SectionDao;
import app.core.PageDao;
import app.core.ServiceRegistry;
import app.core.SessionFactory7;
import app.core.SessionManager2;
import app.core.DepotDataSource2;
import app.core.TypedDispatcher;
import app.core.ValueRepository;
import app.core.ViewModelProvider;
import app.core.ViewUtils2;

/**
 * Serves as a two-argument function object whose only behaviour is apply; it keeps no per-instance
 * state, so the single INSTANCE can serve every call.
 */
public final class DepotServiceInitializer extends Lambda implements Combiner {
    /**
     * Created in the static block below, after Bootstrap has run, and never reassigned because it
     * is final.
     */
    public static final DepotServiceInitializer INSTANCE;

    static {
        // Runs before INSTANCE is constructed, so any setup it performs is already done when the
        // instance exists.
        Bootstrap.ensureInitialized();
        INSTANCE = new DepotServiceInitializer();
    }

    public DepotServiceInitializer() {
        // The 2 handed to Lambda matches the two arguments that apply takes, the scope and the
        // request.
        super(2);
    }

    /**
     * Derives twelve chars from one int: slot 7 comes from the key XORed with a constant, and
     * every other slot is XORed from a slot set earlier, so the assignment order must stay as
     * written. The (char) cast keeps only the low 16 bits, so the high bits of the 0xffff…
     * constant drop out.
     */
    private char[] decodeChars(int key) {
        char[] chars = new char[12];
        chars[7] = (char) (key ^ 0xffffaf69);
        chars[10] = (char) (chars[7] ^ 5);
        chars[11] = (char) (chars[7] ^ 12);
        chars[4] = (char) (chars[10] ^ 31);
        chars[6] = (char) (chars[7] ^ 26);
        chars[5] = (char) (chars[7] ^ 77);
        chars[0] = (char) (chars[4] ^ 87);
        chars[3] = (char) (chars[4] ^ 26);
        chars[8] = (char) (chars[3] ^ 7);
        chars[9] = (char) (chars[3] ^ 14);
        chars[2] = (char) (chars[7] ^ 1);
        chars[1] = (char) (chars[4] ^ 7);
        return chars;
    }

    /**
     * Two-char variant of the same scheme: slot 1 comes from the key, and slot 0 is derived from
     * slot 1.
     */
    private char[] decodeShortChars(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (key ^ 0xffffd87d);
        chars[0] = (char) (chars[1] ^ 29);
        return chars;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        // The casts throw ClassCastException if the caller passes anything other than a Scope2 and
        // a Request, in that order.
        Scope2 scope = (Scope2) p0;
        Request request = (Request) p1;
        // The key is a constant expression, so the same name is produced on every call; intern
        // makes repeated calls share one String instance.
        String lookupName = new String(decodeChars(-15 - 1382583077 ^ 0x81f6dbcc)).intern();
        // This is the only dependency resolved through ViewUtils2 with a name, the request and a
        // second short name. The result is cast to DepotWriter, and the two trailing nulls are
        // passed as given.
        DepotWriter depots = (DepotWriter) ViewUtils2.resolveService(scope, lookupName, request, new String(decodeShortChars(-5 - 1848487058 ^ 0xefc28b60)).intern(), DepotWriter.class, null, null);
        // Each store from here on is fetched by its class token wrapped through
        // ServiceRegistry.wrap, with null in the first and third positions.
        RecordStore records = (RecordStore) scope.get(null, ServiceRegistry.wrap(RecordStore.class), null);
        EntryStore2 entries = (EntryStore2) scope.get(null, ServiceRegistry.wrap(EntryStore2.class), null);
        SectionDao sections = (SectionDao) scope.get(null, ServiceRegistry.wrap(SectionDao.class), null);
        PageDao pages = (PageDao) scope.get(null, ServiceRegistry.wrap(PageDao.class), null);
        ListStore lists = (ListStore) scope.get(null, ServiceRegistry.wrap(ListStore.class), null);
        EntryStore3 entries2 = (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null);
        ValueRepository values = (ValueRepository) scope.get(null, ServiceRegistry.wrap(ValueRepository.class), null);
        IdStore ids = (IdStore) scope.get(null, ServiceRegistry.wrap(IdStore.class), null);
        CounterSource counters = (CounterSource) scope.get(null, ServiceRegistry.wrap(CounterSource.class), null);
        RecordLookup records2 = (RecordLookup) scope.get(null, ServiceRegistry.wrap(RecordLookup.class), null);
        EntityStore entities = (EntityStore) scope.get(null, ServiceRegistry.wrap(EntityStore.class), null);
        ItemSource items = (ItemSource) scope.get(null, ServiceRegistry.wrap(ItemSource.class), null);

        // Arguments are positional and differ from the fetch order above: values comes before
        // lists, and entries2 comes after entities. Any change must follow the constructor's
        // parameter list, not the order of the locals.
        DepotRepository depotRepository = new DepotRepository(depots, records, entries, sections, pages, values, lists, ids, counters, records2, entities, entries2, items);
        // Slot indices fix the order of the resulting list. The same pattern of array, then
        // listOf, then field is used for each group below.
        OrderBookProcessor[] orderBookProcessors = new OrderBookProcessor[2];
        // EntryStore3 is fetched again here as entries3, even though entries2 above came from the
        // same class token.
        EntryStore entryStore = (EntryStore) scope.get(null, ServiceRegistry.wrap(EntryStore.class), null);
        EntryStore3 entries3 = (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null);
        ViewModelProvider viewModels = (ViewModelProvider) scope.get(null, ServiceRegistry.wrap(ViewModelProvider.class), null);
        TypedDispatcher dispatcher = (TypedDispatcher) scope.get(null, ServiceRegistry.wrap(TypedDispatcher.class), null);
        DepotApplication application = (DepotApplication) scope.get(null, ServiceRegistry.wrap(DepotApplication.class), null);
        orderBookProcessors[0] = new DekaOrderBookLoader(entryStore, entries3, viewModels, application, dispatcher);
        // Unlike the Deka loader, this loader gets every argument through a fresh scope lookup and
        // also takes AssetService and RequestFactory5. Neither order book loader receives the
        // repository.
        orderBookProcessors[1] = new OrderBookLoader((EntryStore) scope.get(null, ServiceRegistry.wrap(EntryStore.class), null), (AssetService) scope.get(null, ServiceRegistry.wrap(AssetService.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), (ViewModelProvider) scope.get(null, ServiceRegistry.wrap(ViewModelProvider.class), null), (RequestFactory5) scope.get(null, ServiceRegistry.wrap(RequestFactory5.class), null), (DepotApplication) scope.get(null, ServiceRegistry.wrap(DepotApplication.class), null));
        // The order book processors are stored in cachedTypes. listOf is given the filled array,
        // so every slot must be set before this call.
        depotRepository.cachedTypes = AppUtils2.listOf(orderBookProcessors);
        DepotSource2[] depotSources = new DepotSource2[3];
        // Three turnover sources follow. Only the third, DepotTurnoverRequest, is given
        // depotRepository, and its cachedPositions list is assigned only after all three are
        // built.
        depotSources[0] = new SBrokerDepotTurnoverRequest((EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), (Repository3) scope.get(null, ServiceRegistry.wrap(Repository3.class), null), (AssetService) scope.get(null, ServiceRegistry.wrap(AssetService.class), null), (ViewModelProvider) scope.get(null, ServiceRegistry.wrap(ViewModelProvider.class), null), (RequestFactory5) scope.get(null, ServiceRegistry.wrap(RequestFactory5.class), null), (DepotApplication) scope.get(null, ServiceRegistry.wrap(DepotApplication.class), null));
        depotSources[1] = new DekaDepotTurnoverRequest((Repository3) scope.get(null, ServiceRegistry.wrap(Repository3.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), (ViewModelProvider) scope.get(null, ServiceRegistry.wrap(ViewModelProvider.class), null), (TypedDispatcher) scope.get(null, ServiceRegistry.wrap(TypedDispatcher.class), null), (DepotApplication) scope.get(null, ServiceRegistry.wrap(DepotApplication.class), null));
        depotSources[2] = new DepotTurnoverRequest((Repository3) scope.get(null, ServiceRegistry.wrap(Repository3.class), null), (DataSource2) scope.get(null, ServiceRegistry.wrap(DataSource2.class), null), (ActionFactory) scope.get(null, ServiceRegistry.wrap(ActionFactory.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), depotRepository, (DepotApplication) scope.get(null, ServiceRegistry.wrap(DepotApplication.class), null), (RefreshUseCase) scope.get(null, ServiceRegistry.wrap(RefreshUseCase.class), null));
        // The turnover sources are stored in cachedPositions.
        depotRepository.cachedPositions = AppUtils2.listOf(depotSources);
        DepotTypeSource[] depotTypeSources = new DepotTypeSource[2];
        // Both setup tasks take depotRepository plus a SessionManager2, an AppContextProvider and
        // a BooleanToggle. The two differ in whether they also get TypedDispatcher or
        // AssetService, ViewModelProvider and RequestFactory5.
        depotTypeSources[0] = new DekaDepotSetupTask((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), depotRepository, (TypedDispatcher) scope.get(null, ServiceRegistry.wrap(TypedDispatcher.class), null), (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (BooleanToggle) scope.get(null, ServiceRegistry.wrap(BooleanToggle.class), null));
        depotTypeSources[1] = new SBrokerDepotUpdateSetupRequest((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (AssetService) scope.get(null, ServiceRegistry.wrap(AssetService.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), depotRepository, (ViewModelProvider) scope.get(null, ServiceRegistry.wrap(ViewModelProvider.class), null), (RequestFactory5) scope.get(null, ServiceRegistry.wrap(RequestFactory5.class), null), (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (BooleanToggle) scope.get(null, ServiceRegistry.wrap(BooleanToggle.class), null));
        // The two setup tasks are stored in cachedGroups.
        depotRepository.cachedGroups = AppUtils2.listOf(depotTypeSources);
        // Five setup requests, one per array slot. Each one is passed depotRepository together
        // with a SessionManager2, an AppContextProvider and a BooleanToggle, plus its own
        // provider-specific service in the later slots.
        DepotDataSource2[] depotSources2 = new DepotDataSource2[5];
        depotSources2[0] = new DekaDeDepotSetup((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), depotRepository, (TypedDispatcher) scope.get(null, ServiceRegistry.wrap(TypedDispatcher.class), null), (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (BooleanToggle) scope.get(null, ServiceRegistry.wrap(BooleanToggle.class), null));
        depotSources2[1] = new SBrokerDepotSetupRequest((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (AssetService) scope.get(null, ServiceRegistry.wrap(AssetService.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), depotRepository, (ViewModelProvider) scope.get(null, ServiceRegistry.wrap(ViewModelProvider.class), null), (RequestFactory5) scope.get(null, ServiceRegistry.wrap(RequestFactory5.class), null), (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (BooleanToggle) scope.get(null, ServiceRegistry.wrap(BooleanToggle.class), null));
        // HbciDepotSetup is the only setup request that also takes DataSource2, ActionFactory and
        // DepotStore2.
        depotSources2[2] = new HbciDepotSetup((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (DataSource2) scope.get(null, ServiceRegistry.wrap(DataSource2.class), null), (ActionFactory) scope.get(null, ServiceRegistry.wrap(ActionFactory.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), depotRepository, (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (BooleanToggle) scope.get(null, ServiceRegistry.wrap(BooleanToggle.class), null), (DepotStore2) scope.get(null, ServiceRegistry.wrap(DepotStore2.class), null));
        depotSources2[3] = new BevestorDepotSetupRequest((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (AssetService) scope.get(null, ServiceRegistry.wrap(AssetService.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), depotRepository, (RequestFactory7) scope.get(null, ServiceRegistry.wrap(RequestFactory7.class), null), (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (BooleanToggle) scope.get(null, ServiceRegistry.wrap(BooleanToggle.class), null), (BevestorRepository) scope.get(null, ServiceRegistry.wrap(BevestorRepository.class), null));
        // The last slot pairs SessionFactory7 with DekaRepository; slot 3 uses RequestFactory7
        // with BevestorRepository instead.
        depotSources2[4] = new DekaConnectDepotSetupRequest((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (AssetService) scope.get(null, ServiceRegistry.wrap(AssetService.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), depotRepository, (SessionFactory7) scope.get(null, ServiceRegistry.wrap(SessionFactory7.class), null), (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (BooleanToggle) scope.get(null, ServiceRegistry.wrap(BooleanToggle.class), null), (DekaRepository) scope.get(null, ServiceRegistry.wrap(DekaRepository.class), null));
        // The setup requests are stored in cachedDepots.
        depotRepository.cachedDepots = AppUtils2.listOf(depotSources2);
        // Six update and balance requests, each built with a SessionManager2, an EntryStore3 and
        // depotRepository.
        DepotRequest4[] depotRequests = new DepotRequest4[6];
        // DepotBalanceLoader is the only one in this group that also takes EntryPriceService,
        // DataSource2 and ActionFactory.
        depotRequests[0] = new DepotBalanceLoader((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (DataSource2) scope.get(null, ServiceRegistry.wrap(DataSource2.class), null), (ActionFactory) scope.get(null, ServiceRegistry.wrap(ActionFactory.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), depotRepository, (ViewModelProvider) scope.get(null, ServiceRegistry.wrap(ViewModelProvider.class), null), (EntryPriceService) scope.get(null, ServiceRegistry.wrap(EntryPriceService.class), null), (DepotApplication) scope.get(null, ServiceRegistry.wrap(DepotApplication.class), null));
        depotRequests[1] = new SBrokerDepotUpdateRequest((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), (DepotSyncRepository) scope.get(null, ServiceRegistry.wrap(DepotSyncRepository.class), null), depotRepository, (DepotApplication) scope.get(null, ServiceRegistry.wrap(DepotApplication.class), null));
        depotRequests[2] = new DekaDeDepotUpdateRequest((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), (DepotSyncRepository) scope.get(null, ServiceRegistry.wrap(DepotSyncRepository.class), null), depotRepository, (DepotApplication) scope.get(null, ServiceRegistry.wrap(DepotApplication.class), null));
        depotRequests[3] = new BevestorDepotUpdateRequest((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (AssetService) scope.get(null, ServiceRegistry.wrap(AssetService.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), depotRepository, (RequestFactory7) scope.get(null, ServiceRegistry.wrap(RequestFactory7.class), null), (DepotApplication) scope.get(null, ServiceRegistry.wrap(DepotApplication.class), null), (BevestorRepository) scope.get(null, ServiceRegistry.wrap(BevestorRepository.class), null));
        depotRequests[4] = new DekaConnectDepotUpdateRequest((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (AssetService) scope.get(null, ServiceRegistry.wrap(AssetService.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), depotRepository, (SessionFactory7) scope.get(null, ServiceRegistry.wrap(SessionFactory7.class), null), (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null), (DekaRepository) scope.get(null, ServiceRegistry.wrap(DekaRepository.class), null));
        // MkaDepotUpdater is the only one that takes BestaendeService2, and it receives neither
        // DepotApplication nor AssetService.
        depotRequests[5] = new MkaDepotUpdater((SessionManager2) scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null), (BestaendeService2) scope.get(null, ServiceRegistry.wrap(BestaendeService2.class), null), (EntryStore3) scope.get(null, ServiceRegistry.wrap(EntryStore3.class), null), depotRepository, (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null));
        // This is the last of the five list fields to be assigned; after it, every cached list on
        // the repository is set.
        depotRepository.cachedSubgroups = AppUtils2.listOf(depotRequests);

        // Returned as Object to satisfy apply's signature, so callers must cast the result to
        // DepotRepository.
        return depotRepository;
    }

}
