/*
 * Refreshes DEKA_DE depot holdings. execute asks for the PIN through handleMissingPassword,
 * fetches assets for the invoices' postcodes through DepotSyncRepository, and then writes
 * balances, positions, saving plans and sub-depot entries into DepotRepository. execute can be
 * suspended and resumed: ExecuteContinuation keeps the receiver, the arguments and a label across
 * three suspension points (PIN prompt, asset fetch, dispatchUpdate), and invokeSuspend calls
 * execute again with it. Every return other than the suspension marker is a one-element list of
 * Outcome. showRefreshDialog reports progress to the DepotOrder, and dispatchUpdate passes
 * invoices whose hash changed to the DepotTypeSource found for the first of them.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.deka.model.DekaDepotAsset;
import de.jaldavik.libsfservices.deka.model.DekaDepotAssetsResponse;
import de.jaldavik.libsfservices.deka.model.DekaDepotBalance;
import de.jaldavik.libsfservices.deka.model.DekaSavingPlan;
import de.jaldavik.libsfservices.deka.model.DekaSubDepot;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * DepotRequest4 handler for DEKA_DE depots. All of its fields are final and set only in the
 * constructor, so execute can run more than once on the same instance; per-call state lives in
 * ExecuteContinuation.
 */
public final class DekaDeDepotUpdateRequest implements DepotRequest4 {

    /**
     * Opens the protocol session in which execute records the entries returned by the asset fetch.
     */
    public final SessionManager2 builder;
    /**
     * Entry store handed to handleMissingPassword when execute prompts for the PIN.
     */
    public final EntryStore3 dialogHelper;
    /**
     * Supplies fetchDepotAssets, whose DekaSyncResult carries the status, timestamp, protocol
     * entries and response.
     */
    public final DepotSyncRepository depotService;
    /**
     * Target of every write in execute (invoice saves, position deletes and inserts, saving plans,
     * sub-depot entries) and source of the group lookup in dispatchUpdate.
     */
    public final DepotRepository depotStore;
    /**
     * Used as the Context for all string resources in execute.
     */
    public final DepotApplication application;
    public final List<DepotType> depotTypes;

    public DekaDeDepotUpdateRequest(
            SessionManager2 sessionManager,
            EntryStore3 entryStore3,
            DepotSyncRepository depotSyncRepository,
            DepotRepository depotRepository,
            DepotApplication depotApplication) {
        this.builder = sessionManager;
        this.dialogHelper = entryStore3;
        this.depotService = depotSyncRepository;
        this.depotStore = depotRepository;
        this.application = depotApplication;
        // Built once here, so getSupportedDepotTypes returns this same instance on every call.
        this.depotTypes = AppUtils2.toSingletonList(DepotType.DEKA_DE);
    }

    /**
     * Returns a zero-length array whatever i is. execute turns it into surface$default, the
     * fallback used for a missing ISIN, security name or PIN.
     */
    private char[] decodeStringA(int i) {
        char[] cArr = new char[0];
        return cArr;
    }

    /**
     * Builds 14 characters. The first comes from i XOR a constant, and each of the others from an
     * earlier entry XOR a small constant, so the whole result depends on i. execute uses the
     * string as checkLabel for every checkNotNullNamed call.
     */
    private char[] decodeStringB(int i) {
        char[] cArr = new char[14];
        char c = (char) (i ^ -1066);
        cArr[3] = c;
        c = (char) (c ^ 33);
        cArr[5] = c;
        c = (char) (c ^ 28);
        cArr[7] = c;
        c = (char) (cArr[5] ^ 23);
        cArr[1] = c;
        c = (char) (cArr[3] ^ 125);
        cArr[11] = c;
        c = (char) (cArr[1] ^ 76);
        cArr[13] = c;
        c = (char) (cArr[7] ^ 26);
        cArr[4] = c;
        c = (char) (cArr[1] ^ 77);
        cArr[9] = c;
        c = (char) (cArr[7] ^ 64);
        cArr[10] = c;
        c = (char) (cArr[13] ^ 93);
        cArr[2] = c;
        c = (char) (c ^ 90);
        cArr[12] = c;
        c = (char) (cArr[2] ^ 19);
        cArr[0] = c;
        c = (char) (cArr[9] ^ 65);
        cArr[6] = c;
        c = (char) (cArr[5] ^ 21);
        cArr[8] = c;
        return cArr;
    }

    /**
     * Does nothing when depotOrder is null. Otherwise node and invoice are dereferenced, so both
     * must be non-null. execute calls this for the first invoice after the PIN step, and again
     * before and after each invoice is processed on success.
     */
    public static final void showRefreshDialog(
            DepotOrder depotOrder,
            Node node,
            Invoice invoice) {
        if (depotOrder != null) {
            String str = node.title;
            depotOrder.show(new DepotRequest3(
                    DepotAccounts.getDisplayName(invoice),
                    str,
                    Integer.valueOf(R.string.refresh_dialog_title_default_text),
                    false,
                    DepotAccounts.resolveDepotType(invoice),
                    invoice.recipient,
                    72));
        }
    }

    /**
     * Returns a zero-length array whatever i is. execute uses it for the second text field of each
     * SavingsPlan.
     */
    private char[] decodeStringC(int i) {
        char[] cArr = new char[0];
        return cArr;
    }

