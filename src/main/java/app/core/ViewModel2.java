/*
 * Drives a depot import and setup flow and keeps its UI state in three live-data holders: the
 * depot list, a per-depot step-state map and a flag set. setDepots has to run first, because it
 * resets the step map and flags and then publishes the depots that importDepots reads.
 * importDepots is a resumable suspend-style state machine. It starts the import, sends a protocol
 * request, then sets up each depot in turn and writes a step state for each one. Last, it passes
 * the collected items to the ListUpdater with a completion callback. The service fields are lazily
 * resolved providers that share this object as their Koin host.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import android.content.SharedPreferences;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsdepot.depots.UIVariant;
import de.jaldavik.sdepot.feature.depot.overview.importdata.ImportDataFragment;
import de.jaldavik.sdepot.launch.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Acts as the KoinHost that every provider in the constructor receives, so all service lookups
 * resolve against the registry returned by getKoin.
 */
public final class ViewModel2 extends ScopedObjectCache implements KoinHost {
    /**
     * Every service field wraps a provider in SYNCHRONIZED LazyMode and is read through
     * getValue(), then cast to the looked-up type at each use.
     */
    public final ValueProvider3 sessionManager;
    public final ValueProvider3 preferences;
    public final ValueProvider3 settings;
    public final ValueProvider3 importUseCase;
    public final ValueProvider3 protocolService;
    public final ValueProvider3 resources;
    public final ValueProvider3 portfolioState;
    public final ValueProvider3 depotLoader;
    public final ValueProvider3 taskRunner;
    /**
     * Holds no value until setDepots runs; importDepots treats a null or empty list as "nothing to
     * do".
     */
    public final ChangeNotifyingLiveData<List<DepotAccount2>> depots;
    /**
     * Maps the absolute hashCode of a depot account to its latest step state. setDepots swaps in a
     * fresh empty map, and updateStepState mutates that same instance.
     */
    public final ChangeNotifyingLiveData<ConcurrentHashMap<Integer, SortConfig>> stepStates;
    /**
     * Set by setDepots to a FlagSet whose first two flags are false and whose third comes from
     * LoginService.hasKey().
     */
    public final ChangeNotifyingLiveData<FlagSet> uiState;

    // The decode helpers rebuild obfuscated strings from the given key.
    private final char[] decodeStateMessage(int mask) {
        char[] a = new char[47];
        a[31] = (char) (0x48c9 ^ mask);
        a[27] = (char) (a[31] ^ 0x51);
        a[20] = (char) (a[27] ^ 0x19);
        a[5] = (char) (a[20] ^ 0x1b);
        a[16] = (char) (a[31] ^ 0x07);
        a[36] = (char) (a[31] ^ 0x4f);
        a[45] = (char) (a[5] ^ 0x1a);
        a[34] = (char) (a[5] ^ 0x1d);
        a[10] = (char) (a[34] ^ 0x0c);
        a[44] = (char) (a[10] ^ 0x0c);
        a[0] = (char) (a[44] ^ 0x0a);
        a[23] = (char) (a[45] ^ 0x4e);
        a[1] = (char) (a[23] ^ 0x41);
        a[35] = (char) (a[10] ^ 0x11);
        a[22] = (char) (a[34] ^ 0x0c);
        a[25] = (char) (a[27] ^ 0x1f);
        a[28] = (char) (a[35] ^ 0x1b);
        a[12] = (char) (a[44] ^ 0x1c);
        a[3] = (char) (a[28] ^ 0x03);
        a[15] = (char) (a[36] ^ 0x4f);
        a[37] = (char) (a[3] ^ 0x4c);
        a[9] = (char) (a[37] ^ 0x52);
        a[19] = (char) (a[15] ^ 0x41);
        a[26] = (char) (a[12] ^ 0x1b);
        a[33] = (char) (a[26] ^ 0x19);
        a[21] = (char) (a[34] ^ 0x1b);
        a[46] = (char) (a[31] ^ 0x42);
        a[42] = (char) (a[25] ^ 0x1c);
        a[4] = (char) (a[46] ^ 0x45);
        a[38] = (char) (a[45] ^ 0x0d);
        a[17] = (char) (a[31] ^ 0x45);
        a[41] = (char) (a[34] ^ 0x06);
        a[2] = (char) (a[44] ^ 0x05);
        a[39] = (char) (a[21] ^ 0x1d);
        a[13] = (char) (a[15] ^ 0x4a);
        a[30] = (char) (a[10] ^ 0x00);
        a[24] = (char) (a[27] ^ 0x51);
        a[7] = (char) (a[30] ^ 0x45);
        a[11] = (char) (a[36] ^ 0x1b);
        a[8] = (char) (a[22] ^ 0x42);
        a[18] = (char) (a[23] ^ 0x45);
        a[32] = (char) (a[35] ^ 0x54);
        a[29] = (char) (a[17] ^ 0x09);
        a[14] = (char) (a[23] ^ 0x45);
        a[40] = (char) (a[31] ^ 0x55);
        a[43] = (char) (a[34] ^ 0x1d);
        a[6] = (char) (a[31] ^ 0x48);
        return a;
    }

