/*
 * Loads everything the asset detail screen shows for one depot and symbol as a suspendable task,
 * then posts the finished list of screen items to the holder's pendingItems. invokeSuspend runs as
 * a state machine: each repository call returns a deferred, the task awaits it, and label records
 * which of the twelve resume points comes next, while invoiceState, depotsState and savedO to
 * savedQ carry values across suspensions. The steps run strictly in order: the depot, its assets,
 * their savings plans, the bank code entry, the selected Charge and its link params, then, for one
 * depot type, an extra list of entries. invoke starts a fresh copy made by create, so each run
 * keeps its own label and saved state.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsdepot.depots.UIVariant;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import app.core.CoroutineSingletons; // the app's own suspension marker, as its continuations return it
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The l array holds twelve line entries in pairs, matching the twelve resume labels; each pair is
 * one async step, which can suspend once while the deferred is obtained and once while it is
 * awaited.
 */
@DebugMetadata(c = "de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailViewModel$loadData$1", f = "AssetDetailViewModel.kt", l = {41, 41, 44, 44, 45, 45, 46, 46, 48, 48, 53, 53}, m = "invokeSuspend")
public final class AssetDetailLoadTask extends LambdaBase implements Function2 {
    // The loaded depot Invoice, stored before every suspension from label 3 onward so each resume
    // case can restore it; it is also changed later when its items are replaced.
    public Invoice invoiceState;
    // Holds the asset list from loadDepotAssetsAsync when resuming at labels 5 to 10, but the
    // savings plan list (syncedAccounts) at labels 11 and 12, because the slots shift once the
    // extra entries load starts.
    public List depotsState;
    // Holds syncedAccounts for labels 7 to 10 and the bank code entry for labels 11 and 12.
    public Object savedO;
    // Holds the bank code entry for labels 9 and 10 and the Charge for labels 11 and 12.
    public Object savedP;
    // Charge for labels 9 and 10; the link params for labels 11 and 12.
    public Object savedQ;
    // Next resume point, 0 for a fresh run; it is set before every call that might suspend, so a
    // resumed run enters the case for the step that was pending.
    public int label;
    public final DependencyHolder viewModel;

    // Passed to loadDepotAsync and loadDepotAssetsAsync.
    public final long depotId;

    // Used to load the depot's assets and passed to the watchlist item factory.
    public final String symbol;

    // Read only by selectAccount when it picks the Charge from the loaded assets.
    public final long timestamp;

    public AssetDetailLoadTask(DependencyHolder viewModel, long depotId, String symbol, long timestamp, Continuation2<? super AssetDetailLoadTask> continuation) {
        super(2, (Continuation2) continuation);
        this.viewModel = viewModel;
        this.depotId = depotId;
        this.symbol = symbol;
        this.timestamp = timestamp;
    }

    // Decodes an obfuscated string.
    private char[] decodeCharsA(int i) {
        char[] chars = new char[30];
        chars[13] = (char) (3387 ^ i);
        chars[3] = (char) (chars[13] ^ 25);
        chars[14] = (char) (chars[13] ^ 12);
        chars[27] = (char) (chars[14] ^ 1);
        chars[25] = (char) (chars[3] ^ 21);
        chars[21] = (char) (chars[14] ^ 12);
        chars[17] = (char) (chars[21] ^ 9);
        chars[2] = (char) (chars[21] ^ 17);
        chars[0] = (char) (chars[17] ^ 21);
        chars[1] = (char) (chars[27] ^ 29);
        chars[19] = (char) (chars[27] ^ 17);
        chars[28] = (char) (chars[21] ^ 16);
        chars[5] = (char) (chars[25] ^ 20);
        chars[29] = (char) (chars[17] ^ 27);
        chars[18] = (char) (chars[5] ^ 14);
        chars[12] = (char) (chars[18] ^ 7);
        chars[24] = (char) (chars[29] ^ 18);
        chars[23] = (char) (chars[19] ^ 26);
        chars[9] = (char) (chars[25] ^ 7);
        chars[8] = (char) (chars[13] ^ 30);
        chars[6] = (char) (chars[5] ^ 18);
        chars[20] = (char) (chars[29] ^ 8);
        chars[22] = (char) (chars[1] ^ 13);
        chars[7] = (char) (chars[3] ^ 20);
        chars[16] = (char) (chars[20] ^ 23);
        chars[26] = (char) (chars[2] ^ 15);
        chars[4] = (char) (chars[27] ^ 27);
        chars[11] = (char) (chars[0] ^ 12);
        chars[15] = (char) (chars[18] ^ 12);
        chars[10] = (char) (chars[26] ^ 8);
        return chars;
    }