    /**
     * Builds 13 characters by XOR chaining from i. The result is the failure message when the
     * caught exception has no message of its own.
     */
    private char[] decodeStringD(int i) {
        char[] cArr = new char[13];
        char c = (char) (i ^ 17748);
        cArr[11] = c;
        c = (char) (cArr[11] ^ 1);
        cArr[1] = c;
        c = (char) (cArr[1] ^ 25);
        cArr[5] = c;
        c = (char) (cArr[1] ^ 0);
        cArr[3] = c;
        c = (char) (cArr[11] ^ 10);
        cArr[8] = c;
        c = (char) (cArr[11] ^ 79);
        cArr[7] = c;
        c = (char) (cArr[3] ^ 28);
        cArr[10] = c;
        c = (char) (cArr[3] ^ 28);
        cArr[9] = c;
        c = (char) (cArr[8] ^ 10);
        cArr[4] = c;
        c = (char) (cArr[3] ^ 0);
        cArr[6] = c;
        c = (char) (cArr[3] ^ 28);
        cArr[12] = c;
        c = (char) (cArr[3] ^ 59);
        cArr[0] = c;
        c = (char) (cArr[4] ^ 4);
        cArr[2] = c;
        return cArr;
    }

    /**
     * Builds two characters, the second derived from the first. The result separates the timestamp
     * from the error text in status 1 and status 3 records.
     */
    private char[] decodeStringE(int i) {
        char[] cArr = new char[2];
        char c = (char) (i ^ -12118);
        cArr[0] = c;
        c = (char) (cArr[0] ^ 26);
        cArr[1] = c;
        return cArr;
    }

    /**
     * Builds three characters by XOR chaining from i. The result is fallbackCurrency: it is the
     * currency when an asset has none, and an asset in this currency gets no original-currency
     * prices.
     */
    private char[] decodeStringF(int i) {
        char[] cArr = new char[3];
        char c = (char) (i ^ 32464);
        cArr[2] = c;
        c = (char) (cArr[2] ^ 23);
        cArr[0] = c;
        c = (char) (cArr[0] ^ 16);
        cArr[1] = c;
        return cArr;
    }

    /**
     * Builds 47 characters by XOR chaining, all derived from the first one. The result is the
     * message thrown when execute resumes with an unknown label.
     */
    private char[] decodeStringG(int i) {
        char[] cArr = new char[47];
        char c = (char) (i ^ 30885);
        cArr[24] = c;
        c = (char) (cArr[24] ^ 85);
        cArr[40] = c;
        c = (char) (cArr[24] ^ 7);
        cArr[32] = c;
        c = (char) (cArr[24] ^ 73);
        cArr[26] = c;
        c = (char) (cArr[24] ^ 0);
        cArr[15] = c;
        c = (char) (cArr[24] ^ 0);
        cArr[8] = c;
        c = (char) (cArr[40] ^ 28);
        cArr[45] = c;
        c = (char) (cArr[8] ^ 7);
        cArr[7] = c;
        c = (char) (cArr[15] ^ 85);
        cArr[21] = c;
        c = (char) (cArr[21] ^ 17);
        cArr[0] = c;
        c = (char) (cArr[21] ^ 29);
        cArr[41] = c;
        c = (char) (cArr[41] ^ 10);
        cArr[30] = c;
        c = (char) (cArr[15] ^ 80);
        cArr[33] = c;
        c = (char) (cArr[40] ^ 29);
        cArr[6] = c;
        c = (char) (cArr[24] ^ 7);
        cArr[16] = c;
        c = (char) (cArr[26] ^ 7);
        cArr[44] = c;
        c = (char) (cArr[21] ^ 23);
        cArr[46] = c;
        c = (char) (cArr[6] ^ 79);
        cArr[4] = c;
        c = (char) (cArr[40] ^ 6);
        cArr[5] = c;
        c = (char) (cArr[4] ^ 69);
        cArr[10] = c;
        c = (char) (cArr[30] ^ 0);
        cArr[22] = c;
        c = (char) (cArr[30] ^ 3);
        cArr[19] = c;
        c = (char) (cArr[0] ^ 17);
        cArr[9] = c;
        c = (char) (cArr[8] ^ 78);
        cArr[34] = c;
        c = (char) (cArr[22] ^ 22);
        cArr[11] = c;
        c = (char) (cArr[33] ^ 18);
        cArr[14] = c;
        c = (char) (cArr[14] ^ 17);
        cArr[43] = c;
        c = (char) (cArr[10] ^ 16);
        cArr[42] = c;
        c = (char) (cArr[32] ^ 0);
        cArr[23] = c;
        c = (char) (cArr[15] ^ 74);
        cArr[13] = c;
        c = (char) (cArr[45] ^ 7);
        cArr[25] = c;
        c = (char) (cArr[16] ^ 86);
        cArr[27] = c;
        c = (char) (cArr[30] ^ 10);
        cArr[20] = c;
        c = (char) (cArr[30] ^ 16);
        cArr[12] = c;
        c = (char) (cArr[27] ^ 81);
        cArr[31] = c;
        c = (char) (cArr[21] ^ 16);
        cArr[17] = c;
        c = (char) (cArr[12] ^ 22);
        cArr[38] = c;
        c = (char) (cArr[21] ^ 25);
        cArr[29] = c;
        c = (char) (cArr[5] ^ 21);
        cArr[1] = c;
        c = (char) (cArr[26] ^ 6);
        cArr[36] = c;
        c = (char) (cArr[12] ^ 85);
        cArr[37] = c;
        c = (char) (cArr[25] ^ 29);
        cArr[35] = c;
        c = (char) (cArr[45] ^ 11);
        cArr[18] = c;
        c = (char) (cArr[27] ^ 26);
        cArr[2] = c;
        c = (char) (cArr[25] ^ 5);
        cArr[3] = c;
        c = (char) (cArr[17] ^ 13);
        cArr[39] = c;
        c = (char) (cArr[0] ^ 12);
        cArr[28] = c;
        return cArr;
    }

