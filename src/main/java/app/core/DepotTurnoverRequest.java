/*
 * Fetches transaction data for one depot node and wraps it in an Outcome together with a
 * SessionRecord for the protocol log. Without a CallbackReceiver in session it returns an error
 * record at once; otherwise it builds a DepotTurnoverFintsKernelTask from the injected
 * collaborators, turns it into an executor via the ActionFactory and waits for
 * TurnoverStatusCoroutine to run it. The result is returned as is, retried once, reported as a
 * premium-account error, or answered with stored movements and a success record. session and
 * settings are public mutable fields read inside fetchDepots, so callers assign them before
 * fetching.
 */
package app.core;

import android.content.Context;

import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.StatusDto;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class DepotTurnoverRequest implements DepotSource2, KoinHost {

    public CallbackReceiver session;
    public ConfigCallback settings;
    public final Repository3 movementRepository;
    public final DataSource2 userSession;
    public final ActionFactory requestExecutor;
    public final EntryStore3 orderCache;
    public final DepotRepository dataSource;
    public final DepotApplication application;
    public final RefreshUseCase configuration;
    public final List<DepotType> supportedDepotTypes;
    public boolean retryAllowed;

    public DepotTurnoverRequest(Repository3 repository3, DataSource2 userSession, ActionFactory actionFactory, EntryStore3 entryStore3, DepotRepository depotRepository, DepotApplication application, RefreshUseCase refreshUseCase) {

        this.movementRepository = repository3;
        this.userSession = userSession;
        this.requestExecutor = actionFactory;
        this.orderCache = entryStore3;
        this.dataSource = depotRepository;
        this.application = application;
        this.configuration = refreshUseCase;
        // Fixed list of the three depot types this request serves, returned unchanged by
        // getDepotTypes.
        this.supportedDepotTypes = AppUtils2.listOf(new DepotType[]{DepotType.DWP, DepotType.OTHER, DepotType.DEKA_BANK});
        // Guards the single retry in fetchDepots; nothing here sets it back to true, so each
        // instance retries at most once.
        this.retryAllowed = true;
    }

    // Characters of the message used when no session is available
    private char[] messageChars(int i) {
        // Each element is derived from one seed char (a constant XORed with i) and then from
        // elements already set, so the assignment order matters and a different argument changes
        // every char.
        char[] cArr = new char[33];
        cArr[12] = (char)(0xFFFFBDBA ^ i);
        cArr[18] = (char)(cArr[12] ^ 0x1F);
        cArr[16] = (char)(cArr[12] ^ 0x1D);
        cArr[31] = (char)(cArr[16] ^ 0xD);
        cArr[13] = (char)(cArr[18] ^ 0x27);
        cArr[4] = (char)(cArr[16] ^ 0x7);
        cArr[22] = (char)(cArr[16] ^ 0x2);
        cArr[24] = (char)(cArr[4] ^ 0xE);
        cArr[21] = (char)(cArr[18] ^ 0xD);
        cArr[29] = (char)(cArr[12] ^ 0x11);
        cArr[19] = (char)(cArr[13] ^ 0xF);
        cArr[23] = (char)(cArr[21] ^ 0xE);
        cArr[32] = (char)(cArr[24] ^ 0xC);
        cArr[26] = (char)(cArr[16] ^ 0xF);
        cArr[15] = (char)(cArr[19] ^ 0x36);
        cArr[25] = (char)(cArr[26] ^ 0x22);
        cArr[11] = (char)(cArr[16] ^ 0x1A);
        cArr[30] = (char)(cArr[22] ^ 0xD);
        cArr[9] = (char)(cArr[23] ^ 0x6);
        cArr[2] = (char)(cArr[22] ^ 0x1F);
        cArr[28] = (char)(cArr[26] ^ 0xD);
        cArr[8] = (char)(cArr[29] ^ 0x4);
        cArr[27] = (char)(cArr[8] ^ 0xA);
        cArr[0] = (char)(cArr[16] ^ 0x23);
        cArr[14] = (char)(cArr[8] ^ 0x3);
        cArr[7] = (char)(cArr[14] ^ 0x45);
        cArr[17] = (char)(cArr[4] ^ 0xC);
        cArr[10] = (char)(cArr[28] ^ 0x2);
        cArr[20] = (char)(cArr[24] ^ 0xE);
        cArr[6] = (char)(cArr[28] ^ 0xB);
        cArr[1] = (char)(cArr[29] ^ 0xB);
        cArr[3] = (char)(cArr[32] ^ 0x18);
        cArr[5] = (char)(cArr[19] ^ 0x2A);
        return cArr;
    }

    // Characters of the subtitle used when no session is available
    private char[] subtitleChars(int i) {
        char[] cArr = new char[7];
        // The seed is set first; all later chars XOR earlier ones, so reordering these lines
        // changes the result.
        cArr[1] = (char)(0x4F18 ^ i);
        cArr[4] = (char)(cArr[1] ^ 0xD);
        cArr[5] = (char)(cArr[4] ^ 0x1);
        cArr[2] = (char)(cArr[5] ^ 0x11);
        cArr[3] = (char)(cArr[4] ^ 0x16);
        cArr[6] = (char)(cArr[3] ^ 0x6);
        cArr[0] = (char)(cArr[3] ^ 0x6);
        return cArr;
    }

    // Characters of the title used when no session is available
    private char[] titleChars(int i) {
        char[] cArr = new char[25];
        // Same chained scheme: index 3 is seeded from the argument and each other slot depends on
        // an earlier one.
        cArr[3] = (char)(0x79E9 ^ i);
        cArr[2] = (char)(cArr[3] ^ 0xA);
        cArr[13] = (char)(cArr[2] ^ 0x5);
        cArr[14] = (char)(cArr[13] ^ 0x9);
        cArr[5] = (char)(cArr[14] ^ 0xA);
        cArr[1] = (char)(cArr[2] ^ 0x1);
        cArr[12] = (char)(cArr[1] ^ 0x16);
        cArr[15] = (char)(cArr[12] ^ 0x18);
        cArr[4] = (char)(cArr[12] ^ 0x30);
        cArr[17] = (char)(cArr[13] ^ 0x9);
        cArr[20] = (char)(cArr[13] ^ 0x2);
        cArr[6] = (char)(cArr[2] ^ 0x13);
        cArr[18] = (char)(cArr[15] ^ 0x39);
        cArr[21] = (char)(cArr[1] ^ 0x3);
        cArr[8] = (char)(cArr[13] ^ 0x12);
        cArr[7] = (char)(cArr[4] ^ 0x2B);
        cArr[23] = (char)(cArr[20] ^ 0x1);
        cArr[16] = (char)(cArr[20] ^ 0xD);
        cArr[0] = (char)(cArr[7] ^ 0x27);
        cArr[9] = (char)(cArr[16] ^ 0x39);
        cArr[11] = (char)(cArr[20] ^ 0x16);
        cArr[22] = (char)(cArr[9] ^ 0x24);
        cArr[24] = (char)(cArr[8] ^ 0x6);
        cArr[19] = (char)(cArr[23] ^ 0x15);
        cArr[10] = (char)(cArr[0] ^ 0x27);
        return cArr;
    }

    // Characters of the action used when no session is available
    private char[] actionChars(int i) {
        char[] cArr = new char[7];
        // Index 5 is seeded first; 0, 2 and 6 all get the same value from index 4.
        cArr[5] = (char)(0xD3C ^ i);
        cArr[4] = (char)(cArr[5] ^ 0x1);
        cArr[6] = (char)(cArr[4] ^ 0x10);
        cArr[2] = (char)(cArr[4] ^ 0x10);
        cArr[0] = (char)(cArr[4] ^ 0x10);
        cArr[1] = (char)(cArr[2] ^ 0x1D);
        cArr[3] = (char)(cArr[6] ^ 0x6);
        return cArr;
    }

    @Override
    public final List<DepotType> getDepotTypes() {
        return this.supportedDepotTypes;
    }

    @Override
    public final Object fetchDepots(Invoice depotId, Node node, ResultListener3 resultListener3, EventBatch eventBatch, Continuation2<? super Outcome<? extends List<TransactionRecord2>>> continuation) {

        // Read once into a local so the null check and the task below see the same receiver.
        CallbackReceiver session = this.session;

        if (session == null) {

            // Each text is rebuilt from its char helper with a computed argument and interned; the
            // record carries the current time and AccountType.ERROR.
            String title = new String(titleChars(2100976655 - 2047992351 - 112)).intern();
            String subtitle = new String(subtitleChars((0x76F6993 ^ 0x502E2604) - 55)).intern();
            String action = new String(actionChars((0x27F26BA6 ^ 0x292D661C) - 114)).intern();
            String occurredAt = AppUtils2.formatMillis(System.currentTimeMillis());
            AccountType accountType = AccountType.ERROR;
            String message = new String(messageChars(1310992758 - 1008954226 - 59)).intern();
            SessionRecord z = new SessionRecord(title, subtitle, action, occurredAt, accountType, message, null, null, null, null, null, 1984);
            // The first Outcome slot is null here because no kernel request was made.
            return new Outcome.Present(null, z);
        }

        long entryId = node.id;
        DepotRepository depotRepository = this.dataSource;
        DataSource2 synchronizer = this.userSession;
        Repository3 repository = this.movementRepository;
        ConfigCallback configCallback = this.settings;
        RefreshUseCase refreshUseCase = this.configuration;

        // The task captures the current settings and configuration, so later changes to these
        // fields do not reach it.
        DepotTurnoverFintsKernelTask depotTurnoverFintsKernelTask = new DepotTurnoverFintsKernelTask(depotId, entryId, depotRepository, synchronizer, session, repository, configCallback, refreshUseCase);
        ActionFactory actionFactory = this.requestExecutor;

        FintsKernelTaskExecutor action = actionFactory.createAction(depotTurnoverFintsKernelTask, eventBatch);

        // Runs the coroutine on the shared default factory and waits for its result; the cast
        // assumes it yields an ExecutionResult.
        ExecutionResult turnoverStatusCoroutine = (ExecutionResult) LazyFactory.awaitBlocking(SharedDefaults.defaultFactory, new TurnoverStatusCoroutine(action, null));

        Outcome<Object> info3 = turnoverStatusCoroutine.outcome;
        // Only a Present outcome is returned directly; Absent and Payload2 fall through to the
        // retry and status handling.
        if (!(info3 instanceof Outcome.Absent)) {

            if (!(info3 instanceof Outcome.Payload2)) {

                if (info3 instanceof Outcome.Present) {
                    return info3;
                }
            }
        }

        if (turnoverStatusCoroutine.retry && this.retryAllowed) {

            // Cleared before the recursive call so the repeated fetch cannot retry again, which
            // limits the recursion to one level.
            this.retryAllowed = false;
            return fetchDepots(depotId, node, resultListener3, eventBatch, continuation);
        }

        ArrayList<DtoBase> errorDtos = action.errorDtos;
        ArrayList statusDtos = new ArrayList();
        // Keeps only the StatusDto entries, since only they are checked for a failed status.
        for (Object response : errorDtos) { if (response instanceof StatusDto) statusDtos.add(response); }
        boolean failed = DtoUtils.hasFailedStatus(statusDtos);
        Context context = this.application;
        String bic = depotId.recipient;

        if (failed) {

            // A failed request drops the cached entry for this node.
            this.orderCache.cache.remove(node.id);
            String description = DtoUtils.buildSummary(errorDtos, false);
            Set<Long> responseCodes = DtoUtils.collectResponseCodes(errorDtos);
            // Collects the response codes of the error DTOs into a kernel-sourced asset result
            // that becomes the first slot of the error outcome.
            DepotAssetResult loadPremiumRecurringOrdersCoroutine = new DepotAssetResult(AssetSourceType.KERNEL, responseCodes);
            Set responseType = DtoUtils.collectResponseCodes(errorDtos);
            boolean premiumAccount = PremiumIdChecker.containsPremiumId(responseType);

            // A failure without a premium id is not returned here; it falls through and is
            // answered with stored movements and a SUCCESS record.
            if (premiumAccount) {

                String who = DepotAccounts.getDisplayName(depotId);
                String depot = node.title;
                int id = R.string.loading_depot_saving_plan;
                String action2 = context.getString(id);
                String occurredAt = AppUtils2.formatMillis(System.currentTimeMillis());
                AccountType accountType = AccountType.ERROR;
                String city = depotId.city;
                String dto = node.title;
                LinkedHashMap trace = DtoUtils.collectResponseMap(errorDtos);

                // The depot type is resolved from the invoice and paired with its recipient to key
                // the record.
                DepotType depotType = DepotAccounts.resolveDepotType(depotId);
                DepotKey depotKey = new DepotKey(depotType, bic);
                Checks.checkNotNull(action2);
                SessionRecord z = new SessionRecord(who, depot, action2, occurredAt, accountType, description, depotKey, city, dto, trace, null, 1024);
                return new Outcome.Present(loadPremiumRecurringOrdersCoroutine, z);
            }
        }

        long purpose = depotId.invoiceId;
        // Stored movements are looked up by the invoice id, not by the node, and are returned even
        // when the request failed.
        List items = this.movementRepository.query(purpose);
        String action3 = context.getString(R.string.order_movement_title);
        String postCode = depotId.postcode;
        // A missing postcode becomes an empty string so the record gets a non-null second field.
        if (postCode == null) postCode = "";
        int KoinHost = R.string.load_order_movement;
        String action4 = context.getString(KoinHost);

        Date date = new Date();
        // The record uses the time of this fallback, formatted as date and time, not the time of
        // the kernel call.
        String text = AppUtils2.formatDateTime(date);
        String line4 = action3;

        int id3 = R.string.protocol_depot_transaction_loaded;
        String line5 = context.getString(id3);
        String line6 = depotId.city;
        String line7 = node.title;
        LinkedHashMap line7b = DtoUtils.collectResponseMap(errorDtos);

        DepotType depotType2 = DepotAccounts.resolveDepotType(depotId);
        DepotKey depotKey2 = new DepotKey(depotType2, bic);
        Checks.checkNotNull(line4);
        Checks.checkNotNull(action4);
        Checks.checkNotNull(line5);
        SessionRecord z = new SessionRecord(line4, postCode, action4, text, AccountType.SUCCESS, line5, depotKey2, line6, line7, line7b, null, 1024);
        // Payload2 carries the movement list plus the success record; callers tell it apart from
        // the Present error result by its type.
        return new Outcome.Payload2<>(items, z);
    }

    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }
}