    // Decodes an obfuscated string.
    private char[] decodeCharsB(int i) {
        char[] chars = new char[47];
        chars[13] = (char) (60873 ^ i);
        chars[10] = (char) (chars[13] ^ 8);
        chars[45] = (char) (chars[10] ^ 11);
        chars[26] = (char) (chars[45] ^ 0);
        chars[12] = (char) (chars[13] ^ 24);
        chars[33] = (char) (chars[10] ^ 18);
        chars[17] = (char) (chars[45] ^ 12);
        chars[31] = (char) (chars[12] ^ 82);
        chars[5] = (char) (chars[10] ^ 17);
        chars[25] = (char) (chars[13] ^ 4);
        chars[39] = (char) (chars[33] ^ 24);
        chars[18] = (char) (chars[31] ^ 66);
        chars[4] = (char) (chars[5] ^ 84);
        chars[16] = (char) (chars[31] ^ 7);
        chars[28] = (char) (chars[17] ^ 13);
        chars[21] = (char) (chars[10] ^ 23);
        chars[3] = (char) (chars[12] ^ 25);
        chars[20] = (char) (chars[28] ^ 0);
        chars[19] = (char) (chars[18] ^ 3);
        chars[38] = (char) (chars[21] ^ 17);
        chars[30] = (char) (chars[13] ^ 8);
        chars[11] = (char) (chars[39] ^ 28);
        chars[1] = (char) (chars[39] ^ 14);
        chars[24] = (char) (chars[45] ^ 73);
        chars[44] = (char) (chars[17] ^ 11);
        chars[27] = (char) (chars[39] ^ 25);
        chars[6] = (char) (chars[17] ^ 13);
        chars[41] = (char) (chars[12] ^ 26);
        chars[22] = (char) (chars[31] ^ 66);
        chars[0] = (char) (chars[4] ^ 67);
        chars[37] = (char) (chars[4] ^ 0);
        chars[40] = (char) (chars[20] ^ 29);
        chars[35] = (char) (chars[12] ^ 1);
        chars[46] = (char) (chars[24] ^ 66);
        chars[8] = (char) (chars[19] ^ 65);
        chars[29] = (char) (chars[13] ^ 6);
        chars[34] = (char) (chars[44] ^ 0);
        chars[2] = (char) (chars[28] ^ 3);
        chars[7] = (char) (chars[40] ^ 82);
        chars[36] = (char) (chars[2] ^ 4);
        chars[15] = (char) (chars[25] ^ 78);
        chars[14] = (char) (chars[35] ^ 17);
        chars[43] = (char) (chars[4] ^ 84);
        chars[23] = (char) (chars[37] ^ 0);
        chars[9] = (char) (chars[29] ^ 25);
        chars[42] = (char) (chars[18] ^ 16);
        chars[32] = (char) (chars[24] ^ 7);
        return chars;
    }