    /**
     * Returns a zero-length array whatever i is. The result becomes the detail text of the success
     * record.
     */
    private char[] decodeStringH(int i) {
        char[] cArr = new char[0];
        return cArr;
    }

    /**
     * Returns a zero-length array whatever i is. execute uses it for the first text field of each
     * SavingsPlan.
     */
    private char[] decodeStringI(int i) {
        char[] cArr = new char[0];
        return cArr;
    }

    /**
     * Builds three characters from i. The result is secondaryCurrency, which, like
     * fallbackCurrency, suppresses original-currency prices.
     */
    private char[] decodeStringJ(int i) {
        char[] cArr = new char[3];
        char c = (char) (i ^ -28130);
        cArr[2] = c;
        c = (char) (cArr[2] ^ 23);
        cArr[1] = c;
        c = (char) (cArr[2] ^ 4);
        cArr[0] = c;
        return cArr;
    }

    /**
     * Builds 22 characters by XOR chaining from i. The text is appended to the sync timestamp to
     * form the detail of tag_1.
     */
    private char[] decodeStringK(int i) {
        char[] cArr = new char[22];
        char c = (char) (i ^ 10736);
        cArr[5] = c;
        c = (char) (cArr[5] ^ 24);
        cArr[6] = c;
        c = (char) (cArr[6] ^ 16);
        cArr[20] = c;
        c = (char) (cArr[20] ^ 95);
        cArr[0] = c;
        c = (char) (cArr[5] ^ 8);
        cArr[17] = c;
        c = (char) (cArr[17] ^ 12);
        cArr[12] = c;
        c = (char) (cArr[0] ^ 82);
        cArr[18] = c;
        c = (char) (cArr[18] ^ 28);
        cArr[11] = c;
        c = (char) (cArr[18] ^ 1);
        cArr[8] = c;
        c = (char) (cArr[12] ^ 27);
        cArr[21] = c;
        c = (char) (cArr[17] ^ 11);
        cArr[14] = c;
        c = (char) (cArr[5] ^ 30);
        cArr[15] = c;
        c = (char) (cArr[11] ^ 27);
        cArr[3] = c;
        c = (char) (cArr[5] ^ 6);
        cArr[9] = c;
        c = (char) (cArr[3] ^ 14);
        cArr[10] = c;
        c = (char) (cArr[9] ^ 7);
        cArr[19] = c;
        c = (char) (cArr[0] ^ 26);
        cArr[1] = c;
        c = (char) (cArr[6] ^ 26);
        cArr[13] = c;
        c = (char) (cArr[5] ^ 3);
        cArr[7] = c;
        c = (char) (cArr[9] ^ 32);
        cArr[2] = c;
        c = (char) (cArr[15] ^ 21);
        cArr[16] = c;
        c = (char) (cArr[13] ^ 2);
        cArr[4] = c;
        return cArr;
    }

    @Override
    public final List<DepotType> getSupportedDepotTypes() {
        // Returns the list built in the constructor, not a copy, so callers share one instance.
        return this.depotTypes;
    }

