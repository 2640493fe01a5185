/*
 * Builds and publishes the item list for one depot, and refreshes that depot's data. loadList
 * looks the depot up by id on a coroutine and assembles an ordered list of rows: a setup row, an
 * optional link row, an optional trading sheet, position sections with headers, optional trailing
 * rows and a final row. It pushes the list and the depot's due date out through LiveData.
 * refreshDepots and refreshDepotAssets are hand-written suspend state machines. Each fetches fresh
 * data through the item loader, passes it to the list updater, then runs or cancels the refresh
 * worker depending on connectivity, and ends by calling loadList. The depot field is shared state:
 * loadList writes it and both refresh paths read it.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;
import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collaborators are held as lazy references, so nothing is resolved from Koin until a method first
 * calls getValue on the matching field.
 */
public final class DepotViewModel extends StateHolder implements KoinHost {

    /**
     * Every lazy below is created in synchronized mode with a provider lambda bound to this view
     * model. Each is resolved at most once and then reused, so two methods that read the same
     * field share one instance.
     */
    public final LazyRef bankCodeRepository;
    public final LazyRef preferenceStore;
    /**
     * Cast to ItemLoader in both refresh methods; loadItems feeds refreshDepots and filterItems
     * feeds refreshDepotAssets.
     */
    public final LazyRef itemLoader;
    /**
     * Cast to DepotRepository by getDepotInteractor. It supplies depot lookup, transactions,
     * positions, quotes and the special-type flag.
     */
    public final LazyRef depotInteractor;
    /**
     * Resolved as a ViewModelProvider; loadList takes the mappings of the first part of provide()
     * and passes them to the link row and to every account row.
     */
    public final LazyRef configProvider;
    /**
     * Cast to DepotOrder in refreshDepots to show a progress dialog, and to Enableable in loadList
     * to decide whether the contact rows are added, so one instance must satisfy both types.
     */
    public final LazyRef progressController;
    /**
     * Cast to SuspendingAction: runSuspending when online, cancel when offline, in both refresh
     * paths.
     */
    public final LazyRef refreshWorker;
    /**
     * Resolved as a ServiceEventListener; onUpdate stops it, and loadList hands it to
     * ContactsNameProvider for the contact pager.
     */
    public final LazyRef assetUpdater;
    public final LazyRef resourceProvider;
    public final LazyRef activityCallbacks;
    public final LazyRef networkChecker;
    /**
     * Cast to ListUpdater: updateItems after an asset refresh, refreshItems after a depot refresh.
     */
    public final LazyRef listUpdater;
    public final LazyRef navigationHost;

    /**
     * Taken from ChipSelectionState.Provider2's default and cleared by onUpdate when no work is in
     * progress.
     */
    public final ChipSelectionState chipSelectionState;

    /**
     * Holds the last depot that loadList found. It starts as Invoice.lazyDefault, so
     * refreshDepots can read its name and type before any load.
     */
    public Invoice depot;

    /**
     * Each mutable LiveData is paired with a public field that holds the same object, typed as a
     * raw MutableLiveData, so code outside can observe it. No value is set at construction, so
     * observers see nothing until loadList publishes.
     */
    public final MutableLiveData<List<SessionSource2>> mutableItems;
    public final MutableLiveData items;
    /**
     * Set to TRUE only through ReloadFlagAction, which refreshDepots passes to the item loader.
     */
    public final MutableLiveData<Boolean> mutableRefreshFlag;
    public final MutableLiveData refreshFlag;
    /**
     * Receives the found depot's dueDate, or null when loadList finds no depot.
     */
    public final MutableLiveData<Date> mutableLastUpdate;
    public final MutableLiveData lastUpdate;

    /**
     * Builds a fixed 47-character array from the key: one slot comes straight from the key, and
     * every other slot is an earlier slot XORed with a constant. Its text is the message of the
     * IllegalStateException that refreshDepots throws when its continuation carries a label other
     * than 0, 1 or 2.
     */
    private char[] decodeRefreshDepotsError(int key) {
        char[] cs = new char[47];
        cs[25] = (char) (0x591 ^ key);
        cs[38] = (char) (cs[25] ^ 0xa);
        cs[31] = (char) (cs[25] ^ 0x4e);
        cs[3] = (char) (cs[38] ^ 0xf);
        cs[29] = (char) (cs[31] ^ 0x4c);
        cs[37] = (char) (cs[38] ^ 0x43);
        cs[1] = (char) (cs[38] ^ 2);
        cs[16] = (char) (cs[1] ^ 0x41);
        cs[21] = (char) (cs[38] ^ 0x11);
        cs[30] = (char) (cs[21] ^ 0x17);
        cs[10] = (char) (cs[38] ^ 6);
        cs[22] = (char) (cs[3] ^ 9);
        cs[8] = (char) (cs[30] ^ 0x42);
        cs[32] = (char) (cs[30] ^ 0x45);
        cs[39] = (char) (cs[3] ^ 3);
        cs[23] = (char) (cs[30] ^ 0x45);
        cs[11] = (char) (cs[32] ^ 0x53);
        cs[6] = (char) (cs[22] ^ 0xa);
        cs[0] = (char) (cs[32] ^ 0x43);
        cs[9] = (char) (cs[16] ^ 0x52);
        cs[17] = (char) (cs[16] ^ 0x42);
        cs[43] = (char) (cs[0] ^ 0x17);
        cs[41] = (char) (cs[8] ^ 0x48);
        cs[28] = (char) (cs[25] ^ 6);
        cs[35] = (char) (cs[21] ^ 6);
        cs[36] = (char) (cs[35] ^ 0x1c);
        cs[19] = (char) (cs[16] ^ 0x46);
        cs[42] = (char) (cs[25] ^ 0x1c);
        cs[40] = (char) (cs[10] ^ 0x17);
        cs[4] = (char) (cs[38] ^ 0x43);
        cs[26] = (char) (cs[9] ^ 0x1c);
        cs[45] = (char) (cs[19] ^ 8);
        cs[7] = (char) (cs[3] ^ 0x4c);
        cs[2] = (char) (cs[25] ^ 5);
        cs[12] = (char) (cs[9] ^ 7);
        cs[15] = (char) (cs[43] ^ 0x53);
        cs[5] = (char) (cs[22] ^ 0x11);
        cs[18] = (char) (cs[15] ^ 0x42);
        cs[44] = (char) (cs[38] ^ 0xa);
        cs[13] = (char) (cs[19] ^ 0xb);
        cs[24] = (char) (cs[23] ^ 7);
        cs[20] = (char) (cs[31] ^ 0x48);
        cs[46] = (char) (cs[18] ^ 0);
        cs[27] = (char) (cs[30] ^ 0x13);
        cs[14] = (char) (cs[24] ^ 0x42);
        cs[33] = (char) (cs[8] ^ 0x50);
        cs[34] = (char) (cs[15] ^ 0x4e);
        return cs;
    }