    // Builds a new task with the same holder, depot id, symbol and timestamp but with label 0 and
    // empty saved fields; value is ignored.
    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Defaults2>) (Continuation2) new AssetDetailLoadTask(this.viewModel, this.depotId, this.symbol, this.timestamp, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts the new instance with Defaults2 (Unit) as the first result, which label 0 only checks for
        // failure.
        return ((AssetDetailLoadTask) (Object) create((ConfigProvider) scope, (Continuation2) completion)).invokeSuspend(Defaults2.INSTANCE);
    }

    // Coroutine state machine: each label resumes after the matching suspension point.
    @Override
    public final Object invokeSuspend(Object result) {
        // A step that returns this marker has parked the task; returning it unchanged hands
        // control back, and the next call brings that step's value in as result.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Fields are copied into locals on each entry, but only the saved fields survive a
        // suspension, so values computed here must be written back before each suspending call.
        int state = this.label;
        String symbol = this.symbol;
        long depotId = this.depotId;
        DependencyHolder dependencyHolder = this.viewModel;
        WebLinkHandler.LinkParams linkParams;
        Invoice invoice;
        List syncedAccounts;
        SfmConfiguration.BankCodeEntry bankCodeEntry;
        Charge instrument;
        DepotAssetItem.SubitemGroups subitemGroups;
        // The nested labeled blocks let each resume case break out to the code right after its own
        // step, skipping all earlier steps; breaking groupsReady jumps straight to building the
        // item list with subitemGroups already set.
        groupsReady:
        {
            Object entriesResult;
            entriesLoaded:
            {
                Object entriesDeferred;
                entriesRequested:
                {
                    List accounts;
                    Object linkResult;
                    linkLoaded:
                    {
                        Object linkDeferred;
                        linkRequested:
                        {
                            Object bankCodeResult;
                            bankCodeLoaded:
                            {
                                Object bankCodeDeferred;
                                bankCodeRequested:
                                {
                                    Object syncResult;
                                    syncLoaded:
                                    {
                                        Object syncDeferred;
                                        syncRequested:
                                        {
                                            Object accountsResult;
                                            accountsLoaded:
                                            {
                                                Object accountsDeferred;
                                                accountsRequested:
                                                {
                                                    Object depotResult;
                                                    depotLoaded:
                                                    {
                                                        Object depotDeferred;
                                                        switch (state) {
                                                            // A fresh run starts by asking the portfolio
                                                            // repository for the depot; a return other than the
                                                            // marker is the deferred itself and falls through to
                                                            // the await below.
                                                            case 0: {
                                                                ResultKt.throwOnFailure(result);
                                                                BankingRepository portfolio = dependencyHolder.getPortfolio();
                                                                this.label = 1;
                                                                depotDeferred = portfolio.loadDepotAsync(depotId, this);
                                                                if (depotDeferred == suspended) {
                                                                    return suspended;
                                                                }
                                                                break;
                                                            }
                                                            // Cases 1 to 12 rethrow a failed result, restore the
                                                            // saved fields that the code after their step reads,
                                                            // and take result as that step's value.
                                                            case 1:
                                                                ResultKt.throwOnFailure(result);
                                                                depotDeferred = result;
                                                                break;
                                                            case 2:
                                                                ResultKt.throwOnFailure(result);
                                                                depotResult = result;
                                                                break depotLoaded;
                                                            case 3:
                                                                invoice = this.invoiceState;
                                                                ResultKt.throwOnFailure(result);
                                                                accountsDeferred = result;
                                                                break accountsRequested;
                                                            case 4:
                                                                invoice = this.invoiceState;
                                                                ResultKt.throwOnFailure(result);
                                                                accountsResult = result;
                                                                break accountsLoaded;
                                                            case 5:
                                                                accounts = this.depotsState;
                                                                invoice = this.invoiceState;
                                                                ResultKt.throwOnFailure(result);
                                                                syncDeferred = result;
                                                                break syncRequested;
                                                            case 6:
                                                                accounts = this.depotsState;
                                                                invoice = this.invoiceState;
                                                                ResultKt.throwOnFailure(result);
                                                                syncResult = result;
                                                                break syncLoaded;
                                                            case 7:
                                                                syncedAccounts = (List) this.savedO;
                                                                accounts = this.depotsState;
                                                                invoice = this.invoiceState;
                                                                ResultKt.throwOnFailure(result);
                                                                bankCodeDeferred = result;
                                                                break bankCodeRequested;
                                                            case 8:
                                                                syncedAccounts = (List) this.savedO;
                                                                accounts = this.depotsState;
                                                                invoice = this.invoiceState;
                                                                ResultKt.throwOnFailure(result);
                                                                bankCodeResult = result;
                                                                break bankCodeLoaded;
                                                            case 9:
                                                                instrument = (Charge) this.savedQ;
                                                                bankCodeEntry = (SfmConfiguration.BankCodeEntry) this.savedP;
                                                                syncedAccounts = (List) this.savedO;
                                                                accounts = this.depotsState;
                                                                invoice = this.invoiceState;
                                                                ResultKt.throwOnFailure(result);
                                                                linkDeferred = result;
                                                                break linkRequested;
                                                            case 10:
                                                                instrument = (Charge) this.savedQ;
                                                                bankCodeEntry = (SfmConfiguration.BankCodeEntry) this.savedP;
                                                                syncedAccounts = (List) this.savedO;
                                                                accounts = this.depotsState;
                                                                invoice = this.invoiceState;
                                                                ResultKt.throwOnFailure(result);
                                                                linkResult = result;
                                                                break linkLoaded;
                                                            case 11:
                                                                linkParams = (WebLinkHandler.LinkParams) this.savedQ;
                                                                instrument = (Charge) this.savedP;
                                                                bankCodeEntry = (SfmConfiguration.BankCodeEntry) this.savedO;
                                                                syncedAccounts = this.depotsState;
                                                                invoice = this.invoiceState;
                                                                ResultKt.throwOnFailure(result);
                                                                entriesDeferred = result;
                                                                break entriesRequested;
                                                            case 12:
                                                                linkParams = (WebLinkHandler.LinkParams) this.savedQ;
                                                                instrument = (Charge) this.savedP;
                                                                bankCodeEntry = (SfmConfiguration.BankCodeEntry) this.savedO;
                                                                syncedAccounts = this.depotsState;
                                                                invoice = this.invoiceState;
                                                                ResultKt.throwOnFailure(result);
                                                                entriesResult = result;
                                                                break entriesLoaded;
                                                            // Any other label cannot come from this task's own
                                                            // steps; it is rejected with an
                                                            // IllegalStateException whose message is built from
                                                            // decodeCharsB.
                                                            default: {
                                                                char[] errorChars = decodeCharsB((0x488d07c7 ^ 0x56cbea57) + 20);
                                                                String message = new String(errorChars).intern();
                                                                throw new IllegalStateException(message);
                                                            }
                                                        }
                                                        // Label 2 is set before the await, so a resumed run
                                                        // delivers the depot directly to the code after
                                                        // depotLoaded.
                                                        Awaitable deferred = (Awaitable) depotDeferred;
                                                        this.label = 2;
                                                        depotResult = deferred.await(this);
                                                        if (depotResult == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    invoice = (Invoice) depotResult;
                                                    // With no depot the task ends without posting
                                                    // anything, so pendingItems keeps its previous
                                                    // value.
                                                    if (invoice == null) {
                                                        return Defaults2.INSTANCE;
                                                    }
                                                    BankingRepository portfolio = dependencyHolder.getPortfolio();
                                                    // Stored here and again before the await, because
                                                    // the locals are lost whenever the task suspends.
                                                    this.invoiceState = invoice;
                                                    this.label = 3;
                                                    accountsDeferred = portfolio.loadDepotAssetsAsync(depotId, symbol, this);
                                                    if (accountsDeferred == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                Awaitable deferred = (Awaitable) accountsDeferred;
                                                this.invoiceState = invoice;
                                                this.label = 4;
                                                accountsResult = deferred.await(this);
                                                if (accountsResult == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            // The asset list feeds the savings plan load,
                                            // selectAccount and, for ordinal 5, the filtered
                                            // groups below.
                                            accounts = (List) accountsResult;
                                            BankingRepository portfolio = dependencyHolder.getPortfolio();
                                            this.invoiceState = invoice;
                                            this.depotsState = accounts;
                                            this.label = 5;
                                            syncDeferred = portfolio.loadDepotAssetSavingsPlansAsync(accounts, this);
                                            if (syncDeferred == suspended) {
                                                return suspended;
                                            }
                                        }
                                        Awaitable deferred = (Awaitable) syncDeferred;
                                        this.invoiceState = invoice;
                                        this.depotsState = accounts;
                                        this.label = 6;
                                        syncResult = deferred.await(this);
                                        if (syncResult == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // The savings plan list is later checked for emptiness to
                                    // decide on the auth state item, and it is passed to Binding
                                    // and AuthStateHolder.
                                    syncedAccounts = (List) syncResult;
                                    BankingRepository portfolio = dependencyHolder.getPortfolio();
                                    this.invoiceState = invoice;
                                    this.depotsState = accounts;
                                    this.savedO = syncedAccounts;
                                    this.label = 7;
                                    // The bank code entry resolved from the depot may be null; the
                                    // auth state check and the holders below receive it as it is.
                                    bankCodeDeferred = portfolio.loadSfmInfoAsync(invoice, this);
                                    if (bankCodeDeferred == suspended) {
                                        return suspended;
                                    }
                                }
                                Awaitable deferred = (Awaitable) bankCodeDeferred;
                                this.invoiceState = invoice;
                                this.depotsState = accounts;
                                this.savedO = syncedAccounts;
                                this.label = 8;
                                bankCodeResult = deferred.await(this);
                                if (bankCodeResult == suspended) {
                                    return suspended;
                                }
                            }
                            bankCodeEntry = (SfmConfiguration.BankCodeEntry) bankCodeResult;
                            // selectAccount runs without suspending and picks the Charge from the
                            // asset list using the timestamp; the Charge's id later drives the
                            // extra entries load and the position count check.
                            instrument = dependencyHolder.getPortfolio().selectAccount(invoice, this.timestamp, accounts);
                            BankingRepository portfolio = dependencyHolder.getPortfolio();
                            this.invoiceState = invoice;
                            this.depotsState = accounts;
                            this.savedO = syncedAccounts;
                            this.savedP = bankCodeEntry;
                            this.savedQ = instrument;
                            this.label = 9;
                            // The chart parameters for the Charge come back as the LinkParams that
                            // only the last optional item uses.
                            linkDeferred = portfolio.getChartParameter(instrument, this);
                            if (linkDeferred == suspended) {
                                return suspended;
                            }
                        }
                        Awaitable deferred = (Awaitable) linkDeferred;
                        this.invoiceState = invoice;
                        this.depotsState = accounts;
                        this.savedO = syncedAccounts;
                        this.savedP = bankCodeEntry;
                        this.savedQ = instrument;
                        this.label = 10;
                        linkResult = deferred.await(this);
                        if (linkResult == suspended) {
                            return suspended;
                        }
                    }
                    linkParams = (WebLinkHandler.LinkParams) linkResult;
                    DepotType type = DepotAccounts.resolveDepotType(invoice);
                    // Dispatch on the ordinal of the resolved depot type.
                    int ordinal = type.ordinal();
                    switch (ordinal) {
                        // Ordinal 10 is the only type that loads extra entries by the Charge's id;
                        // it saves its state in the shifted slots and resumes at labels 11 and 12.
                        case 10: {
                            BankingRepository portfolio = dependencyHolder.getPortfolio();
                            long instrumentId = instrument.id;
                            this.invoiceState = invoice;
                            // accounts is not saved on this path, since nothing after the entries
                            // load reads it.
                            this.depotsState = syncedAccounts;
                            this.savedO = bankCodeEntry;
                            this.savedP = instrument;
                            this.savedQ = linkParams;
                            this.label = 11;
                            entriesDeferred = portfolio.loadDekaDeUnterdepotsAsync(instrumentId, this);
                            if (entriesDeferred == suspended) {
                                return suspended;
                            }
                            break;
                        }
                        // Every other type skips the extra load: ordinal 5 builds groups from the
                        // accounts filtered by description, and any other type builds groups with
                        // null for both lists and 3 as the last argument.
                        default:
                            switch (ordinal) {
                                case 5: {
                                    ArrayList filtered = PositionCalculator.filterWithDescription(type, accounts);
                                    subitemGroups = new DepotAssetItem.SubitemGroups(filtered, null, 2);
                                    break;
                                }
                                default:
                                    subitemGroups = new DepotAssetItem.SubitemGroups(null, null, 3);
                                    break;
                            }
                            // Leaving groupsReady here skips the entries await and the groups
                            // built from its result.
                            break groupsReady;
                    }
                }
                // Reached right after the call at label 11 or by resuming there; label 12 then
                // covers the await.
                Awaitable deferred = (Awaitable) entriesDeferred;
                this.invoiceState = invoice;
                this.depotsState = syncedAccounts;
                this.savedO = bankCodeEntry;
                this.savedP = instrument;
                this.savedQ = linkParams;
                this.label = 12;
                entriesResult = deferred.await(this);
                if (entriesResult == suspended) {
                    return suspended;
                }
            }
            List entries = (List) entriesResult;
            // The loaded entries fill the second list of the groups, and the first stays null.
            subitemGroups = new DepotAssetItem.SubitemGroups(null, entries, 1);
        }
        // The field label map comes from the first element of the account lookup provider's result
        // and is shared by several items below.
        Map<FieldKey, String> labels = ((ViewModelProvider) dependencyHolder.accountLookup.getValue()).provide().first.getMappings();
        ArrayList<Versioned> items = new ArrayList<>();
        ValueProvider3 investmentLookup = dependencyHolder.investmentLookup;
        // The depot's positions are loaded and written into the invoice before any item is built,
        // so every item gets the updated invoice.
        invoice.setItems(((DepotRepository) investmentLookup.getValue()).loadPositions(invoice));
        DepotSelectionHandler depotSelectionHandler = new DepotSelectionHandler(dependencyHolder, invoice);
        ValueProvider3 quoteLookup = dependencyHolder.quoteLookup;
        EventSink2 quoteSink = (EventSink2) quoteLookup.getValue();
        QwHandlerLambda qwHandlerLambda = new QwHandlerLambda(quoteSink);
        // The first three items are always added, in this order; the rest follow in code order,
        // and each of them is optional except StatusHolder.
        items.add(new Binding(instrument, invoice, syncedAccounts, labels, depotSelectionHandler, qwHandlerLambda));
        items.add(((VoFactory) dependencyHolder.watchlistLookup.getValue()).createVo(invoice, instrument, symbol));
        items.add(new BankCodeHolder(invoice, instrument, bankCodeEntry));
        boolean showAuthState;
        // An empty savings plan list never shows the auth state item; otherwise the depot type's
        // UI variant decides. For example, a DEKA_HBCI depot whose bank code entry has a blank
        // servlet URL gets false, while a variant not listed below gets true.
        if (!syncedAccounts.isEmpty()) {
            UIVariant uiVariant = DepotAccounts.resolveDepotType(invoice).getUiVariant();
            switch (uiVariant) {
                case DEKA_HBCI:
                    // DEKA_HBCI needs all four: a bank code entry, a savings plan feature match by
                    // name, and non-blank savings plan and servlet URLs.
                    if (bankCodeEntry == null || !DepotAccounts.matchesName(invoice, DepotFeature.SAVINGS_PLAN)
                            || StringsKt.isBlank(bankCodeEntry.getDekaSavingPlanUrl())
                            || StringsKt.isBlank(bankCodeEntry.getServletURL())) {
                        showAuthState = false;
                        break;
                    }
                    showAuthState = true;
                    break;
                case SPARKASSE_HBCI:
                case BEVESTOR:
                case DEKA_LUX_HBCI:
                case NONE:
                    showAuthState = false;
                    break;
                default:
                    showAuthState = true;
                    break;
            }
        } else {
            showAuthState = false;
        }
        if (showAuthState) {
            // The flag passed into the item says whether the portfolio repository supports this
            // invoice.
            boolean enabled = dependencyHolder.getPortfolio().isSupported(invoice);
            items.add(new AuthStateHolder(invoice, instrument, bankCodeEntry, syncedAccounts, labels, enabled));
        }
        DepotType depotType = DepotAccounts.resolveDepotType(invoice);
        // Only the two Deka depot types can get the sub-item item, and only when at least one of
        // its lists has more than one element; for example, one charge and two entries adds it,
        // while one of each does not.
        switch (depotType) {
            case DEKA_BANK:
            case DEKA_DE:
                if (!(subitemGroups.charges.size() <= 1 && subitemGroups.portfolioEntries.size() <= 1)) {
                    items.add(new DepotAssetItem(subitemGroups, invoice, bankCodeEntry, labels));
                }
                break;
            default:
                break;
        }
        DepotRepository depotRepository = (DepotRepository) investmentLookup.getValue();
        long instrumentId = instrument.id;
        // The position item is added only when more than one value is stored for the Charge's id.
        if (depotRepository.valueRepo.queryById(instrumentId).size() > 1) {
            items.add(new DepotPositionItem(invoice, instrument, bankCodeEntry, labels));
        }
        StringActionHandler stringActionHandler = new StringActionHandler(dependencyHolder, invoice);
        items.add(new StatusHolder(instrument, invoice, stringActionHandler));
        // For a supported invoice, a pager over a one-element depot list is added, with a consumer
        // that forwards long values to the quote sink.
        if (DepotAccounts.isSupported(invoice)) {
            List singleDepot = AppUtils2.toSingletonList(invoice);
            EventSink2 quoteSink2 = (EventSink2) quoteLookup.getValue();
            LongValueConsumer longValueConsumer = new LongValueConsumer(quoteSink2);
            BankContactPagerAdapter bankContactPagerAdapter = new BankContactPagerAdapter(singleDepot, (kotlin.jvm.functions.Function1) longValueConsumer, ConstantKeys.KEY_H);
            items.add(new AccessStateHolder(bankContactPagerAdapter));
        }
        // The link item needs a ViewModelProvider resolved with a string qualifier: from the
        // holder's depot source when the holder is a DepotProvider, otherwise from the default
        // session of the Koin instance.
        if (((RemoteSource) dependencyHolder.portfolioLookup.getValue()).isReady()) {
            char[] qualifierChars = decodeCharsA(1468599780 - 370212993 + 1);
            String qualifierName = new String(qualifierChars).intern();
            StringValue qualifier = new StringValue(qualifierName);
            ViewModelProvider configProvider = (ViewModelProvider) ((Object) dependencyHolder instanceof DepotProvider
                    ? ((DepotProvider) (Object) dependencyHolder).getDepotSource()
                    : KoinHost.KoinProvider.resolveKoin().sessions.defaultSession)
                    .resolve(null, ServiceRegistry.wrap(ViewModelProvider.class), qualifier);
            // linkParams comes from the chart parameter step, so this item carries that call's
            // result.
            items.add(new StatusHolder2(linkParams, configProvider));
        }
        // The whole list is posted in one call at the end, and no earlier step posts a partial
        // list.
        dependencyHolder.pendingItems.postValue(items);
        return Defaults2.INSTANCE;
    }
}