    /**
     * Produces the single character that is passed to StringUtils.strip for BEVESTOR postcodes
     * starting with '0'.
     */
    private final char[] decodeStripChars(int mask) {
        char[] a = new char[1];
        a[0] = (char) (0x44aa ^ mask);
        return a;
    }

    /**
     * Produces the 9-character SharedPreferences key that importDepots sets to true after a
     * session refresh.
     */
    private final char[] decodePreferenceKey(int mask) {
        char[] a = new char[9];
        a[6] = (char) (0xffffb104 ^ mask);
        a[8] = (char) (a[6] ^ 0x1c);
        a[1] = (char) (a[8] ^ 0x12);
        a[2] = (char) (a[8] ^ 0x00);
        a[5] = (char) (a[6] ^ 0x1f);
        a[7] = (char) (a[1] ^ 0x15);
        a[3] = (char) (a[5] ^ 0x34);
        a[0] = (char) (a[1] ^ 0x09);
        a[4] = (char) (a[6] ^ 0x0a);
        return a;
    }

    /**
     * Produces the name that is reported by the null check on a payload's response list.
     */
    private final char[] decodeParameterName(int mask) {
        char[] a = new char[6];
        a[2] = (char) (0x1126 ^ mask);
        a[1] = (char) (a[2] ^ 0x15);
        a[3] = (char) (a[1] ^ 0x0a);
        a[0] = (char) (a[1] ^ 0x01);
        a[4] = (char) (a[1] ^ 0x11);
        a[5] = (char) (a[1] ^ 0x16);
        return a;
    }

    /**
     * Produces the name that is reported by the null check on each joined cell text.
     */
    private final char[] decodeExpressionName(int mask) {
        char[] a = new char[13];
        a[10] = (char) (0xffffadf0 ^ mask);
        a[1] = (char) (a[10] ^ 0x41);
        a[4] = (char) (a[10] ^ 0x5c);
        a[11] = (char) (a[4] ^ 0x5c);
        a[2] = (char) (a[10] ^ 0x7d);
        a[7] = (char) (a[4] ^ 0x15);
        a[6] = (char) (a[10] ^ 0x40);
        a[0] = (char) (a[11] ^ 0x5a);
        a[12] = (char) (a[4] ^ 0x5b);
        a[8] = (char) (a[11] ^ 0x06);
        a[3] = (char) (a[7] ^ 0x13);
        a[9] = (char) (a[10] ^ 0x00);
        a[5] = (char) (a[7] ^ 0x0e);
        return a;
    }

    /**
     * Maps an AccountType by its ordinal position, so reordering the enum's constants changes the
     * result. Ordinals 0–3 map to SUCCESS, ERROR, WARNING and LOADING; any other ordinal throws
     * SdkException, and so does any added constant the switch lacks.
     */
    public static Scope3 toStepType(AccountType type) {
        switch (type.ordinal()) {
            case 0:
                return Scope3.SUCCESS;
            case 1:
                return Scope3.ERROR;
            case 2:
                return Scope3.WARNING;
            case 3:
                return Scope3.LOADING;
            default:
                throw new SdkException();
        }
    }