    /**
     * Same XOR-chain scheme with its own constants, 47 characters long. Its text becomes the
     * IllegalStateException message for an unexpected label in refreshDepotAssets.
     */
    private char[] decodeRefreshAssetsError(int key) {
        char[] cs = new char[47];
        cs[17] = (char) (0xffffd850 ^ key);
        cs[3] = (char) (cs[17] ^ 0xe);
        cs[6] = (char) (cs[17] ^ 0xd);
        cs[36] = (char) (cs[3] ^ 4);
        cs[10] = (char) (cs[6] ^ 0xa);
        cs[27] = (char) (cs[36] ^ 0x1e);
        cs[26] = (char) (cs[6] ^ 1);
        cs[4] = (char) (cs[36] ^ 0x48);
        cs[37] = (char) (cs[27] ^ 0x56);
        cs[12] = (char) (cs[10] ^ 0x10);
        cs[34] = (char) (cs[6] ^ 6);
        cs[20] = (char) (cs[27] ^ 0x19);
        cs[15] = (char) (cs[4] ^ 7);
        cs[35] = (char) (cs[37] ^ 0x54);
        cs[46] = (char) (cs[37] ^ 0x45);
        cs[14] = (char) (cs[26] ^ 0xb);
        cs[2] = (char) (cs[26] ^ 2);
        cs[32] = (char) (cs[46] ^ 0x45);
        cs[28] = (char) (cs[32] ^ 0x4f);
        cs[7] = (char) (cs[12] ^ 0x55);
        cs[43] = (char) (cs[32] ^ 0x54);
        cs[18] = (char) (cs[35] ^ 0x11);
        cs[29] = (char) (cs[46] ^ 0xe);
        cs[45] = (char) (cs[34] ^ 7);
        cs[21] = (char) (cs[15] ^ 0x55);
        cs[0] = (char) (cs[2] ^ 0xf);
        cs[24] = (char) (cs[12] ^ 0x52);
        cs[25] = (char) (cs[37] ^ 0x49);
        cs[19] = (char) (cs[37] ^ 0x46);
        cs[40] = (char) (cs[45] ^ 0x1c);
        cs[31] = (char) (cs[35] ^ 0x53);
        cs[22] = (char) (cs[2] ^ 9);
        cs[33] = (char) (cs[46] ^ 0x12);
        cs[5] = (char) (cs[26] ^ 0x1a);
        cs[38] = (char) (cs[22] ^ 6);
        cs[44] = (char) (cs[24] ^ 0x4e);
        cs[39] = (char) (cs[26] ^ 1);
        cs[23] = (char) (cs[15] ^ 7);
        cs[9] = (char) (cs[43] ^ 6);
        cs[8] = (char) (cs[34] ^ 0x4e);
        cs[42] = (char) (cs[33] ^ 2);
        cs[41] = (char) (cs[26] ^ 1);
        cs[1] = (char) (cs[33] ^ 0x16);
        cs[16] = (char) (cs[18] ^ 0x45);
        cs[30] = (char) (cs[44] ^ 0xc);
        cs[11] = (char) (cs[30] ^ 0x16);
        cs[13] = (char) (cs[41] ^ 2);
        return cs;
    }