    @Override
    public final Object execute(
            List<Invoice> list,
            Node node,
            ResultListener3 resultListener3,
            DialogStyle requestType,
            DepotOrder depotOrder,
            Continuation2<? super List<? extends Outcome<? extends Object>>> continuation) {
        // Resumed calls pass null for node, so the node is kept in this local and reassigned from
        // the continuation on every resume path.
        Node currentNode = node;

        // Keeps the state of this call between suspensions
        final class ExecuteContinuation extends SubscriptionHolder {
            /**
             * owner, selection, open, session, sign_in and query hold the receiver and the
             * arguments saved before each suspension. selection holds the invoice list for labels
             * 1 and 2, but the Node for label 3.
             */
            public DekaDeDepotUpdateRequest owner;
            public Object selection;
            public Node open;
            public ResultListener3 session;
            public DialogStyle sign_in;
            public DepotOrder query;
            /**
             * Value delivered by the resumer. execute reads it as the PIN outcome at label 1, the
             * DekaSyncResult at label 2 and dispatchUpdate's result at label 3.
             */
            public Object result;
            /**
             * Resume point from 0 to 3. invokeSuspend also sets the top bit so that execute can
             * tell a resumption from a fresh call with a foreign continuation.
             */
            public int label;

            public ExecuteContinuation(Continuation2 completion) {
                super(completion);
            }

            /**
             * execute is re-entered with all arguments null, so after a resume execute must take
             * every value it needs from this object.
             */
            @Override
            public final Object invokeSuspend(Object value) {
                result = value;
                label |= 0x80000000;
                return DekaDeDepotUpdateRequest.this.execute(null, null, null, null, null, this);
            }
        }

        ExecuteContinuation this_runCatching;
        resolved: {
            // The continuation is reused only when it is an ExecuteContinuation whose top bit is
            // set. Example: label 0x80000002 minus Integer.MIN_VALUE gives 2, so execute resumes
            // after the asset fetch. In every other case a new continuation wraps the caller's.
            if (continuation instanceof ExecuteContinuation) {
                this_runCatching = (ExecuteContinuation) continuation;
                int resumedLabel = this_runCatching.label;
                if ((resumedLabel & 0x80000000) != 0) {
                    this_runCatching.label = resumedLabel - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            this_runCatching = new ExecuteContinuation(continuation);
        }
        // null on a fresh call; on resume it is the value stored by invokeSuspend.
        Object $result = this_runCatching.result;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.SUSPENDED;
        int label = this_runCatching.label;
        String surface$default = new String(decodeStringA(1869649535 - 1191917332 - 5)).intern();
        String checkLabel = new String(decodeStringB((0xf3a6e89 ^ 0x1d129597) + 103)).intern();
        DekaDeDepotUpdateRequest self;
        Throwable failure;
        failed: {
            succeeded: {
                List<Invoice> savedInvoices;
                ResultListener3 savedListener;
                DialogStyle savedRequestType;
                DepotOrder savedOrder;
                loaded: {
                    // Label 0 starts the request, 1 resumes after the PIN prompt, 2 after the
                    // asset fetch and 3 after dispatchUpdate. Any other value is an error.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    String message = new String(decodeStringG(97 - 1698067506 ^ 0xdbb4f4ad)).intern();
                                    throw new IllegalStateException(message);
                                }
                                // Label 3 restores only the receiver and the Node, because those
                                // are the only fields kept at the dispatchUpdate suspension. The
                                // result check is inside try, so an exception here becomes the
                                // error outcome instead of leaving execute.
                                currentNode = (Node) this_runCatching.selection;
                                self = this_runCatching.owner;
                                try {
                                    FintsCodec.throwCause($result);
                                    break succeeded;
                                } catch (Exception ex) {
                                    failure = ex;
                                    break failed;
                                }
                            }
                            // Label 2 restores everything saved before the fetch and jumps
                            // straight to processing the DekaSyncResult in $result.
                            savedOrder = this_runCatching.query;
                            savedRequestType = this_runCatching.sign_in;
                            savedListener = this_runCatching.session;
                            currentNode = this_runCatching.open;
                            savedInvoices = (List<Invoice>) this_runCatching.selection;
                            self = this_runCatching.owner;
                            FintsCodec.throwCause($result);
                            break loaded;
                        }
                        // Label 1 restores everything saved before the PIN prompt and falls
                        // through to handle $result as the PIN outcome.
                        savedOrder = this_runCatching.query;
                        savedRequestType = this_runCatching.sign_in;
                        savedListener = this_runCatching.session;
                        currentNode = this_runCatching.open;
                        savedInvoices = (List<Invoice>) this_runCatching.selection;
                        self = this_runCatching.owner;
                        FintsCodec.throwCause($result);
                    } else {
                        FintsCodec.throwCause($result);
                        EntryStore3 entryStore3 = this.dialogHelper;
                        Context context = this.application;
                        Object[] formatArgs = new Object[2];
                        formatArgs[0] = context.getString(R.string.pin);
                        formatArgs[1] = node.title;
                        // The message is formatted with the localized PIN label and the node
                        // title.
                        String string2 = context.getString(R.string.password_dialog_message_dekade, formatArgs);
                        Checks.checkNotNullNamed(string2, checkLabel);
                        // The state is saved before the call, because if the call suspends the
                        // only way back is through these fields at label 1.
                        this_runCatching.owner = this;
                        this_runCatching.selection = list;
                        this_runCatching.open = node;
                        this_runCatching.session = resultListener3;
                        savedRequestType = requestType;
                        this_runCatching.sign_in = requestType;
                        savedOrder = depotOrder;
                        this_runCatching.query = depotOrder;
                        this_runCatching.label = 1;
                        $result = HandleMissingPasswordKt.handleMissingPassword(node, entryStore3, resultListener3,
                                R.string.pin, string2, R.string.pin, this_runCatching);
                        // Suspension returns the marker to the caller. The rest runs later through
                        // invokeSuspend.
                        if ($result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        // When there was no suspension, the arguments are used directly as the
                        // locals.
                        savedInvoices = list;
                        savedListener = resultListener3;
                        self = this;
                    }
                    Outcome outcome = (Outcome) $result;
                    // An Absent outcome ends the request right away: no refresh dialog, no fetch,
                    // and the outcome is returned in a list.
                    if (outcome instanceof Outcome.Absent) {
                        return AppUtils2.toSingletonList(outcome);
                    }
                    // The dialog is shown for the first invoice, and skipped when the list is
                    // empty.
                    Invoice firstInvoice = ListUtils.firstOrNull(savedInvoices);
                    if (firstInvoice != null) {
                        showRefreshDialog(savedOrder, currentNode, firstInvoice);
                    }
                    String pin;
                    // The PIN is the name of the CredentialFlag carried by a Payload2 outcome. Any
                    // other outcome kind uses surface$default.
                    if (outcome instanceof Outcome.Payload2) {
                        pin = ((CredentialFlag) ((Outcome.Payload2) outcome).value).name;
                    } else {
                        pin = surface$default;
                    }
                    DepotSyncRepository depotSyncRepository = self.depotService;
                    String title = currentNode.title;
                    // Collects invoice postcodes in order and skips nulls. Example: postcodes "A",
                    // null, "B" give ["A", "B"], so the server may return fewer depots than there
                    // are invoices.
                    ArrayList depotNumbers = new ArrayList<>();
                    Iterator<Invoice> invoiceIterator = savedInvoices.iterator();
                    while (invoiceIterator.hasNext()) {
                        String postcode = invoiceIterator.next().postcode;
                        if (postcode != null) {
                            depotNumbers.add(postcode);
                        }
                    }
                    // The state is saved again with label 2 so that a suspended fetch resumes in
                    // the processing step below.
                    this_runCatching.owner = self;
                    this_runCatching.selection = savedInvoices;
                    this_runCatching.open = currentNode;
                    this_runCatching.session = savedListener;
                    this_runCatching.sign_in = savedRequestType;
                    this_runCatching.query = savedOrder;
                    this_runCatching.label = 2;
                    $result = depotSyncRepository.fetchDepotAssets(title, pin, depotNumbers, this_runCatching);
                    if ($result == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                DepotSyncRepository.DekaSyncResult syncResult = (DepotSyncRepository.DekaSyncResult) $result;
                Context context = self.application;
                // Exceptions thrown from here on, including the SdkException for an unknown
                // status, are caught below and turned into the generic error outcome.
                try {
                    SessionManager2 sessionManager = self.builder;
                    // The sync entries are added to a session opened for the saved request type,
                    // then flushed, before any status is examined, so they are recorded whatever
                    // the status.
                    EventBatch session_1 = sessionManager.openSession(savedRequestType);
                    String string_3 = context.getString(R.string.protocol_depot_asset_request_title);
                    Checks.checkNotNullNamed(string_3, checkLabel);
                    session_1.name = string_3;
                    String string_4 = context.getString(R.string.bank_name_deka);
                    Checks.checkNotNullNamed(string_4, checkLabel);
                    session_1.tag = string_4;
                    long timestamp = syncResult.timestamp;
                    session_1.entries.addAll(syncResult.entries);
                    session_1.flush();
                    String string_17 = context.getString(R.string.loading_assets);
                    Checks.checkNotNullNamed(string_17, checkLabel);
                    String string_18 = currentNode.title;
                    String string_19 = context.getString(R.string.loading_assets);
                    Checks.checkNotNullNamed(string_19, checkLabel);
                    String str_2 = AppUtils2.formatMillis(System.currentTimeMillis());
                    AccountType type_25 = AccountType.ERROR;
                    // The timestamp is concatenated with fixed text, which becomes the detail of
                    // tag_1.
                    String str_3 = timestamp + new String(decodeStringK((0x37e342f8 ^ 0x795b6bc0) + 101)).intern();
                    DepotKey depotKey = new DepotKey(DepotType.DEKA_DE, null);
                    // tag_1 is the base record for the non-success results. The error branches
                    // derive their text from it with withTag, and all of them use
                    // AccountType.ERROR.
                    SessionRecord tag_1 = new SessionRecord(string_17, string_18, string_19, str_2, type_25, str_3,
                            depotKey, null, null, null, null, 1920);
                    // Ordinal 0 processes the response. Ordinals 1 and 3 return tag_1 with a
                    // timestamped error text, 2 and 4 return tag_1 unchanged, 5 returns an
                    // internal-error record with a null payload, and any other ordinal throws.
                    int ordinal = syncResult.status.ordinal();
                    if (ordinal == 0) {
                        DekaDepotAssetsResponse response = syncResult.response;
                        // Holds invoices whose stored label differs from the server hash. These
                        // are not saved here and are handed to dispatchUpdate instead.
                        ArrayList<Invoice> changedInvoices = new ArrayList<>();
                        Iterator<Invoice> iterator = savedInvoices.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                // Once iteration ends, dispatchUpdate runs only if some hash
                                // changed. The fields it does not need are cleared, and selection
                                // holds the Node, which is what label 3 restores.
                                if (!changedInvoices.isEmpty()) {
                                    this_runCatching.owner = self;
                                    this_runCatching.selection = currentNode;
                                    this_runCatching.open = null;
                                    this_runCatching.session = null;
                                    this_runCatching.sign_in = null;
                                    this_runCatching.query = null;
                                    this_runCatching.label = 3;
                                    if (self.dispatchUpdate(currentNode, savedListener, changedInvoices,
                                            this_runCatching) == coroutine_suspended) {
                                        return coroutine_suspended;
                                    }
                                }
                                break succeeded;
                            }
                            Invoice invoice4 = iterator.next();
                            showRefreshDialog(savedOrder, currentNode, invoice4);
                            DekaDepotBalance balance = null;
                            // The balance is the first depot whose depotNr equals the invoice
                            // postcode. A null response, null depot list or no match leaves it
                            // null, so subtotal and issuedDate become null.
                            if (response != null) {
                                Iterable depots = response.getDepots();
                                if (depots != null) {
                                    for (Object candidate : depots) {
                                        if (Checks.nullSafeEquals(((DekaDepotBalance) candidate).getDepotNr(),
                                                invoice4.postcode)) {
                                            balance = (DekaDepotBalance) candidate;
                                            break;
                                        }
                                    }
                                }
                            }
                            Double depotSaldo;
                            BigDecimal saldo;
                            if (balance != null && (depotSaldo = balance.getDepotSaldo()) != null) {
                                saldo = AppUtils2.toBigDecimal(depotSaldo);
                            } else {
                                saldo = null;
                            }
                            invoice4.subtotal = saldo;
                            String depotDatumSaldo;
                            Date saldoDate;
                            if (balance != null && (depotDatumSaldo = balance.getDepotDatumSaldo()) != null) {
                                saldoDate = AppUtils2.parseDateB(depotDatumSaldo);
                            } else {
                                saldoDate = null;
                            }
                            invoice4.issuedDate = saldoDate;
                            // Every processed invoice gets the current time as dueDate, whether or
                            // not a balance was found.
                            invoice4.dueDate = new Date(System.currentTimeMillis());
                            boolean hashMatches = Checks.nullSafeEquals(invoice4.label,
                                    balance != null ? balance.getHash() : null);
                            DepotRepository depotRepository2 = self.depotStore;
                            // An invoice with a changed hash goes to changedInvoices unsaved. One
                            // whose hash matches is saved here, with its label taken from the
                            // balance hash when that is non-null.
                            if (!hashMatches) {
                                changedInvoices.add(invoice4);
                            } else {
                                String hash = balance != null ? balance.getHash() : null;
                                if (hash != null) {
                                    invoice4.label = hash;
                                }
                                depotRepository2.save(invoice4);
                            }
                            showRefreshDialog(savedOrder, currentNode, invoice4);
                            Iterable stock;
                            if (balance != null) {
                                stock = balance.getBestaende();
                            } else {
                                stock = null;
                            }
                            long invoiceId = invoice4.invoiceId;
                            // The invoice's existing positions are deleted before the check for
                            // stock, so an invoice with no matching balance or no holdings ends
                            // with no positions.
                            depotRepository2.transactions.deleteById(invoiceId);
                            if (stock == null) {
                                continue;
                            }
                            // Only assets with an ISIN are stored
                            ArrayList validAssets = new ArrayList<>();
                            for (Object candidate : stock) {
                                String isin = ((DekaDepotAsset) candidate).getIsin();
                                if (isin != null && !StringChecks.isBlank(isin)) {
                                    validAssets.add(candidate);
                                }
                            }
                            for (Object item : validAssets) {
                                DekaDepotAsset asset = (DekaDepotAsset) item;
                                long positionInvoiceId = invoice4.invoiceId;
                                String isin = asset.getIsin();
                                // A missing ISIN or name falls back to surface$default, and a
                                // missing currency falls back to fallbackCurrency.
                                String isinText = isin == null ? surface$default : isin;
                                Double stueck = asset.getStueck();
                                // A missing quantity or current price becomes BigDecimal.ZERO,
                                // while a missing exchange rate or cost price stays null.
                                BigDecimal quantity = stueck != null
                                        ? AppUtils2.toBigDecimal(stueck.doubleValue()) : BigDecimal.ZERO;
                                String wpName = asset.getWpName();
                                String nameText = wpName == null ? surface$default : wpName;
                                String wpWaehrung = asset.getWpWaehrung();
                                String fallbackCurrency = new String(
                                        decodeStringF((0x556bf8a5 ^ 0x1b268664) - 63)).intern();
                                String currency = wpWaehrung == null ? fallbackCurrency : wpWaehrung;
                                String kursDatum = asset.getKursDatum();
                                Date priceDate = kursDatum != null ? AppUtils2.parseDateB(kursDatum) : null;
                                Double aktKurs = asset.getAktKurs();
                                BigDecimal price = aktKurs != null
                                        ? AppUtils2.toBigDecimal(aktKurs.doubleValue()) : BigDecimal.ZERO;
                                boolean isFallbackCurrency = Checks.nullSafeEquals(asset.getWpWaehrung(),
                                        fallbackCurrency);
                                String secondaryCurrency = new String(
                                        decodeStringJ((0x4389516f ^ 0x2350c356) + 17)).intern();
                                Double aktKursOrg;
                                BigDecimal originalPrice;
                                // The original-currency price is set only when the currency is
                                // neither fallbackCurrency nor secondaryCurrency and aktKursOrg is
                                // present. Example: an asset in fallbackCurrency gets null even if
                                // aktKursOrg is set.
                                if (!isFallbackCurrency
                                        && !Checks.nullSafeEquals(asset.getWpWaehrung(), secondaryCurrency)
                                        && (aktKursOrg = asset.getAktKursOrg()) != null) {
                                    originalPrice = AppUtils2.toBigDecimal(aktKursOrg);
                                } else {
                                    originalPrice = null;
                                }
                                String priceCurrency = asset.getWpWaehrung();
                                Double devisenkurs = asset.getDevisenkurs();
                                BigDecimal exchangeRate = devisenkurs != null
                                        ? AppUtils2.toBigDecimal(devisenkurs.doubleValue()) : null;
                                String devisenkursDatum = asset.getDevisenkursDatum();
                                Date exchangeRateDate = devisenkursDatum != null
                                        ? AppUtils2.parseDateB(devisenkursDatum) : null;
                                Double einstandskurs = asset.getEinstandskurs();
                                BigDecimal costPrice = einstandskurs != null
                                        ? AppUtils2.toBigDecimal(einstandskurs.doubleValue()) : null;
                                Double einstandskursOrg;
                                BigDecimal originalCostPrice;
                                // The original-currency cost price follows the same currency rule
                                // as the original-currency price.
                                if (!Checks.nullSafeEquals(asset.getWpWaehrung(), fallbackCurrency)
                                        && !Checks.nullSafeEquals(asset.getWpWaehrung(), secondaryCurrency)
                                        && (einstandskursOrg = asset.getEinstandskursOrg()) != null) {
                                    originalCostPrice = AppUtils2.toBigDecimal(einstandskursOrg);
                                } else {
                                    originalCostPrice = null;
                                }
                                String costCurrency = asset.getWpWaehrung();
                                Boolean verkaufbar = asset.getVerkaufbar();
                                // The sellable, buyable and saving-plan flags of a position
                                // default to true when absent, whereas the sub-depot flags below
                                // default to false.
                                boolean sellable = verkaufbar != null ? verkaufbar.booleanValue() : true;
                                Boolean kaufbar = asset.getKaufbar();
                                boolean buyable = kaufbar != null ? kaufbar.booleanValue() : true;
                                Boolean sparplanfaehig = asset.getSparplanfaehig();
                                boolean savingPlanCapable = sparplanfaehig != null
                                        ? sparplanfaehig.booleanValue() : true;
                                String kursTyp = asset.getKursTyp();
                                String einstandskursHinweis = asset.getEinstandskursHinweis();
                                Charge depotPosition = new Charge(0L, positionInvoiceId,
                                        isinText, null, nameText, null, currency, priceDate, null, price,
                                        originalPrice, priceCurrency, exchangeRate, exchangeRateDate, null,
                                        costPrice, originalCostPrice, costCurrency, quantity,
                                        einstandskursHinweis, sellable, buyable, savingPlanCapable, false,
                                        kursTyp, null, null, null, null, null, null, null, -25149175);
                                // calculateValues runs before the insert, so the stored row
                                // includes whatever values it sets on the position.
                                PositionCalculator.calculateValues(depotPosition);
                                // The returned id of the inserted position links the saving plans
                                // and sub-depot entries written for this asset.
                                long position0 = depotRepository2.transactions.insert(depotPosition);
                                Iterable savingPlanSource = asset.getSparplaene();
                                // The initial capacity comes from sizeOrDefault, with 10 as its
                                // default.
                                ArrayList savingPlans = new ArrayList<>(
                                        IterableSizes.sizeOrDefault(savingPlanSource, 10));
                                for (DekaSavingPlan plan : (Iterable<DekaSavingPlan>) savingPlanSource) {
                                    Double betrag = plan.getBetrag();
                                    BigDecimal amount = betrag != null
                                            ? AppUtils2.toBigDecimal(betrag.doubleValue()) : BigDecimal.ZERO;
                                    Integer zyklus = plan.getZyklus();
                                    int interval;
                                    if (zyklus != null) {
                                        interval = zyklus;
                                    } else {
                                        // no cycle given
                                        interval = -1;
                                    }
                                    Long ausfuehrungstag = plan.getAusfuehrungstag();
                                    // A missing execution day becomes 0. A missing or unparsable
                                    // first-payment date becomes the epoch, Date(0).
                                    long executionDay = ausfuehrungstag != null ? ausfuehrungstag.longValue() : 0L;
                                    String ersteZahlung = plan.getErsteZahlung();
                                    Date firstPayment;
                                    if (ersteZahlung == null
                                            || (firstPayment = AppUtils2.parseDateB(ersteZahlung)) == null) {
                                        firstPayment = new Date(0L);
                                    }
                                    String note = depotPosition.note;
                                    // The plan currency comes from the position's note and falls
                                    // back to fallbackCurrency when the note is null.
                                    String planCurrency = note == null ? fallbackCurrency : note;
                                    String firstEmptyText = new String(
                                            decodeStringI(2104905376 - 665328318 - 117)).intern();
                                    String secondEmptyText = new String(
                                            decodeStringC((0x201c5b99 ^ 0x47ec2980) - 121)).intern();
                                    // Each plan is created with id -1L and linked to position0.
                                    savingPlans.add(new SavingsPlan(-1L, position0, amount, interval,
                                            Long.valueOf(executionDay), firstPayment, planCurrency,
                                            firstEmptyText, secondEmptyText));
                                }
                                // write is called for every asset, even when the list of plans is
                                // empty.
                                depotRepository2.quotes.write(savingPlans);
                                Iterable subDepotSource = asset.getSubDepots();
                                List subDepotRecords;
                                if (subDepotSource != null) {
                                    ArrayList records = new ArrayList<>(
                                            IterableSizes.sizeOrDefault(subDepotSource, 10));
                                    subDepotRecords = records;
                                    for (DekaSubDepot depot : (Iterable<DekaSubDepot>) subDepotSource) {
                                        // Each sub-depot entry takes its ISIN and name from the
                                        // parent asset, with the same surface$default fallbacks;
                                        // only the number, amount and flags come from the
                                        // sub-depot.
                                        String subIsin = asset.getIsin();
                                        String subIsinText = subIsin == null ? surface$default : subIsin;
                                        String subName = asset.getWpName();
                                        String subNameText = subName == null ? surface$default : subName;
                                        String subDepotNumber = depot.getSubDepotNumber();
                                        Double subDepotAmount = depot.getSubDepotAmount();
                                        BigDecimal subAmount = subDepotAmount != null
                                                ? AppUtils2.toBigDecimal(subDepotAmount.doubleValue())
                                                : BigDecimal.ZERO;
                                        Boolean isSellable = depot.isSellable();
                                        // The sub-depot flags default to false when absent, and a
                                        // missing amount becomes ZERO.
                                        Boolean sellableFlag = isSellable != null ? isSellable.booleanValue() : false;
                                        Boolean isBuyable = depot.isBuyable();
                                        Boolean buyableFlag = isBuyable != null ? isBuyable.booleanValue() : false;
                                        Boolean isSavingPlanAllowed = depot.isSavingPlanAllowed();
                                        Boolean savingPlanFlag = isSavingPlanAllowed != null
                                                ? isSavingPlanAllowed.booleanValue() : false;
                                        records.add(new PortfolioEntry(position0, subIsinText, subNameText,
                                                subDepotNumber, subAmount, sellableFlag, buyableFlag,
                                                savingPlanFlag));
                                    }
                                } else {
                                    // Without sub-depots, EmptyList.INSTANCE is passed, so
                                    // filterEntries is called once for every stored asset.
                                    subDepotRecords = EmptyList.INSTANCE;
                                }
                                depotRepository2.settings.filterEntries(subDepotRecords);
                            }
                        }
                    }
                    String separator = new String(decodeStringE(105 - 576707236 ^ 0x9bfff555)).intern();
                    // Statuses 1 to 4 return a DepotAssetResult of SERVICE_TOKEN type carrying the
                    // timestamp. Status 1 also adds the Deka setup error text to the record.
                    if (ordinal == 1) {
                        AssetSourceType assetSourceType = AssetSourceType.SERVICE_TOKEN;
                        Set set = AppUtils.singletonSet(Long.valueOf(timestamp));
                        DepotAssetResult assetResult = new DepotAssetResult(assetSourceType, set);
                        SessionRecord record = SessionRecord.withTag(tag_1,
                                timestamp + separator + context.getString(R.string.depot_setup_deka_de_error));
                        return AppUtils2.toSingletonList(new Outcome.Present(assetResult, record));
                    } else if (ordinal == 2 || ordinal == 4) {
                        AssetSourceType assetSourceType = AssetSourceType.SERVICE_TOKEN;
                        Set set = AppUtils.singletonSet(Long.valueOf(timestamp));
                        DepotAssetResult assetResult = new DepotAssetResult(assetSourceType, set);
                        return AppUtils2.toSingletonList(new Outcome.Present(assetResult, tag_1));
                    } else if (ordinal == 3) {
                        AssetSourceType assetSourceType = AssetSourceType.SERVICE_TOKEN;
                        Set set = AppUtils.singletonSet(Long.valueOf(timestamp));
                        DepotAssetResult assetResult = new DepotAssetResult(assetSourceType, set);
                        SessionRecord record = SessionRecord.withTag(tag_1,
                                timestamp + separator
                                        + context.getString(R.string.configuration_sfm_service_ssl_fingerprint_exception));
                        return AppUtils2.toSingletonList(new Outcome.Present(assetResult, record));
                    } else if (ordinal == 5) {
                        String string = context.getString(R.string.internal_error);
                        Checks.checkNotNullNamed(string, checkLabel);
                        SessionRecord record = SessionRecord.withTag(tag_1, string);
                        return AppUtils2.toSingletonList(new Outcome.Present(null, record, 1));
                    } else {
                        // Caught by the handler below, so an unknown status is reported as the
                        // generic error outcome, not thrown to the caller.
                        throw new SdkException();
                    }
                } catch (Exception ex) {
                    failure = ex;
                    break failed;
                }
            }
            // Reached after the status 0 processing or after a resume at label 3 without error. It
            // returns a SUCCESS record with Defaults2.INSTANCE as the payload.
            try {
                Defaults2 unit = Defaults2.INSTANCE;
                String string = self.application.getString(R.string.loading_assets);
                Checks.checkNotNullNamed(string, checkLabel);
                String title = currentNode.title;
                String string1 = self.application.getString(R.string.loading_assets);
                Checks.checkNotNullNamed(string1, checkLabel);
                String time = AppUtils2.formatMillis(System.currentTimeMillis());
                AccountType accountType = AccountType.SUCCESS;
                String detail = new String(decodeStringH(1823723692 - 477379557 - 35)).intern();
                DepotKey depotKey = new DepotKey(DepotType.DEKA_DE, null);
                SessionRecord record = new SessionRecord(string, title, string1, time, accountType, detail,
                        depotKey, null, null, null, null, 1920);
                return AppUtils2.toSingletonList(new Outcome.Payload2<>(unit, record));
            } catch (Exception ex) {
                failure = ex;
            }
        }
        // Failure path. self and currentNode are assigned on every route that can reach it. The
        // record holds the exception message, or the text from decodeStringD when the message is
        // null, and the exception itself is the payload.
        String string = self.application.getString(R.string.loading_assets);
        Checks.checkNotNullNamed(string, checkLabel);
        String title = currentNode.title;
        String string1 = self.application.getString(R.string.loading_assets);
        Checks.checkNotNullNamed(string1, checkLabel);
        String time = AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType accountType = AccountType.ERROR;
        String message = failure.getMessage();
        if (message == null) {
            message = new String(decodeStringD(815237065 + 1030339896 + 58)).intern();
        }
        DepotKey depotKey = new DepotKey(DepotType.DEKA_DE, null);
        SessionRecord record = new SessionRecord(string, title, string1, time, accountType, message,
                depotKey, null, null, null, null, 1920);
        return AppUtils2.toSingletonList(new Outcome.Present(failure, record));
    }

    /**
     * Finds the DepotTypeSource for the first invoice and forwards the node, listener and invoices
     * to its query. It returns the suspension marker if query suspends, and Defaults2.INSTANCE
     * otherwise, including when no source is found.
     */
    public final Object dispatchUpdate(
            Node node,
            ResultListener3 resultListener3,
            List<Invoice> list,
            Continuation2<? super Defaults2> continuation) {
        Invoice account = ListUtils.firstOrNull(list);
        DepotTypeSource sourceResolver = depotStore.findGroup(account);
        if (sourceResolver != null) {
            // The map key is built from a constant by XOR chaining, six characters in all.
            char[] cArr = new char[6];
            char c = (char) (0x3e7b ^ 0x3e1e);
            cArr[3] = c;
            c = (char) (cArr[3] ^ 22);
            cArr[5] = c;
            c = (char) (cArr[3] ^ 22);
            cArr[4] = c;
            c = (char) (cArr[3] ^ 4);
            cArr[0] = c;
            c = (char) (cArr[4] ^ 16);
            cArr[2] = c;
            c = (char) (cArr[2] ^ 0);
            cArr[1] = c;
            String key = new String(cArr).intern();
            // The list is cast to ArrayList, so callers must pass an ArrayList. execute passes
            // changedInvoices, which is one.
            Object result2 = sourceResolver.query(MapUtils.toMap(new Pair2<>(key, node)),
                    resultListener3, (ArrayList) list, continuation);
            if (result2 == CoroutineSingletons.SUSPENDED) {
                return result2;
            }
            return Defaults2.INSTANCE;
        }
        return Defaults2.INSTANCE;
    }
}