    /**
     * Ignores the mask and always returns a zero-length array. The first success tag of a payload
     * therefore has empty text, and a later update for the same depot key replaces it.
     */
    private final char[] decodeEmptyMessage(int mask) {
        char[] a = new char[0];
        return a;
    }

    /**
     * All three live-data holders start empty here, so updateStepState only stores a value once
     * setDepots has installed a map.
     */
    public ViewModel2() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.sessionManager = FintsCodec.createCodec(mode, new SessionManagerProvider(this));
        this.preferences = FintsCodec.createCodec(mode, new PreferenceStore3Provider(this));
        this.settings = FintsCodec.createCodec(mode, new AppSettingsProvider(this));
        this.importUseCase = FintsCodec.createCodec(mode, new ImportUseCaseProvider(this));
        this.protocolService = FintsCodec.createCodec(mode, new ProtocolServiceProvider(this));
        this.resources = FintsCodec.createCodec(mode, new StringResourcesProvider(this));
        this.portfolioState = FintsCodec.createCodec(mode, new PortfolioStateProvider(this));
        this.depotLoader = FintsCodec.createCodec(mode, new DepotLoaderProvider(this));
        this.taskRunner = FintsCodec.createCodec(mode, new TaskRunnerProvider(this));
        this.depots = new ChangeNotifyingLiveData<>();
        this.stepStates = new ChangeNotifyingLiveData<>();
        this.uiState = new ChangeNotifyingLiveData<>();
    }

    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }

    /**
     * Every step text in importDepots is read through this lazily resolved provider.
     */
    public final AppContextProvider getResources() {
        return (AppContextProvider) this.resources.getValue();
    }

    /**
     * Resets the step map and flags before publishing the depots, so anything that reacts to the
     * new list already sees a clean state. A null list fails the non-null check before any field
     * changes.
     */
    public final void setDepots(List<DepotAccount2> sourceDepots) {
        // Builds the parameter name for the null check inline, in the same way as the decode
        // helpers.
        char[] a = new char[4];
        a[2] = (char) (0x5e83 ^ 0x5ef0);
        a[0] = (char) (a[2] ^ 0x1f);
        a[1] = (char) (a[0] ^ 0x05);
        a[3] = (char) (a[0] ^ 0x18);
        String p = new String(a).intern();
        Checks.requireNonNullParam(sourceDepots, p);
        this.stepStates.setValue(new ConcurrentHashMap<Integer, SortConfig>());
        this.uiState.setValue(new FlagSet(false, false, ((LoginService) this.settings.getValue()).hasKey()));
        this.depots.setValue(sourceDepots);
    }

    /**
     * Puts the state into the map currently held and re-posts that same instance; a repeated id
     * replaces the earlier state, e.g. id 17 twice keeps only the second. With no map yet, nothing
     * is stored and null is posted.
     */
    public final void updateStepState(int id, SortConfig state) {
        ChangeNotifyingLiveData<ConcurrentHashMap<Integer, SortConfig>> liveData = this.stepStates;
        ConcurrentHashMap<Integer, SortConfig> current = liveData.getValue();
        if (current != null) {
            current.put(id, state);
        }
        liveData.postValue(current);
    }

    /**
     * Returns COROUTINE_SUSPENDED when a step suspends, and Defaults2.INSTANCE when it finishes. A
     * passed StartDataImportContinuation with the top bit set in resultFlags is a resume: the bit
     * is cleared and the remaining value is the state, e.g. 0x80000002 resumes in state 2. Any
     * other continuation gets a fresh state object that wraps it.
     */
    public final Object importDepots(ImportDataFragment repository, ImportDataFragment importer,
                                     MainActivity session, Continuation2 continuation) {
        final StartDataImportContinuation cont;
        if (continuation instanceof StartDataImportContinuation
                && (((StartDataImportContinuation) continuation).resultFlags & 0x80000000) != 0) {
            cont = (StartDataImportContinuation) continuation;
            cont.resultFlags -= 0x80000000;
        } else {
            cont = new StartDataImportContinuation(this, continuation);
        }

        // Holds the value delivered by the step that suspended; each resume branch hands it to
        // FintsCodec.throwCause before using the restored locals.
        Object result = cont.result;
        Object suspendReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.resultFlags;
        FlagHolder flagHolder;
        ViewModel2 viewModel;
        List items;

        // Resumable state machine: 0 = start, 1 = after the import, 2 = after the protocol fetch,
        // 3 = after setting up one depot.
        finish: {
            int hash;
            ArrayList outcomes;
            CallbackReceiver host;
            ResultListener3 listener;
            ConfigCallback activityHost;
            Iterator iterator;
            // Breaking awaitSetup jumps into the outcome loop for the depot in progress. Breaking
            // afterProtocols skips the protocol request and starts iterating depots. Breaking
            // finish goes straight to the final list update.
            awaitSetup: {
                Iterable depots;
                afterProtocols: {
                    ArrayList pins;
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    // Any state outside 0–3 throws an IllegalStateException whose
                                    // message comes from decodeStateMessage.
                                    char[] mask = decodeStateMessage(1807366496 - 241234003 - 31);
                                    String message = new String(mask).intern();
                                    throw new IllegalStateException(message);
                                }
                                // State 3 restores the depot iterator, the outcome list and the
                                // depot's step key, so result is that depot's setup Outcome.
                                hash = cont.label;
                                outcomes = cont.accounts;
                                iterator = (Iterator) cont.extra;
                                flagHolder = (FlagHolder) cont.firstResult;
                                items = cont.items;
                                activityHost = cont.session;
                                listener = cont.importer;
                                host = cont.repository;
                                viewModel = cont.viewModel;
                                FintsCodec.throwCause(result);
                                break awaitSetup;
                            }
                            // State 2 resumes after the protocol request, so only the depot list
                            // and flag holder are needed to begin the per-depot setup.
                            flagHolder = (FlagHolder) cont.extra;
                            depots = (List) cont.firstResult;
                            items = cont.items;
                            activityHost = cont.session;
                            listener = cont.importer;
                            host = cont.repository;
                            viewModel = cont.viewModel;
                            FintsCodec.throwCause(result);
                            break afterProtocols;
                        }
                        // State 1 resumes after the import and restores the pins, because the
                        // protocol request that follows still needs them.
                        pins = cont.accounts;
                        flagHolder = (FlagHolder) cont.extra;
                        depots = (List) cont.firstResult;
                        items = cont.items;
                        activityHost = cont.session;
                        listener = cont.importer;
                        host = cont.repository;
                        viewModel = cont.viewModel;
                        FintsCodec.throwCause(result);
                    } else {
                        FintsCodec.throwCause(result);
                        ArrayList<Outcome> collected = new ArrayList<Outcome>();
                        List<DepotAccount2> loaded = this.depots.getValue();

                        // With no depots it returns at once, so no service is called and neither
                        // the list update nor the callback runs.
                        if (loaded == null || loaded.isEmpty()) {
                            return Defaults2.INSTANCE;
                        }
                        flagHolder = new FlagHolder();
                        pins = new ArrayList<String>();
                        // Pins and passwords are gathered in separate passes, and each pass skips
                        // its own nulls, so the lists can differ. For example, depots (pin a, no
                        // password) and (pin b, password y) give pins [a, b] and passwords [y].
                        for (DepotAccount2 depot : loaded) {
                            String pin = depot.pin;
                            if (pin != null) {
                                pins.add(pin);
                            }
                        }
                        ArrayList<String> passwords = new ArrayList<String>();
                        for (DepotAccount2 depot : loaded) {
                            String pwd = depot.password;
                            if (pwd != null) {
                                passwords.add(pwd);
                            }
                        }
                        // Every local is saved with state 1 before the call, so a later resume
                        // restores exactly these values.
                        cont.viewModel = this;
                        cont.repository = repository;
                        cont.importer = importer;
                        cont.session = session;
                        cont.items = collected;
                        cont.firstResult = loaded;
                        cont.extra = flagHolder;
                        cont.accounts = pins;
                        cont.resultFlags = 1;

                        Object importResult = ImportUseCase.DefaultImpls.startImport(
                                (ImportUseCase) this.importUseCase.getValue(),
                                pins, passwords, DialogStyle.IMPORT, null, cont, 17);

                        // Any result other than the suspension marker is mapped to
                        // Defaults2.INSTANCE, so only a real suspension returns here. Otherwise
                        // the flow continues in the same call.
                        if ((importResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Defaults2.INSTANCE : importResult)
                                == suspendReturn) {
                            return suspendReturn;
                        }
                        // On the non-suspending path the parameters become the locals that the
                        // shared code below expects, matching what a state-1 resume restores.
                        host = repository;
                        viewModel = this;
                        items = collected;
                        depots = loaded;
                        listener = importer;
                        activityHost = session;
                    }
                    // Pins are dropped from the saved state here, because nothing after the
                    // protocol request reads them; a resume lands in state 2.
                    cont.viewModel = viewModel;
                    cont.repository = host;
                    cont.importer = listener;
                    cont.session = activityHost;
                    cont.items = items;
                    cont.firstResult = depots;
                    cont.extra = flagHolder;
                    cont.accounts = null;
                    cont.resultFlags = 2;
                    Object protocolResult = ((SuspendRequester) viewModel.protocolService.getValue())
                            .sendRequest(pins, viewModel.getResources().getString2(R.string.protocols_ikea),
                                    viewModel.getResources().getString2(R.string.configuration_sfm_service_protocols_sf_service),
                                    DialogStyle.DEFAULT, cont);
                    if ((protocolResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Defaults2.INSTANCE : protocolResult)
                            == suspendReturn) {
                        return suspendReturn;
                    }
                }
                // The list is either the one loaded in state 0 or the one restored from
                // firstResult, and it is checked before iteration.
                Checks.checkNotNull(depots);
                iterator = depots.iterator();
                if (!iterator.hasNext()) {
                    break finish;
                }
                DepotAccount2 account = (DepotAccount2) iterator.next();
                // The step key is the absolute hashCode, e.g. -17 becomes 17. Two accounts with
                // equal hashes share one step entry.
                hash = Math.abs(account.hashCode());
                Scope3 loadingScope = Scope3.LOADING;
                String loadingText = viewModel.getResources().getString2(R.string.depot_setup_step_loading_depots);
                List loadingTags = AppUtils2.toSingletonList(new ScopedTag(loadingScope, loadingText));
                DefaultOrder running = DefaultOrder.RUNNING;
                // The depot is marked LOADING/RUNNING before its setup starts, so the step shows
                // progress while setupDepots may suspend.
                viewModel.updateStepState(hash, new SortConfig(loadingTags, running));
                outcomes = new ArrayList();
                DepotSetupService loader = (DepotSetupService) viewModel.depotLoader.getValue();
                cont.viewModel = viewModel;
                cont.repository = host;
                cont.importer = listener;
                cont.session = activityHost;
                cont.items = items;
                cont.firstResult = flagHolder;
                cont.extra = iterator;
                cont.accounts = outcomes;
                cont.label = hash;
                cont.resultFlags = 3;
                // A non-suspending result is the depot's Outcome, and control falls into the loop
                // below with it.
                result = loader.setupDepots(host, listener, account, activityHost, cont);
                if (result == suspendReturn) {
                    return suspendReturn;
                }
            }
            // Each pass handles one depot's outcome and then starts the next depot's setup. It
            // repeats while setup completes without suspending; a suspension returns, and the
            // resume comes back through state 3.
            do {
                Outcome outcome = (Outcome) result;
                outcomes.add(outcome);
                CollectionUtils.addAll(outcomes, items);
                // A payload first gets a success step with empty text; the checks below always
                // replace it with the final step state for this depot key.
                if (outcome instanceof Outcome.Payload2) {
                    Scope3 scope = Scope3.SUCCESS;
                    char[] mask = decodeEmptyMessage(1804180127 - 110384707 + 23);
                    String tag = new String(mask).intern();
                    List tags = AppUtils2.toSingletonList(new ScopedTag(scope, tag));
                    SortConfig config = new SortConfig(tags, DefaultOrder.FINISHED);
                    viewModel.updateStepState(hash, config);

                    List responses = (List) ((Outcome.Payload2) outcome).value;
                    ValueProvider3 stateProvider = viewModel.portfolioState;
                    DepotStore2 store = (DepotStore2) stateProvider.getValue();
                    char[] checkMask = decodeParameterName(-21 - 1149776970 ^ 0x8947daf7);
                    Checks.requireNonNullParam(responses, new String(checkMask).intern());

                    ArrayList<Invoice> validResponses = new ArrayList<Invoice>();
                    // Only responses whose depot type has the BEVESTOR UI variant, or is
                    // S_BROKER_REST, are used to prune the portfolio store.
                    for (Object item : responses) {
                        Invoice resp = (Invoice) item;
                        boolean isValid = DepotAccounts.resolveDepotType(resp).getUiVariant() == UIVariant.BEVESTOR
                                || DepotAccounts.resolveDepotType(resp) == DepotType.S_BROKER_REST;
                        if (isValid) {
                            validResponses.add(resp);
                        }
                    }

                    // Removes every store entry that NameMatcher accepts for the response's
                    // postcode. For BEVESTOR postcodes starting with '0', the value is first
                    // stripped with the one-character set from decodeStripChars.
                    for (Invoice invoice : validResponses) {
                        ValueHolder2<String> nameHolder = new ValueHolder2<String>();
                        nameHolder.value = invoice.postcode;

                        if (DepotAccounts.resolveDepotType(invoice).getUiVariant() == UIVariant.BEVESTOR) {
                            String number = invoice.postcode;
                            if (number != null && HexUtil.firstChar(number) == '0') {
                                String val = (String) nameHolder.value;
                                String stripped;
                                if (val != null) {
                                    char[] stripMask = decodeStripChars(-10 - 1544969527 ^ 0xe328e625);
                                    stripped = StringUtils.strip(new String(stripMask).intern(), val);
                                } else {
                                    stripped = null;
                                }
                                nameHolder.value = stripped;
                            }
                        }
                        CollectionUtils.removeAll(store.entries, new NameMatcher(nameHolder));
                    }

                    boolean failed;
                    // An empty response list counts as a failure only when the store is also
                    // empty; otherwise the step reports that only further REST depots remain.
                    if (responses.isEmpty()) {
                        DepotStore2 pState = (DepotStore2) viewModel.portfolioState.getValue();
                        if (pState.entries.isEmpty()) {
                            Scope3 scopeErr = Scope3.ERROR;
                            String errTag = viewModel.getResources().getString2(R.string.depot_setup_error_loading_portfolio_no_depots);
                            List errTags = AppUtils2.toSingletonList(new ScopedTag(scopeErr, errTag));
                            SortConfig errConfig = new SortConfig(errTags, DefaultOrder.FINISHED);
                            viewModel.updateStepState(hash, errConfig);
                            failed = true;
                        } else {
                            Scope3 scopeInfo = Scope3.SUCCESS;
                            String infoTag = viewModel.getResources().getString2(R.string.depot_setup_only_further_rest_depots);
                            List infoTags = AppUtils2.toSingletonList(new ScopedTag(scopeInfo, infoTag));
                            SortConfig infoConfig = new SortConfig(infoTags, DefaultOrder.FINISHED);
                            viewModel.updateStepState(hash, infoConfig);
                            failed = false;
                        }
                    } else {
                        SessionManager sessionManager = (SessionManager) viewModel.sessionManager.getValue();
                        // on the main thread, waited for: the restart unregisters lifecycle observers, which
                        // Android allows there only (the import runs on a worker), and what follows uses the new container
                        java.util.concurrent.FutureTask<Object> restart = new java.util.concurrent.FutureTask<>(sessionManager::refresh, null);
                        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                            restart.run();
                        } else {
                            new android.os.Handler(android.os.Looper.getMainLooper()).post(restart);
                        }
                        // get() blocks until the refresh has run. On the main thread it has
                        // already run inline, which avoids waiting on the looper the task needs. A
                        // failure of the refresh reaches here wrapped and is rethrown as
                        // IllegalStateException.
                        try {
                            restart.get();
                        } catch (Exception e) {
                            throw new IllegalStateException(e);
                        }
                        // The flag is written only after the refresh completes; apply() stores it
                        // asynchronously.
                        SharedPreferences prefs = ((PreferenceStore3) viewModel.preferences.getValue()).preferences;
                        SharedPreferences.Editor editor = prefs.edit();
                        char[] prefMask = decodePreferenceKey(595533784 - 240152128 - 45);
                        editor.putBoolean(new String(prefMask).intern(), true).apply();

                        // The final message depends only on the first response. OTHER, or an empty
                        // store after pruning, gives the HBCI-done text. Any other type that is
                        // neither S_BROKER_REST nor BEVESTOR gives the further-REST text; the rest
                        // get the REST-further-REST text.
                        Invoice firstResp = (Invoice) ListUtils.first(responses);
                        boolean multiFurther = DepotAccounts.resolveDepotType(firstResp) == DepotType.OTHER
                                || ((DepotStore2) viewModel.portfolioState.getValue()).entries.isEmpty();

                        int msgRes;
                        if (multiFurther) {
                            msgRes = R.string.depot_setup_hbci_done;
                        } else if (DepotAccounts.resolveDepotType(firstResp) != DepotType.S_BROKER_REST
                                && DepotAccounts.resolveDepotType(firstResp).getUiVariant() != UIVariant.BEVESTOR) {
                            msgRes = R.string.depot_setup_further_rest_depots;
                        } else {
                            msgRes = R.string.depot_setup_rest_further_rest_depots;
                        }
                        Scope3 infoScope = Scope3.SUCCESS;
                        String msg = viewModel.getResources().getString2(msgRes);
                        List tags2 = AppUtils2.toSingletonList(new ScopedTag(infoScope, msg));
                        SortConfig infoConfig2 = new SortConfig(tags2, DefaultOrder.FINISHED);
                        viewModel.updateStepState(hash, infoConfig2);
                        failed = false;
                    }
                    // Only the empty-responses, empty-store case sets the flag inside the payload
                    // branch.
                    if (failed) {
                        flagHolder.enabled = true;
                    }
                } else if (outcome instanceof Outcome.Absent) {
                    Scope3 abortScope = Scope3.ERROR;
                    String abortMsg = viewModel.getResources().getString2(R.string.error_import_aborted);
                    List abortTags = AppUtils2.toSingletonList(new ScopedTag(abortScope, abortMsg));
                    viewModel.updateStepState(hash, new SortConfig(abortTags, DefaultOrder.FINISHED));
                } else {
                    // Present and Failure share this handling; any other Outcome subtype throws
                    // SdkException.
                    if (!(outcome instanceof Outcome.Present) && !(outcome instanceof Outcome.Failure)) {
                        throw new SdkException();
                    }
                    SessionRecord rec = outcome.origin;
                    SortConfig stepConfig;
                    if (rec == null) {
                        Scope3 errScope = Scope3.ERROR;
                        String errMsg = viewModel.getResources().getString2(R.string.depot_setup_error_setup_lead_text);
                        List errList = AppUtils2.toSingletonList(new ScopedTag(errScope, errMsg));
                        stepConfig = new SortConfig(errList, DefaultOrder.FINISHED);
                    } else {
                        // Builds one tag for each index entry, with its scope from toStepType of
                        // the key. All cells of the entry's rows are joined with '\n' and no
                        // newline after the final cell: rows [a, b] and [c] give "a\nb\nc".
                        Map idx = rec.index;
                        if (idx == null) {
                            idx = EmptyDefaults.INSTANCE;
                        }
                        ArrayList<ScopedTag> tags3 = new ArrayList<ScopedTag>();
                        for (Map.Entry entry : (Set<Map.Entry>) idx.entrySet()) {
                            Scope3 entryScope = ViewModel2.toStepType((AccountType) entry.getKey());
                            StringBuilder sb = new StringBuilder();
                            Map value = (Map) entry.getValue();

                            int total = value.size();
                            Iterator idxIter = value.entrySet().iterator();
                            int rowIdx = 0;
                            while (idxIter.hasNext()) {
                                Map.Entry rowEntry = (Map.Entry) idxIter.next();
                                int nextRow = rowIdx + 1;
                                // The counters only go negative on int overflow, which is reported
                                // through AppUtils2.throwArithmetic.
                                if (rowIdx < 0) {
                                    AppUtils2.throwArithmetic();
                                    throw null;
                                }
                                List cells = (List) rowEntry.getValue();
                                Iterator cellIter = cells.iterator();
                                int colIdx = 0;
                                while (cellIter.hasNext()) {
                                    Object cellValue = cellIter.next();
                                    int nextCol = colIdx + 1;
                                    if (colIdx < 0) {
                                        AppUtils2.throwArithmetic();
                                        throw null;
                                    }
                                    // String.valueOf turns a null cell into the text "null".
                                    String cell = String.valueOf((String) cellValue);
                                    boolean isLastCell = rowIdx == total - 1 && colIdx == cells.size() - 1;
                                    sb.append(cell);
                                    if (!isLastCell) {
                                        sb.append('\n');
                                    }
                                    colIdx = nextCol;
                                }
                                rowIdx = nextRow;
                            }
                            String cellText = sb.toString();
                            char[] nameMask = decodeExpressionName(334124166 - -1717524909 - 85);
                            Checks.checkNotNullNamed(cellText, new String(nameMask).intern());
                            tags3.add(new ScopedTag(entryScope, cellText));
                        }
                        // An empty index falls back to a single tag built from the origin's kind
                        // and tag text.
                        if (idx.isEmpty() && (rec = outcome.origin) != null) {
                            Scope3 leadScope = ViewModel2.toStepType(rec.kind);
                            String leadTag = rec.tag;
                            tags3.add(new ScopedTag(leadScope, leadTag));
                        }
                        stepConfig = new SortConfig(tags3, DefaultOrder.FINISHED);
                    }
                    viewModel.updateStepState(hash, stepConfig);
                    // Any Present or Failure outcome sets the flag, like a payload with no
                    // responses and an empty store.
                    flagHolder.enabled = true;
                }
                // When the last depot is handled the loop leaves for the final update; otherwise
                // the next depot starts exactly as the first one did.
                if (!iterator.hasNext()) {
                    break finish;
                }
                DepotAccount2 account = (DepotAccount2) iterator.next();
                hash = Math.abs(account.hashCode());
                Scope3 loadingScope = Scope3.LOADING;
                String loadingText = viewModel.getResources().getString2(R.string.depot_setup_step_loading_depots);
                List loadingTags = AppUtils2.toSingletonList(new ScopedTag(loadingScope, loadingText));
                DefaultOrder running = DefaultOrder.RUNNING;
                viewModel.updateStepState(hash, new SortConfig(loadingTags, running));
                outcomes = new ArrayList();
                DepotSetupService loader = (DepotSetupService) viewModel.depotLoader.getValue();
                cont.viewModel = viewModel;
                cont.repository = host;
                cont.importer = listener;
                cont.session = activityHost;
                cont.items = items;
                cont.firstResult = flagHolder;
                cont.extra = iterator;
                cont.accounts = outcomes;
                cont.label = hash;
                cont.resultFlags = 3;
                result = loader.setupDepots(host, listener, account, activityHost, cont);
            } while (result != suspendReturn);
            return suspendReturn;
        }
        // Runs only after every depot is handled. The callback receives the view model and the
        // flag holder, so it can see whether any depot step set the flag.
        ImportFinishedCallback callback = new ImportFinishedCallback(viewModel, flagHolder);
        ((ListUpdater) viewModel.taskRunner.getValue()).updateItems(items, false, callback);
        return Defaults2.INSTANCE;
    }
}