    /**
     * No dependency is resolved here; each provider only captures this instance for later lookup.
     */
    public DepotViewModel() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        bankCodeRepository = KotlinUtils.lazy(mode, new BankCodeRepositoryProvider(this));
        preferenceStore = KotlinUtils.lazy(mode, new PreferenceStoreProvider(this));
        itemLoader = KotlinUtils.lazy(mode, new DepotRepositoryProvider(this));
        depotInteractor = KotlinUtils.lazy(mode, new DepotInteractorProvider(this));
        configProvider = KotlinUtils.lazy(mode, new ConfigProviderProvider(this));
        progressController = KotlinUtils.lazy(mode, new ProgressControllerProvider(this));
        refreshWorker = KotlinUtils.lazy(mode, new RefreshWorkerProvider(this));
        assetUpdater = KotlinUtils.lazy(mode, new AssetUpdaterProvider(this));
        resourceProvider = KotlinUtils.lazy(mode, new ResourceProviderProvider(this));
        activityCallbacks = KotlinUtils.lazy(mode, new ConfigServiceProvider(this));
        networkChecker = KotlinUtils.lazy(mode, new NetworkCheckerProvider(this));
        listUpdater = KotlinUtils.lazy(mode, new ListUpdaterProvider(this));
        navigationHost = KotlinUtils.lazy(mode, new SettingsStoreProvider(this));
        chipSelectionState = ChipSelectionState.Provider2.getDefault();
        // The placeholder depot gives refreshDepots a type and name for its dialog before loadList
        // has stored a real depot.
        depot = Invoice.lazyDefault.getValue();
        mutableItems = new MutableLiveData<>();
        items = mutableItems;
        mutableRefreshFlag = new MutableLiveData<>();
        refreshFlag = mutableRefreshFlag;
        mutableLastUpdate = new MutableLiveData<>();
        lastUpdate = mutableLastUpdate;
    }

    /**
     * Providers call this to reach the global Koin container when the component is not a
     * KoinScopeHolder.
     */
    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }

    /**
     * Runs only when inProgress is false. It clears the chip selection and stops the asset
     * updater. On the first call this resolves the updater from Koin just to stop it.
     */
    @Override
    public final void onUpdate() {
        if (!inProgress) {
            chipSelectionState.reset();
            ((ServiceEventListener) assetUpdater.getValue()).stop();
        }
    }

    /**
     * The first call resolves the repository; later calls return the same instance.
     */
    public final DepotRepository getDepotInteractor() {
        return (DepotRepository) depotInteractor.getValue();
    }

    public final AppContextProvider getResourceProvider() {
        return (AppContextProvider) resourceProvider.getValue();
    }

    /**
     * Returns at once. The list is built on a coroutine launched in the scope returned for this
     * view model, and results arrive only through items and lastUpdate. Calling it again starts
     * another independent build, and each finished build overwrites the published list.
     */
    public final void loadList(long depotId) {
        ConfigProvider scope = SecurityHelper.getCachedValue(this);
        // A suspend lambda with no suspension points, so a single invokeSuspend call runs the
        // whole build from start to finish.
        @DebugMetadata(c = "de.jaldavik.sdepot.feature.depot.detail.implementation.DepotViewModel$loadList$1", f = "DepotViewModel.kt", l = {}, m = "invokeSuspend")
        final class LoadListCoroutine extends SuspendLambda implements Function2 {
            public LoadListCoroutine(Continuation<? super LoadListCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            // Builds the 15-character preference key from the key argument by the same XOR
            // chaining.
            private char[] decodePreferenceKey(int key) {
                char[] cs = new char[15];
                cs[14] = (char) (0xfffffb2d ^ key);
                cs[10] = (char) (cs[14] ^ 0x10);
                cs[7] = (char) (cs[10] ^ 0);
                cs[3] = (char) (cs[10] ^ 0x17);
                cs[13] = (char) (cs[3] ^ 7);
                cs[8] = (char) (cs[3] ^ 0x27);
                cs[4] = (char) (cs[13] ^ 0x20);
                cs[0] = (char) (cs[8] ^ 0x3f);
                cs[2] = (char) (cs[7] ^ 0x10);
                cs[12] = (char) (cs[13] ^ 0x16);
                cs[6] = (char) (cs[12] ^ 0xb);
                cs[9] = (char) (cs[7] ^ 0x16);
                cs[1] = (char) (cs[2] ^ 0x12);
                cs[5] = (char) (cs[6] ^ 0x17);
                cs[11] = (char) (cs[5] ^ 0x1a);
                return cs;
            }

            // Builds a six-character label that checkNotNullValue receives together with the
            // unknown-group buckets.
            private char[] decodeValuesLabel(int key) {
                char[] cs = new char[6];
                cs[4] = (char) (0xffffecfd ^ key);
                cs[3] = (char) (cs[4] ^ 0x1a);
                cs[2] = (char) (cs[4] ^ 0x1b);
                cs[0] = (char) (cs[4] ^ 0x4f);
                cs[5] = (char) (cs[2] ^ 0x56);
                cs[1] = (char) (cs[4] ^ 7);
                return cs;
            }

            // Returns an empty array whatever the key, and its text is used when the depot has no
            // reference.
            private char[] decodeFallbackBankCode(int key) {
                return new char[0];
            }

            // Builds a five-character label that checkNotNullValue receives together with the
            // current depot.
            private char[] decodeDepotLabel(int key) {
                char[] cs = new char[5];
                cs[4] = (char) (0x3774 ^ key);
                cs[2] = (char) (cs[4] ^ 4);
                cs[1] = (char) (cs[4] ^ 0x11);
                cs[3] = (char) (cs[1] ^ 0xa);
                cs[0] = (char) (cs[3] ^ 0xb);
                return cs;
            }

            // Creates a fresh coroutine instance for each start; the launch value is not used.
            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LoadListCoroutine((Continuation) continuation);
            }

            // Creates the instance and runs its body straight away with Unit as the resumed value.
            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((LoadListCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }

            // The result is a Unit placeholder, and throwOnFailure rethrows if a failure was
            // passed in instead.
            @Override
            public final Object invokeSuspend(Object result) {
                KotlinUtils.throwOnFailure(result);
                DepotViewModel viewModel = DepotViewModel.this;
                DepotRepository repository = viewModel.getDepotInteractor();
                long id = depotId;
                // Can return null. In that case no items are published, and only lastUpdate is
                // set, to null.
                Invoice depot = repository.findById(id);
                // Transactions are fetched before the null check, so they are read even for an id
                // that has no depot.
                ArrayList positions = viewModel.getDepotInteractor().getTransactionsFor(id);
                Map<FieldKey, String> configValues =
                        ((ViewModelProvider) viewModel.configProvider.getValue()).provide().first.getMappings();
                if (depot != null) {
                    // Stores the found depot first; the refresh methods read its type, and
                    // refreshDepots its name, for their dialogs.
                    viewModel.depot = depot;
                    // Replaces the depot's items with freshly loaded positions before any row is
                    // built from it.
                    depot.setItems(viewModel.getDepotInteractor().loadPositions(depot));
                    LazyRef bankCodeLazy = viewModel.bankCodeRepository;
                    BankCodeRepository bankCodes = (BankCodeRepository) bankCodeLazy.getValue();
                    String bankCode = depot.reference;
                    // A null reference is replaced by the fallback text, so lookup always receives
                    // a non-null code. The lookup can still return null, and every later use of
                    // entry checks for that.
                    if (bankCode == null) {
                        char[] cs = decodeFallbackBankCode(-16 - 728838643 ^ 0xf53f2d9b);
                        bankCode = new String(cs).intern();
                    }
                    SfmConfiguration.BankCodeEntry entry = bankCodes.lookup(bankCode);
                    ArrayList listItems = new ArrayList<>();
                    PreferenceStore3 preferenceStore = (PreferenceStore3) viewModel.preferenceStore.getValue();
                    char[] cs = decodePreferenceKey(2064614182 - 938641267 - 85);
                    String preferenceKey = new String(cs).intern();
                    preferenceStore.preferences.getBoolean(preferenceKey, true);
                    // The setup row is always first in the list and carries an action bound to
                    // this view model and depot.
                    SheetSelectionAction sheetSelectionAction = new SheetSelectionAction(viewModel, depot);
                    listItems.add(new DepotSetupState(depot, positions, sheetSelectionAction));
                    // The link row gets the screen width minus the side padding. For example, a
                    // 1080 px wide display with 48 px padding passes 1032 to BankCodeUrlResolver.
                    int dimensionPixelSize = AppContextProvider.ContextHelper.getContext(viewModel.getResourceProvider())
                            .getResources()
                            .getDimensionPixelSize(com.jaldavik.mobile.android.invest.R.dimen.depot_action_padding_side);
                    int width = AppContextProvider.ContextHelper.getContext(viewModel.getResourceProvider())
                            .getResources().getDisplayMetrics().widthPixels - dimensionPixelSize;
                    BankCodeUrlResolver urlResolver = new BankCodeUrlResolver(depot, entry, configValues, width);
                    // The link row is added only when the resolver found at least one URL.
                    if (urlResolver.hasAnyUrl()) {
                        listItems.add(urlResolver);
                    }
                    // currentDepot was just set from depot, so the not-null check passes here.
                    Invoice currentDepot = viewModel.depot;
                    char[] depotLabel = decodeDepotLabel(-101 - 1823779546 ^ 0xc82063c1);
                    Checks.checkNotNullValue(currentDepot, new String(depotLabel).intern());
                    // The trading activation sheet is offered only for a DEKA_BANK depot whose
                    // entry exists with non-empty trading and servlet URLs. The depot must also
                    // match TRADING_ALLOWED and match neither TRADING_BLOCKED nor
                    // TRADING_SUSPENDED.
                    if (DepotAccounts.resolveDepotType(currentDepot) == DepotType.DEKA_BANK && entry != null
                            && entry.getDekaTradingUrl().length() != 0
                            && entry.getServletURL().length() != 0
                            && DepotAccounts.matchesName(currentDepot, DepotFeature.TRADING_ALLOWED)
                            && !DepotAccounts.matchesName(currentDepot, DepotFeature.TRADING_BLOCKED)
                            && !DepotAccounts.matchesName(currentDepot, DepotFeature.TRADING_SUSPENDED)) {
                        TradingActivationBottomSheet activationSheet = new TradingActivationBottomSheet(viewModel, depot, entry);
                        listItems.add(new LazyInitializer(activationSheet));
                    }
                    DepotType type = DepotAccounts.resolveDepotType(depot);
                    Iterable mainPositions;
                    Map groupedPositions;
                    // For the two Deka types, positions without a description become main rows,
                    // and those with one are grouped by key to be attached under a main row. For
                    // every other type, all positions are main rows and nothing is grouped.
                    switch (type) {
                        case DEKA_BANK:
                        case DEKA_DE:
                            mainPositions = PositionCalculator.filterMissingDescription(type, positions);
                            groupedPositions = PositionCalculator.groupByKey(PositionCalculator.filterWithDescription(type, positions));
                            break;
                        default:
                            mainPositions = positions;
                            groupedPositions = null;
                            break;
                    }
                    // Pre-sizes the list to the number of main positions, or to 10 when the
                    // iterable's size is not known.
                    int collectionSize = CollectionUtils.collectionSizeOrDefault(mainPositions, 10);
                    ArrayList accountSettings = new ArrayList<>(collectionSize);
                    for (Charge charge : (Iterable<Charge>) mainPositions) {
                        List subPositions;
                        if (groupedPositions != null) {
                            // Sub-positions are matched by the main charge's code. A code with no
                            // group gives null, and the row then covers only its own id.
                            subPositions = (List) groupedPositions.get(charge.code);
                        } else {
                            subPositions = null;
                        }
                        DepotRepository accountRepository = viewModel.getDepotInteractor();
                        List ids;
                        if (subPositions != null) {
                            ArrayList subIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(subPositions, 10));
                            Iterator iterator = subPositions.iterator();
                            while (iterator.hasNext()) {
                                subIds.add(Long.valueOf(((Charge) iterator.next()).id));
                            }
                            // The main id comes first, followed by its sub-position ids. For
                            // example, charge 5 with subs 7 and 9 reads quotes for [5, 7, 9].
                            ids = ListUtils.plus(AppUtils2.toSingletonList(charge.id), subIds);
                        } else {
                            ids = AppUtils2.toSingletonList(charge.id);
                        }
                        ArrayList accounts = accountRepository.quotes.read(ids);
                        String positionBankCode = depot.reference;
                        // Here a null reference yields a null entry rather than the fallback code
                        // used above. The entry is looked up again for each position.
                        SfmConfiguration.BankCodeEntry positionEntry = positionBankCode != null
                                ? ((BankCodeRepository) bankCodeLazy.getValue()).lookup(positionBankCode) : null;
                        DepotRepository depotRepository = viewModel.getDepotInteractor();
                        boolean active = depotRepository.hasSpecialType(depot);
                        accountSettings.add(new SfmAccountSettings(charge, depot, accounts, positionEntry, subPositions,
                                configValues, active));
                    }
                    ArrayList sections = new ArrayList<>();
                    DepotType depotType = DepotAccounts.resolveDepotType(depot);
                    String servletURL;
                    if (entry != null) {
                        servletURL = entry.getServletURL();
                    } else {
                        servletURL = null;
                    }
                    // True only for a non-null, non-empty servlet URL.
                    boolean hasServletUrl = servletURL != null && servletURL.length() > 0;
                    boolean typeSupportsActions;
                    // These listed types never show header actions. Every other type, DEKA_BANK
                    // included, may show them when a servlet URL exists.
                    switch (depotType) {
                        case DEKA_DE:
                        case S_BROKER_REST:
                        case S_BROKER_HBCI_SDP:
                        case S_BROKER_HBCI_SCD:
                        case OTHER:
                        case NONE:
                            typeSupportsActions = false;
                            break;
                        default:
                            typeSupportsActions = true;
                            break;
                    }
                    boolean showActions = typeSupportsActions && hasServletUrl;
                    ArrayList directItems = new ArrayList<>();
                    for (Object element : accountSettings) {
                        // Direct rows are those whose account kind equals Outcome6.Empty.INSTANCE.
                        // Rows whose kind is neither Empty nor a Code fall into no section.
                        if (Checks.areEqual(((SfmAccountSettings) element).account.kind, Outcome6.Empty.INSTANCE)) {
                            directItems.add(element);
                        }
                    }
                    // The first header that may show actions gets them; later headers do not.
                    boolean actionAssigned;
                    // The DIRECT header is added in both branches, even when it has no rows. It
                    // carries the action only when it has rows and actions are allowed.
                    if (!directItems.isEmpty() && showActions) {
                        sections.add(new SectionHeaderItem(PositionGroup.DIRECT, true, depot, entry));
                        actionAssigned = true;
                    } else {
                        sections.add(new SectionHeaderItem(PositionGroup.DIRECT, false, depot, entry));
                        actionAssigned = false;
                    }
                    // Start position for the enum search below; it is reset to 0 after each group.
                    int index = 0;
                    sections.addAll(directItems);
                    ArrayList groupedItems = new ArrayList<>();
                    for (Object element : accountSettings) {
                        // Grouped rows are those whose kind is an Outcome6.Code; the code decides
                        // their bucket.
                        if (((SfmAccountSettings) element).account.kind instanceof Outcome6.Code) {
                            groupedItems.add(element);
                        }
                    }
                    // Insertion order follows the first appearance of each code. The null branch
                    // below cannot be reached, because only Code kinds get here.
                    LinkedHashMap itemsByGroup = new LinkedHashMap<>();
                    for (Object element : groupedItems) {
                        Outcome6 kind = ((SfmAccountSettings) element).account.kind;
                        Outcome6.Code grouped;
                        if (kind instanceof Outcome6.Code) {
                            grouped = (Outcome6.Code) kind;
                        } else {
                            grouped = null;
                        }
                        Integer groupId;
                        if (grouped != null) {
                            groupId = grouped.code;
                        } else {
                            groupId = null;
                        }
                        Object bucket = itemsByGroup.get(groupId);
                        if (bucket == null) {
                            bucket = new ArrayList<>();
                            itemsByGroup.put(groupId, bucket);
                        }
                        ((List) bucket).add(element);
                    }
                    // Takes every PositionGroup except the first OTHER, since OTHER is emitted
                    // last and only for codes that match no known group.
                    ArrayList allGroups = ArrayUtilsKt.toArrayList(PositionGroup.values());
                    PositionGroup otherGroup = PositionGroup.OTHER;
                    ArrayList orderedGroups = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(allGroups, 10));
                    boolean otherRemoved = false;
                    for (Object group : allGroups) {
                        boolean skip;
                        if (!otherRemoved && Checks.areEqual(group, otherGroup)) {
                            skip = true;
                            otherRemoved = true;
                        } else {
                            skip = false;
                        }
                        if (!skip) {
                            orderedGroups.add(group);
                        }
                    }
                    // Groups are visited in ItemComparator order. Only groups with rows get a
                    // header, so empty groups add nothing.
                    Iterator groupIterator = ListUtils.sortedWith(orderedGroups, new ItemComparator<>()).iterator();
                    while (groupIterator.hasNext()) {
                        int groupId = ((PositionGroup) groupIterator.next()).id;
                        // The int id is boxed for the lookup, so it matches the Integer codes used
                        // as map keys.
                        List bucket = (List) itemsByGroup.get(groupId);
                        if (bucket != null) {
                            Integer boxedId = groupId;
                            PositionGroup[] groups = PositionGroup.values();
                            int length = groups.length;
                            PositionGroup match;
                            // A linear search for the constant with this id. Because the id came
                            // from a PositionGroup, a match is found, and the OTHER fallback is
                            // only a guard.
                            while (true) {
                                if (index >= length) {
                                    match = null;
                                    break;
                                }
                                match = groups[index];
                                if (boxedId != null && boxedId.intValue() == match.id) {
                                    break;
                                }
                                index++;
                            }
                            if (match == null) {
                                match = PositionGroup.OTHER;
                            }
                            // Only the first header that can carry an action gets it. If DIRECT
                            // already has it, no group header will.
                            boolean showAction = showActions && !actionAssigned;
                            sections.add(new SectionHeaderItem(match, showAction, depot, entry));
                            if (showActions && !actionAssigned) {
                                actionAssigned = true;
                            }
                            // Rows inside a group are ordered by SortableEntryComparator.
                            sections.addAll(ListUtils.sortedWith(bucket, new SortableEntryComparator<>()));
                        }
                        index = 0;
                    }
                    Iterable groupKeys = itemsByGroup.keySet();
                    ArrayList unknownGroups = new ArrayList<>();
                    // A code counts as unknown when it is null, equal to 9, or matches no
                    // PositionGroup id. Code 9 is unknown even if some group has that id.
                    for (Object key : groupKeys) {
                        Integer groupId = (Integer) key;
                        boolean unknown;
                        if (groupId == null || groupId.intValue() != 9) {
                            PositionGroup[] groups = PositionGroup.values();
                            int length = groups.length;
                            int groupIndex = 0;
                            PositionGroup match;
                            while (true) {
                                if (groupIndex >= length) {
                                    match = null;
                                    break;
                                }
                                match = groups[groupIndex];
                                if (groupId != null && match.id == groupId.intValue()) {
                                    break;
                                }
                                groupIndex++;
                            }
                            unknown = match == null;
                        } else {
                            unknown = true;
                        }
                        if (unknown) {
                            unknownGroups.add(key);
                        }
                    }
                    // Keeps only the buckets of unknown codes, in their original insertion order.
                    LinkedHashMap unknownItemsByGroup = new LinkedHashMap<>();
                    for (Map.Entry groupEntry : (Set<Map.Entry>) itemsByGroup.entrySet()) {
                        if (unknownGroups.contains(groupEntry.getKey())) {
                            unknownItemsByGroup.put(groupEntry.getKey(), groupEntry.getValue());
                        }
                    }
                    Iterable unknownBuckets = unknownItemsByGroup.values();
                    char[] valuesLabel = decodeValuesLabel(1280251039 - 467150801 - 64);
                    Checks.checkNotNullValue(unknownBuckets, new String(valuesLabel).intern());
                    ArrayList remainingItems = new ArrayList<>();
                    // Flattens those buckets into a single list for the OTHER section.
                    for (Iterable bucket : (Iterable<Iterable>) unknownBuckets) {
                        CollectionUtils.addAllTo(bucket, remainingItems);
                    }
                    // The OTHER header appears only when there are such rows, and it takes the
                    // action if no earlier header did.
                    if (!remainingItems.isEmpty()) {
                        boolean showAction = showActions && !actionAssigned;
                        sections.add(new SectionHeaderItem(PositionGroup.OTHER, showAction, depot, entry));
                        sections.addAll(ListUtils.sortedWith(remainingItems, new SortableEntryComparator<>()));
                    }
                    // Sections follow the setup, link and trading rows.
                    listItems.addAll(sections);
                    // An empty-state row is added only when the depot has no transactions.
                    if (positions.isEmpty()) {
                        listItems.add(new DefaultKeyTypeProvider());
                    }
                    // Both contact rows depend on the progress controller, here read as
                    // Enableable, being enabled.
                    if (((Enableable) viewModel.progressController.getValue()).isEnabled()) {
                        listItems.add(new SpecHolder());
                        ActionInvoker3 contactUsAction = new ActionInvoker3(viewModel, depot);
                        listItems.add(new ValueHolder(contactUsAction));
                    }
                    // The contact pager holds just this depot and gets its names through the asset
                    // updater.
                    if (DepotAccounts.isSupported(depot)) {
                        BankContactPagerAdapter bankContactPagerAdapter = new BankContactPagerAdapter(
                                AppUtils2.toSingletonList(depot),
                                (kotlin.jvm.functions.Function1) new ContactsNameProvider((ServiceEventListener) viewModel.assetUpdater.getValue()),
                                ConstantKeys.KEY_I);
                        listItems.add(new ValueKey2(bankContactPagerAdapter));
                    }
                    // Whenever a depot is found, this row is the last one in the list.
                    listItems.add(new DefaultKindProvider());
                    ListUtils.snapshot(listItems);
                    // LiveData.setValue must run on the main thread.
                    viewModel.mutableItems.setValue(listItems);
                }
                // Runs whether or not a depot was found, so a missing depot publishes null here.
                viewModel.mutableLastUpdate.setValue(depot != null ? depot.dueDate : null);
                return Unit.INSTANCE;
            }
        }
        LazyFactory.launch(scope, SharedDefaults.defaultPolicy, 0, new LoadListCoroutine(null), 3); // the view model scope's own (main) dispatcher
    }

    /**
     * A suspend function written as a state machine over the continuation's label. Label 0 loads
     * assets, label 1 resumes after filterItems, and label 2 resumes after the refresh worker.
     * When online, refreshContext must be non-null because its profile is read after the load.
     */
    public final Object refreshDepotAssets(long depotId, SessionCredentials3 refreshContext,
            Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "de.jaldavik.sdepot.feature.depot.detail.implementation.DepotViewModel", f = "DepotViewModel.kt", l = {175,
                189}, m = "refreshDepotAssets")
        final class RefreshAssetsContinuation extends ContinuationImpl {
            // These fields keep the locals alive across suspension so that a resumed call can
            // restore them.
            public DepotViewModel owner;
            public SessionCredentials3 refreshContext;
            public Node depotError;
            public long depotId;
            public Object result;
            public int label;

            public RefreshAssetsContinuation(Continuation continuation) {
                super(continuation);
            }

            // Records the resumed value, then sets the top bit to mark the call as a resumption.
            // The arguments passed here are placeholders; the real ones come back from the saved
            // fields.
            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return DepotViewModel.this.refreshDepotAssets(0L, null, this);
            }
        }
        RefreshAssetsContinuation state;
        // The existing state is reused only when it is this method's continuation with the top bit
        // set. Subtracting MIN_VALUE clears that bit, so for example 0x80000001 becomes label 1.
        // Otherwise a fresh state wraps the caller's continuation at label 0.
        resolve: {
            if (continuation instanceof RefreshAssetsContinuation) {
                state = (RefreshAssetsContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new RefreshAssetsContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        DepotViewModel viewModel;
        Node depotError;
        SessionCredentials3 context;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    char[] cs = decodeRefreshAssetsError(1865172068 - 1151757298 - 64);
                    String message = new String(cs).intern();
                    throw new IllegalStateException(message);
                }
                // Label 2 means the worker has finished, so only the reload remains.
                depotId = state.depotId;
                viewModel = state.owner;
                KotlinUtils.throwOnFailure(result);
                viewModel.loadList(depotId);
                return Unit.INSTANCE;
            }
            // Label 1 restores the locals, then continues below with the filterItems result.
            depotId = state.depotId;
            depotError = state.depotError;
            context = state.refreshContext;
            viewModel = state.owner;
            KotlinUtils.throwOnFailure(result);
        } else {
            KotlinUtils.throwOnFailure(result);
            Invoice currentPortfolio = getDepotInteractor().findById(depotId);
            // An unknown depot ends the call without reloading or touching the worker.
            if (currentPortfolio == null) {
                return Unit.INSTANCE;
            }
            // Computed from the found depot; it decides below whether loaded assets are passed on
            // to the list updater.
            depotError = getDepotInteractor().getNext(currentPortfolio);
            ItemLoader loader = (ItemLoader) itemLoader.getValue();
            List depots = AppUtils2.toSingletonList(currentPortfolio);
            DialogStyle requestType = DialogStyle.DEFAULT;
            // All state is written before the suspending call so that a resumption can rebuild the
            // locals.
            state.owner = this;
            context = refreshContext;
            state.refreshContext = refreshContext;
            state.depotError = depotError;
            state.depotId = depotId;
            state.label = 1;
            result = loader.filterItems(depots, depotError, requestType, refreshContext, state);
            if (result == suspended) {
                return suspended;
            }
            viewModel = this;
        }
        List assetList = (List) result;
        // The list updater is called only when depotError is non-null and assets came back.
        if (depotError != null && !assetList.isEmpty()) {
            ((ListUpdater) viewModel.listUpdater.getValue()).updateItems(assetList, true, NoOpActionA.INSTANCE);
        }
        // Switches to label 2 before the worker may suspend. Fields no longer needed are cleared
        // so they do not outlive this step.
        state.owner = viewModel;
        state.refreshContext = null;
        state.depotError = null;
        state.depotId = depotId;
        state.label = 2;
        boolean online = ((NetworkChecker) viewModel.networkChecker.getValue()).isOnline();
        LazyRef worker = viewModel.refreshWorker;
        Object refreshResult;
        // Offline: the worker is cancelled and no dialog is shown, and control goes straight to
        // the reload.
        if (!online) {
            ((SuspendingAction) worker.getValue()).cancel();
            refreshResult = Unit.INSTANCE;
        } else {
            // The dialog is shown only when the context has a profile, and it uses the type of the
            // depot most recently stored by loadList.
            DepotOrder dialogHost = context.profile;
            if (dialogHost != null) {
                String text = viewModel.getResourceProvider()
                        .getString(com.jaldavik.mobile.android.invest.R.string.portfolio_valuation_service);
                String title = viewModel.getResourceProvider()
                        .getString(com.jaldavik.mobile.android.invest.R.string.title_portfolio);
                DepotType depotType = DepotAccounts.resolveDepotType(viewModel.depot);
                dialogHost.show(new DepotRequest3(title, text,
                        new Integer(com.jaldavik.mobile.android.invest.R.string.refresh_dialog_title_default_text),
                        false, depotType, null, 8));
            }
            // Any result other than the suspension marker is treated as finished, so the code goes
            // on to the reload.
            refreshResult = ((SuspendingAction) worker.getValue()).runSuspending(state);
            if (refreshResult != suspended) {
                refreshResult = Unit.INSTANCE;
            }
        }
        if (refreshResult == suspended) {
            return suspended;
        }
        viewModel.loadList(depotId);
        return Unit.INSTANCE;
    }

    /**
     * The same state machine as refreshDepotAssets. Label 0 shows a progress dialog and loads
     * every depot, label 1 handles the loaded list and the worker, and label 2 reloads after the
     * worker finishes.
     */
    public final Object refreshDepots(long depotId, SessionCredentials3 refreshContext,
            Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "de.jaldavik.sdepot.feature.depot.detail.implementation.DepotViewModel", f = "DepotViewModel.kt", l = {230,
                239}, m = "refreshDepots")
        final class RefreshDepotsContinuation extends ContinuationImpl {
            public DepotViewModel owner;
            public long depotId;
            public Object result;
            public int label;

            public RefreshDepotsContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return DepotViewModel.this.refreshDepots(0L, null, this);
            }
        }
        RefreshDepotsContinuation state;
        resolve: {
            if (continuation instanceof RefreshDepotsContinuation) {
                state = (RefreshDepotsContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            // A new state starts at label 0 and wraps the caller's continuation.
            state = new RefreshDepotsContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        DepotViewModel viewModel;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    char[] cs = decodeRefreshDepotsError(1120515761 - 506310867 + 26);
                    String message = new String(cs).intern();
                    throw new IllegalStateException(message);
                }
                depotId = state.depotId;
                viewModel = state.owner;
                KotlinUtils.throwOnFailure(result);
                viewModel.loadList(depotId);
                return Unit.INSTANCE;
            }
            depotId = state.depotId;
            viewModel = state.owner;
            KotlinUtils.throwOnFailure(result);
        } else {
            KotlinUtils.throwOnFailure(result);
            // The progress controller is used as a DepotOrder here to show the loading dialog
            // before the load starts.
            DepotOrder progressDisplay = (DepotOrder) progressController.getValue();
            String text = getResourceProvider().getString(com.jaldavik.mobile.android.invest.R.string.loading_portfolio);
            String title = getResourceProvider().getString(com.jaldavik.mobile.android.invest.R.string.title_portfolio);
            DepotType depotType = DepotAccounts.resolveDepotType(depot);
            // Name and type come from the current depot field: the last depot loadList stored, or
            // the placeholder set at construction.
            String depotName = depot.recipient;
            progressDisplay.show(new DepotRequest3(title, text,
                    new Integer(com.jaldavik.mobile.android.invest.R.string.refresh_dialog_title_default_text), false,
                    depotType, depotName, 8));
            ItemLoader portfolioLoader = (ItemLoader) itemLoader.getValue();
            // The loader receives a callback that posts TRUE to refreshFlag.
            ReloadFlagAction reloadFlagAction = new ReloadFlagAction(this);
            // Saved before loadItems so that label 1 can restore the owner and id.
            state.owner = this;
            state.depotId = depotId;
            state.label = 1;
            result = portfolioLoader.loadItems(refreshContext, reloadFlagAction, state);
            if (result == suspended) {
                return suspended;
            }
            viewModel = this;
        }
        List depotList = (List) result;
        // An empty result skips the list updater but still runs the worker step and the reload.
        if (!depotList.isEmpty()) {
            ((ListUpdater) viewModel.listUpdater.getValue()).refreshItems(depotList, NoOpActionB.INSTANCE);
        }
        boolean online = ((NetworkChecker) viewModel.networkChecker.getValue()).isOnline();
        LazyRef worker = viewModel.refreshWorker;
        // Online, the worker runs with label 2 already saved, so a suspended worker resumes at the
        // reload. Offline, the worker is cancelled instead.
        if (online) {
            SuspendingAction refreshAction = (SuspendingAction) worker.getValue();
            state.owner = viewModel;
            state.depotId = depotId;
            state.label = 2;
            if (refreshAction.runSuspending(state) == suspended) {
                return suspended;
            }
        } else {
            ((SuspendingAction) worker.getValue()).cancel();
        }
        viewModel.loadList(depotId);
        return Unit.INSTANCE;
    }
}
