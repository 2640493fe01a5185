/*
 * Refreshes S Broker REST depots for one login node and the invoices (depots) that belong to it.
 * The code first asks for a PIN through handleMissingPassword. It then fetches balances for the
 * invoices' depot numbers, which are read from the postcode field, and writes a sync protocol.
 * Each broker status is turned into a single Outcome. On success it updates each invoice's balance
 * and dates, replaces that invoice's holdings and savings plans, and hands invoices whose hash
 * changed to a group listener. execute can suspend: it keeps its locals in a nested Continuation
 * frame, and the frame's label records where to resume: 1 after the password, 2 after the fetch, 3
 * after the change notification.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sbroker.model.SBrokerDepotAsset;
import de.jaldavik.libsfservices.sbroker.model.SBrokerDepotSaldo;
import de.jaldavik.libsfservices.sbroker.model.SBrokerDepotSaldoResponse;
import de.jaldavik.libsfservices.sbroker.model.SBrokerSavingsPlan;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SBrokerDepotUpdateRequest implements DepotRequest4 {

    private char[] successDetailChars(int v) {
        return new char[0];
    }

    /**
     * Builds a 47-char array. The first element comes from the argument XOR a constant, and every
     * later element is an earlier one XOR a constant, so the text depends only on v. execute uses
     * the result as the IllegalStateException message when the resume label is unknown.
     */
    private char[] stateErrorChars(int v) {
        char[] c = new char[47];
        c[46] = (char) (0xffffbda9 ^ v);
        c[34] = (char) (c[46] ^ 12);
        c[17] = (char) (c[34] ^ 11);
        c[21] = (char) (c[46] ^ 23);
        c[20] = (char) (c[21] ^ 29);
        c[44] = (char) (c[20] ^ 6);
        c[25] = (char) (c[34] ^ 0);
        c[39] = (char) (c[46] ^ 10);
        c[24] = (char) (c[17] ^ 69);
        c[31] = (char) (c[34] ^ 78);
        c[10] = (char) (c[46] ^ 0);
        c[45] = (char) (c[44] ^ 7);
        c[12] = (char) (c[39] ^ 26);
        c[16] = (char) (c[46] ^ 69);
        c[36] = (char) (c[17] ^ 10);
        c[40] = (char) (c[31] ^ 85);
        c[33] = (char) (c[21] ^ 5);
        c[29] = (char) (c[46] ^ 14);
        c[2] = (char) (c[34] ^ 5);
        c[3] = (char) (c[16] ^ 76);
        c[43] = (char) (c[39] ^ 27);
        c[28] = (char) (c[17] ^ 13);
        c[15] = (char) (c[34] ^ 78);
        c[42] = (char) (c[40] ^ 7);
        c[32] = (char) (c[20] ^ 79);
        c[6] = (char) (c[44] ^ 6);
        c[30] = (char) (c[46] ^ 0);
        c[23] = (char) (c[42] ^ 85);
        c[9] = (char) (c[21] ^ 0);
        c[38] = (char) (c[43] ^ 23);
        c[14] = (char) (c[3] ^ 9);
        c[22] = (char) (c[16] ^ 69);
        c[4] = (char) (c[14] ^ 69);
        c[19] = (char) (c[43] ^ 18);
        c[18] = (char) (c[32] ^ 69);
        c[0] = (char) (c[16] ^ 67);
        c[26] = (char) (c[29] ^ 5);
        c[7] = (char) (c[29] ^ 75);
        c[11] = (char) (c[9] ^ 1);
        c[8] = (char) (c[32] ^ 7);
        c[37] = (char) (c[23] ^ 0);
        c[35] = (char) (c[16] ^ 84);
        c[13] = (char) (c[2] ^ 1);
        c[41] = (char) (c[31] ^ 72);
        c[5] = (char) (c[28] ^ 27);
        c[1] = (char) (c[34] ^ 8);
        c[27] = (char) (c[36] ^ 30);
        return c;
    }

    /**
     * Does nothing when depotTrigger is null. Otherwise it shows a DepotRequest3 built from the
     * invoice's display name, the node title, the refresh dialog title resource, the resolved
     * depot type and the recipient. execute calls it once with the first invoice before the fetch
     * and again for every invoice during the update loop.
     */
    public static final void addDepotEntry(DepotOrder depotTrigger, Node node, Invoice invoice) {
        if (depotTrigger != null) {
            String title = node.title;
            String invoiceDisplayName = DepotAccounts.getDisplayName(invoice);
            DepotType depotType = DepotAccounts.resolveDepotType(invoice);
            String recipient = invoice.recipient;
            depotTrigger.show(new DepotRequest3(
                    invoiceDisplayName,
                    title,
                    Integer.valueOf(R.string.refresh_dialog_title_default_text),
                    false,
                    depotType,
                    recipient,
                    72));
        }
    }

    /**
     * Builds a 14-char text from v by chained XOR. execute passes it as the name argument to every
     * Checks.checkNotNullNamed call on a string resource.
     */
    private char[] checkNameChars(int v) {
        char[] c = new char[14];
        c[0] = (char) (0xfffff6db ^ v);
        c[4] = (char) (c[0] ^ 19);
        c[1] = (char) (c[0] ^ 2);
        c[12] = (char) (c[1] ^ 75);
        c[6] = (char) (c[1] ^ 12);
        c[9] = (char) (c[0] ^ 79);
        c[7] = (char) (c[6] ^ 7);
        c[2] = (char) (c[7] ^ 26);
        c[11] = (char) (c[2] ^ 90);
        c[8] = (char) (c[9] ^ 79);
        c[13] = (char) (c[0] ^ 78);
        c[3] = (char) (c[9] ^ 123);
        c[5] = (char) (c[4] ^ 6);
        c[10] = (char) (c[3] ^ 125);
        return c;
    }

    private char[] planTextChars(int v) {
        return new char[0];
    }

    /**
     * Builds a 6-char text by chained XOR. It is the map key under which the node is passed to the
     * change listener's query.
     */
    private char[] mapKeyChars(int v) {
        char[] c = new char[6];
        c[0] = (char) (0xffff9a00 ^ v);
        c[2] = (char) (c[0] ^ 2);
        c[5] = (char) (c[0] ^ 18);
        c[4] = (char) (c[0] ^ 18);
        c[1] = (char) (c[4] ^ 16);
        c[3] = (char) (c[4] ^ 22);
        return c;
    }

    /**
     * Builds a 3-char text. It is the default currency for assets and savings plans. It is also
     * one of the two currencies for which the original-currency prices are dropped.
     */
    private char[] currencyFallbackChars(int v) {
        char[] c = new char[3];
        c[1] = (char) (0x21af ^ v);
        c[0] = (char) (c[1] ^ 16);
        c[2] = (char) (c[0] ^ 23);
        return c;
    }

    /**
     * Builds the second 3-char currency text. Assets in this currency also get no
     * original-currency prices.
     */
    private char[] secondCurrencyChars(int v) {
        char[] c = new char[3];
        c[0] = (char) (0x7c8b ^ v);
        c[1] = (char) (c[0] ^ 19);
        c[2] = (char) (c[0] ^ 4);
        return c;
    }

    /**
     * Builds a 22-char text that is appended after the broker timestamp in the detail of the error
     * session record.
     */
    private char[] detailSuffixChars(int v) {
        char[] c = new char[22];
        c[19] = (char) (0xfffff2a4 ^ v);
        c[11] = (char) (c[19] ^ 24);
        c[15] = (char) (c[19] ^ 31);
        c[0] = (char) (c[15] ^ 73);
        c[2] = (char) (c[15] ^ 56);
        c[5] = (char) (c[0] ^ 87);
        c[8] = (char) (c[2] ^ 34);
        c[7] = (char) (c[0] ^ 84);
        c[1] = (char) (c[8] ^ 73);
        c[21] = (char) (c[2] ^ 57);
        c[3] = (char) (c[11] ^ 27);
        c[9] = (char) (c[15] ^ 24);
        c[14] = (char) (c[2] ^ 37);
        c[10] = (char) (c[9] ^ 10);
        c[16] = (char) (c[8] ^ 15);
        c[6] = (char) (c[1] ^ 85);
        c[13] = (char) (c[19] ^ 3);
        c[12] = (char) (c[11] ^ 29);
        c[4] = (char) (c[1] ^ 77);
        c[18] = (char) (c[21] ^ 26);
        c[20] = (char) (c[21] ^ 23);
        c[17] = (char) (c[12] ^ 12);
        return c;
    }

    private char[] planExtraChars(int v) {
        return new char[0];
    }

    private char[] fallbackTextChars(int v) {
        return new char[0];
    }

    /**
     * Builds a 2-char key. ConcatUtils.recordWithSuffix receives it together with the timestamp
     * and an error message.
     */
    private char[] errorKeyChars(int v) {
        char[] c = new char[2];
        c[0] = (char) (0x491c ^ v);
        c[1] = (char) (c[0] ^ 26);
        return c;
    }

    /**
     * Builds the name used when checking the defaulted quantity for null.
     */
    private char[] quantityCheckChars(int v) {
        char[] c = new char[4];
        c[0] = (char) (0x13e6 ^ v);
        c[1] = (char) (c[0] ^ 31);
        c[3] = (char) (c[1] ^ 10);
        c[2] = (char) (c[3] ^ 29);
        return c;
    }

    /**
     * Builds a one-char text. When an asset's kursTyp equals it, the quantity is taken from the
     * piece count.
     */
    private char[] kursTypChars(int v) {
        return new char[]{
                (char) (0xffff8228 ^ v)
        };
    }

    /**
     * Source of every string resource read in execute.
     */
    public final DepotApplication context;
    /**
     * Entry store handed to handleMissingPassword when the PIN is requested.
     */
    public final EntryStore3 store;
    /**
     * Opens the EventBatch into which the broker result's protocol entries are flushed.
     */
    public final SessionManager2 sessionManager;
    /**
     * Performs the suspending balance fetch for the node title, the PIN and the depot numbers.
     */
    public final DepotSyncRepository syncRepository;
    /**
     * Saves invoices, deletes and inserts holdings (transactions), writes savings plans (quotes)
     * and finds the change listener group.
     */
    public final DepotRepository depotRepository;

    /**
     * A one-element list holding S_BROKER_REST. getSupportedDepotTypes returns this same instance
     * on each call.
     */
    public final List<DepotType> depotTypes = AppUtils2.toSingletonList(DepotType.S_BROKER_REST);

    public SBrokerDepotUpdateRequest(SessionManager2 sessionManager, EntryStore3 store, DepotSyncRepository syncRepository, DepotRepository depotRepository, DepotApplication context) {
        this.sessionManager = sessionManager;
        this.store = store;
        this.syncRepository = syncRepository;
        this.depotRepository = depotRepository;
        this.context = context;
    }

    @Override
    public final List<DepotType> getSupportedDepotTypes() {
        return depotTypes;
    }

    @Override
    public final Object execute(List<Invoice> list, Node node, ResultListener3 resultListener, DialogStyle dialogStyle, DepotOrder depotTrigger, Continuation2<? super List<? extends Outcome<?>>> continuation) {
        Node currentNode = node;
        // Frame that keeps locals across suspension: outer is the request, and list holds the
        // invoice list (or the node from label 3 on). The remaining fields hold the node,
        // listener, dialog style and trigger. result is the value delivered on resume, and label
        // is the step to continue from.
        final class Continuation extends SubscriptionHolder {
            public SBrokerDepotUpdateRequest outer;
            public Object list;
            public Node credentials;
            public ResultListener3 dialogContext;
            public DialogStyle progress;
            public DepotOrder results;
            public Object result;
            public int label;

            public Continuation(Continuation2<? super List<? extends Outcome<?>>> completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Stores the resumed value and sets the sign bit of label to mark a resume, then
                // re-enters execute with this frame.
                this.result = result;
                this.label |= 0x80000000;
                return SBrokerDepotUpdateRequest.this.execute(null, null, null, null, null, this);
            }
        }

        // Reuse the frame when resuming, otherwise start a new one
        Continuation continuation2;
        resolveFrame:
        {
            // A frame is reused only if it belongs to this nested class and has the resume bit
            // set. Subtracting Integer.MIN_VALUE clears that bit, for example 0x80000002 becomes
            // 2. Any other continuation is wrapped in a new frame whose label is 0, so a fresh
            // call starts from the beginning.
            if (continuation instanceof Continuation) {
                continuation2 = (Continuation) continuation;
                int resumeLabel = continuation2.label;
                if ((resumeLabel & 0x80000000) != 0) {
                    continuation2.label = resumeLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            continuation2 = new Continuation(continuation);
        }
        // On resume this holds the delivered value: the password outcome at label 1, the broker
        // result at label 2 and the change result at label 3.
        Object object = continuation2.result;
        Object intent = SuspensionMarker.COROUTINE_SUSPENDED;
        int label = continuation2.label;
        // These texts are rebuilt on every entry, including each resume, because locals do not
        // survive a suspension.
        char[] fallbackChars = fallbackTextChars(105 - 1885186040 ^ 0xa21a039f);
        String fallbackText = new String(fallbackChars).intern();
        char[] checkChars = checkNameChars(1 - 1130293508 ^ 0xb4d6e041);
        String checkName = new String(checkChars).intern();
        SBrokerDepotUpdateRequest self;
        Outcome outcome;
        finish:
        {
            Iterable invoices;
            DialogStyle currentStyle;
            ResultListener3 currentListener;
            DepotOrder currentTrigger;
            saldoFetched:
            {
                List invoiceList;
                // Dispatches on the label. 0 is a fresh start, 1 continues at the password
                // evaluation, 2 at processing the broker result and 3 at the success record. Any
                // other value throws.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                char[] stateChars = stateErrorChars(1458998428 + 183382395 - 75);
                                String stateMessage = new String(stateChars).intern();
                                throw new IllegalStateException(stateMessage);
                            }
                            // Before the change query the node was stored in the list slot and the
                            // other slots were cleared, so only the node and the request are
                            // restored here.
                            currentNode = (Node) continuation2.list;
                            self = continuation2.outer;
                            FintsCodec.throwCause(object);
                            break finish;
                        }
                        // Restores the full state and skips the password block, going straight to
                        // the fetched broker result.
                        currentTrigger = continuation2.results;
                        currentStyle = continuation2.progress;
                        currentListener = continuation2.dialogContext;
                        currentNode = continuation2.credentials;
                        invoices = (List) continuation2.list;
                        self = continuation2.outer;
                        FintsCodec.throwCause(object);
                        break saldoFetched;
                    }
                    // Restores the full state and falls through to evaluating the password outcome
                    // held in object.
                    currentTrigger = continuation2.results;
                    currentStyle = continuation2.progress;
                    currentListener = continuation2.dialogContext;
                    currentNode = continuation2.credentials;
                    invoiceList = (List) continuation2.list;
                    self = continuation2.outer;
                    FintsCodec.throwCause(object);
                } else {
                    FintsCodec.throwCause(object);
                    // On a fresh start the dialog message is formatted from the PIN label and the
                    // node title. All arguments are saved and label is set to 1 before the call,
                    // so a suspended call resumes at the password evaluation.
                    EntryStore3 entryStore = this.store;
                    Object[] formatArgs = new Object[2];
                    Context appContext = this.context;
                    formatArgs[0] = appContext.getString(R.string.pin);
                    formatArgs[1] = node.title;
                    String message = appContext.getString(R.string.password_dialog_message_sbroker, formatArgs);
                    Checks.checkNotNullNamed(message, checkName);
                    continuation2.outer = this;
                    invoiceList = list;
                    continuation2.list = list;
                    continuation2.credentials = node;
                    currentListener = resultListener;
                    continuation2.dialogContext = resultListener;
                    continuation2.progress = dialogStyle;
                    continuation2.results = depotTrigger;
                    continuation2.label = 1;
                    object = HandleMissingPasswordKt.handleMissingPassword(node, entryStore, resultListener, R.string.pin, message, R.string.pin, continuation2);
                    // A suspended call propagates the marker to the caller. Otherwise the returned
                    // value is evaluated directly, exactly as it would be after a resume.
                    if (object == intent) {
                        return intent;
                    }
                    currentStyle = dialogStyle;
                    currentTrigger = depotTrigger;
                    self = this;
                }
                // A Payload2 carries a CredentialFlag whose name becomes the PIN. Absent ends the
                // request with that outcome alone. Present continues with fallbackText as the PIN.
                // Any other subtype throws SdkException.
                Outcome passwordOutcome = (Outcome) object;
                String pin;
                if (passwordOutcome instanceof Outcome.Payload2) {
                    pin = ((CredentialFlag) ((Outcome.Payload2) passwordOutcome).value).name;
                } else {
                    if (passwordOutcome instanceof Outcome.Absent) {
                        return AppUtils2.toSingletonList(passwordOutcome);
                    }
                    if (!(passwordOutcome instanceof Outcome.Present)) {
                        throw new SdkException();
                    }
                    pin = fallbackText;
                }
                addDepotEntry(currentTrigger, currentNode, (Invoice) ListUtils.first(invoiceList));
                DepotSyncRepository depotSyncRepository = self.syncRepository;
                // Depot numbers come from each invoice's postcode. Invoices with a null postcode
                // are left out of the request, but they are still processed in the update loop
                // below.
                ArrayList depotNumbers = new ArrayList<>();
                Iterator invoiceIterator = invoiceList.iterator();
                while (invoiceIterator.hasNext()) {
                    String postcode = ((Invoice) invoiceIterator.next()).postcode;
                    if (postcode != null) {
                        depotNumbers.add(postcode);
                    }
                }
                String title = currentNode.title;
                // Saves the state and sets label 2 before the fetch, so a suspended fetch resumes
                // at processing the broker result.
                continuation2.outer = self;
                continuation2.list = invoiceList;
                continuation2.credentials = currentNode;
                continuation2.dialogContext = currentListener;
                continuation2.progress = currentStyle;
                continuation2.results = currentTrigger;
                continuation2.label = 2;
                object = depotSyncRepository.fetchDepotSaldo(title, pin, depotNumbers, continuation2);
                if (object == intent) {
                    return intent;
                }
                invoices = invoiceList;
            }
            DepotSyncRepository.BrokerSyncResult brokerResult = (DepotSyncRepository.BrokerSyncResult) object;
            // The protocol batch is named, filled with the result's entries and flushed before the
            // status is checked, so failed fetches are logged as well.
            EventBatch eventBatch = self.sessionManager.openSession(currentStyle);
            Context context = self.context;
            String protocolTitle = context.getString(R.string.protocol_depot_asset_request_title);
            Checks.checkNotNullNamed(protocolTitle, checkName);
            eventBatch.name = protocolTitle;
            String bankName = context.getString(R.string.bank_name_s_broker);
            Checks.checkNotNullNamed(bankName, checkName);
            eventBatch.tag = bankName;
            eventBatch.entries.addAll(brokerResult.entries);
            eventBatch.flush();
            // Base ERROR record shared by every non-success status. Its detail is the broker
            // timestamp followed by the suffix text. The success path builds its own record at the
            // end.
            String message = context.getString(R.string.loading_assets);
            Checks.checkNotNullNamed(message, checkName);
            String title = currentNode.title;
            String message2 = context.getString(R.string.loading_assets);
            Checks.checkNotNullNamed(message2, checkName);
            String formatMillis = AppUtils2.formatMillis(System.currentTimeMillis());
            AccountType accountType = AccountType.ERROR;
            StringBuilder builder = new StringBuilder();
            long timestamp = brokerResult.timestamp;
            char[] suffixChars = detailSuffixChars((0x39d7b652 ^ 0x328e4427) + 83);
            String appendLongAndString = MiscUtils2.appendLongAndString(builder, timestamp, new String(suffixChars).intern());
            DepotType depotType = DepotType.S_BROKER_REST;
            DepotKey depotKey = new DepotKey(depotType, null);
            SessionRecord sessionRecord = new SessionRecord(
                    message,
                    title,
                    message2,
                    formatMillis,
                    accountType,
                    appendLongAndString,
                    depotKey,
                    null,
                    null,
                    null,
                    null,
                    1920);
            // Status ordinal mapping: 0 continues to the update. 1 adds the auth error text. 3
            // adds the SSL fingerprint text. 2 and 4 both reach the plain record with an asset
            // result. 5 returns an internal-error tag with no asset result. Any other value
            // throws. For example, ordinal 4 skips the ordinal-3 branch and the ordinal-5 check,
            // and lands on the plain record.
            int ordinal = brokerResult.status.ordinal();
            if (ordinal != 0) {
                char[] keyChars = errorKeyChars(82058580 - -1315253153 + 49);
                String errorKey = new String(keyChars).intern();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            // Every returned DepotAssetResult carries SERVICE_TOKEN and a
                            // one-element set with the broker timestamp.
                            AssetSourceType sourceType = AssetSourceType.SERVICE_TOKEN;
                            Set timestamps = AppUtils.singletonSet(new Long(timestamp));
                            DepotAssetResult assetResult = new DepotAssetResult(sourceType, timestamps);
                            SessionRecord errorRecord = ConcatUtils.recordWithSuffix(timestamp, errorKey,
                                    context.getString(R.string.configuration_sfm_service_ssl_fingerprint_exception), sessionRecord);
                            outcome = new Outcome.Present(assetResult, errorRecord);
                            return AppUtils2.toSingletonList(outcome);
                        }
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new SdkException();
                            }
                            String internalError = context.getString(R.string.internal_error);
                            Checks.checkNotNullNamed(internalError, checkName);
                            SessionRecord errorRecord = SessionRecord.withTag(sessionRecord, internalError);
                            outcome = new Outcome.Present(null, errorRecord, 1);
                            return AppUtils2.toSingletonList(outcome);
                        }
                    }
                    AssetSourceType sourceType = AssetSourceType.SERVICE_TOKEN;
                    Set timestamps = AppUtils.singletonSet(new Long(timestamp));
                    DepotAssetResult assetResult = new DepotAssetResult(sourceType, timestamps);
                    outcome = new Outcome.Present(assetResult, sessionRecord);
                    return AppUtils2.toSingletonList(outcome);
                }
                AssetSourceType sourceType = AssetSourceType.SERVICE_TOKEN;
                Set timestamps = AppUtils.singletonSet(new Long(timestamp));
                DepotAssetResult assetResult = new DepotAssetResult(sourceType, timestamps);
                SessionRecord errorRecord = ConcatUtils.recordWithSuffix(timestamp, errorKey,
                        context.getString(R.string.depot_setup_s_broker_auth_error), sessionRecord);
                outcome = new Outcome.Present(assetResult, errorRecord);
                return AppUtils2.toSingletonList(outcome);
            }
            // A null response leaves depots null, so every invoice gets a null balance and date
            // and ends up with no holdings.
            SBrokerDepotSaldoResponse response = brokerResult.response;
            Iterable depots;
            if (response != null) {
                depots = response.getDepots();
            } else {
                depots = null;
            }
            // Collects invoices whose stored label differs from the depot hash. These invoices are
            // not saved inside the loop.
            ArrayList changedInvoices = new ArrayList<>();
            Iterator invoiceIterator = invoices.iterator();
            DepotRepository repository;
            while (true) {
                boolean hasNext = invoiceIterator.hasNext();
                // The repository is read before the exit check, so it is still assigned after the
                // loop and can be used for findGroup.
                repository = self.depotRepository;
                if (!hasNext) {
                    break;
                }
                Invoice invoice = (Invoice) invoiceIterator.next();
                addDepotEntry(currentTrigger, currentNode, invoice);
                SBrokerDepotSaldo saldo;
                // Linear search for the first depot whose depotNr equals the invoice's postcode.
                // If none matches, saldo is null.
                if (depots != null) {
                    Iterator depotIterator = depots.iterator();
                    while (true) {
                        Object candidate;
                        if (depotIterator.hasNext()) {
                            candidate = depotIterator.next();
                            if (!Checks.areEqual(((SBrokerDepotSaldo) candidate).getDepotNr(), invoice.postcode)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        saldo = (SBrokerDepotSaldo) candidate;
                        break;
                    }
                } else {
                    saldo = null;
                }
                Double depotSaldo;
                BigDecimal saldoValue;
                if (saldo != null && (depotSaldo = saldo.getDepotSaldo()) != null) {
                    saldoValue = AppUtils2.toBigDecimal(depotSaldo);
                } else {
                    saldoValue = null;
                }
                // Balance and balance date are null when missing. dueDate is always set to the
                // current time as the refresh moment.
                invoice.subtotal = saldoValue;
                String depotSaldoDatum;
                Date saldoDate;
                if (saldo != null && (depotSaldoDatum = saldo.getDepotSaldoDatum()) != null) {
                    saldoDate = AppUtils2.parseDateB(depotSaldoDatum);
                } else {
                    saldoDate = null;
                }
                invoice.issuedDate = saldoDate;
                long currentTimeMillis = System.currentTimeMillis();
                invoice.dueDate = new Date(currentTimeMillis);
                // If the label differs from the hash, the invoice goes to changedInvoices and is
                // not saved here. Otherwise a non-null hash is written back and the invoice is
                // saved. For example, label "a" with hash "a" is saved, while label null with hash
                // "b" is marked as changed.
                if (!Checks.areEqual(invoice.label, saldo != null ? saldo.getHash() : null)) {
                    changedInvoices.add(invoice);
                } else {
                    String hash = saldo != null ? saldo.getHash() : null;
                    if (hash != null) {
                        invoice.label = hash;
                    }
                    repository.save(invoice);
                }
                Iterable holdings;
                if (saldo != null) {
                    holdings = saldo.getBestaende();
                } else {
                    holdings = null;
                }
                long depotId = invoice.invoiceId;
                // All existing holdings of this invoice are deleted before any insert, so holdings
                // are replaced entirely, even when there is no saldo.
                repository.transactions.deleteById(depotId);
                ArrayList savingsPlans = new ArrayList<>();
                if (holdings != null) {
                    // Assets whose isin is null or blank are dropped before mapping.
                    ArrayList<SBrokerDepotAsset> validAssets = new ArrayList<>();
                    for (Object element : holdings) {
                        String isin = ((SBrokerDepotAsset) element).getIsin();
                        if (isin != null && !StringChecks.isBlank(isin)) {
                            validAssets.add((SBrokerDepotAsset) element);
                        }
                    }
                    for (SBrokerDepotAsset asset : validAssets) {
                        long assetDepotId = invoice.invoiceId;
                        String isin = asset.getIsin();
                        String assetIsin = isin == null ? fallbackText : isin;
                        String wpName = asset.getWpName();
                        String assetName = wpName == null ? fallbackText : wpName;
                        String wpWaehrung = asset.getWpWaehrung();
                        char[] currencyChars = currencyFallbackChars((0x52ed2668 ^ 0x355b0420) - 78);
                        String fallbackCurrency = new String(currencyChars).intern();
                        String assetCurrency = wpWaehrung == null ? fallbackCurrency : wpWaehrung;
                        String kursDatum = asset.getKursDatum();
                        Date priceDate = kursDatum != null ? AppUtils2.parseDateB(kursDatum) : null;
                        Double aktKurs = asset.getAktKurs();
                        BigDecimal price = aktKurs != null ? AppUtils2.toBigDecimal(aktKurs.doubleValue()) : BigDecimal.ZERO;
                        // Original-currency prices are kept only when the asset currency is
                        // neither of the two currency texts and the original value is present;
                        // otherwise they are null.
                        boolean isFallbackCurrency = Checks.areEqual(asset.getWpWaehrung(), fallbackCurrency);
                        char[] otherCurrencyChars = secondCurrencyChars((0x71c711d6 ^ 0x253e6c8c) - 127);
                        String secondCurrency = new String(otherCurrencyChars).intern();
                        Double aktKursOrg;
                        BigDecimal originalPrice;
                        if (!isFallbackCurrency && !Checks.areEqual(asset.getWpWaehrung(), secondCurrency) && (aktKursOrg = asset.getAktKursOrg()) != null) {
                            originalPrice = AppUtils2.toBigDecimal(aktKursOrg);
                        } else {
                            originalPrice = null;
                        }
                        String priceCurrency = asset.getWpWaehrung();
                        Double devisenkurs = asset.getDevisenkurs();
                        BigDecimal exchangeRate = devisenkurs != null ? AppUtils2.toBigDecimal(devisenkurs.doubleValue()) : null;
                        String devisenkursDatum = asset.getDevisenkursDatum();
                        Date exchangeRateDate = devisenkursDatum != null ? AppUtils2.parseDateB(devisenkursDatum) : null;
                        Double einstandskurs = asset.getEinstandskurs();
                        Double purchaseKurs;
                        BigDecimal purchasePrice;
                        // The purchase price is kept only when einstandskurs is present and not
                        // zero, so 0.0 yields null.
                        if (!AppUtils2.isNullOrZero(einstandskurs != null ? AppUtils2.toBigDecimal(einstandskurs.doubleValue()) : null)
                                && (purchaseKurs = asset.getEinstandskurs()) != null) {
                            purchasePrice = AppUtils2.toBigDecimal(purchaseKurs);
                        } else {
                            purchasePrice = null;
                        }
                        Double einstandskursOrg;
                        BigDecimal originalPurchasePrice;
                        if (!Checks.areEqual(asset.getWpWaehrung(), fallbackCurrency) && !Checks.areEqual(asset.getWpWaehrung(), secondCurrency)
                                && (einstandskursOrg = asset.getEinstandskursOrg()) != null) {
                            originalPurchasePrice = AppUtils2.toBigDecimal(einstandskursOrg);
                        } else {
                            originalPurchasePrice = null;
                        }
                        String purchaseCurrency = asset.getWpWaehrung();
                        String kursTyp = asset.getKursTyp();
                        char[] typeChars = kursTypChars(-4 - 754070062 ^ 0xe2b54fb5);
                        Double amount;
                        BigDecimal quantity;
                        // Quantity source: the piece count when kursTyp matches the one-char text.
                        // Otherwise nominalwertOrg is tried first, then nominalwert, then the
                        // piece count.
                        if (StringChecks.textEquals(new String(typeChars).intern(), kursTyp)) {
                            amount = asset.getStueck();
                            if (amount == null) {
                                quantity = null;
                            } else {
                                quantity = AppUtils2.toBigDecimal(amount);
                            }
                        } else if (asset.getNominalwertOrg() != null) {
                            amount = asset.getNominalwertOrg();
                            if (amount == null) {
                                quantity = null;
                            } else {
                                quantity = AppUtils2.toBigDecimal(amount);
                            }
                        } else if (asset.getNominalwert() != null) {
                            amount = asset.getNominalwert();
                            if (amount == null) {
                                quantity = null;
                            } else {
                                quantity = AppUtils2.toBigDecimal(amount);
                            }
                        } else {
                            amount = asset.getStueck();
                            if (amount == null) {
                                quantity = null;
                            } else {
                                quantity = AppUtils2.toBigDecimal(amount);
                            }
                        }
                        // A missing quantity becomes zero, so the named null check that follows
                        // always passes.
                        if (quantity == null) {
                            quantity = BigDecimal.ZERO;
                            char[] quantityChars = quantityCheckChars(-36 - 792900291 ^ 0xa2f15ea5);
                            Checks.checkNotNullNamed(quantity, new String(quantityChars).intern());
                        }
                        Boolean verkaufbar = asset.getVerkaufbar();
                        // Missing sellable, buyable and savings-plan flags default to false.
                        boolean sellable = verkaufbar != null ? verkaufbar.booleanValue() : false;
                        Boolean kaufbar = asset.getKaufbar();
                        boolean buyable = kaufbar != null ? kaufbar.booleanValue() : false;
                        Boolean sparplanfaehig = asset.getSparplanfaehig();
                        boolean savingsPlanCapable = sparplanfaehig != null ? sparplanfaehig.booleanValue() : false;
                        String assetKursTyp = asset.getKursTyp();
                        Charge depotAsset = new Charge(0L, assetDepotId, assetIsin, null, assetName, null, assetCurrency, priceDate, null, price, originalPrice,
                                priceCurrency, exchangeRate, exchangeRateDate, null, purchasePrice, originalPurchasePrice, purchaseCurrency, quantity, null, sellable,
                                buyable, savingsPlanCapable, false, assetKursTyp, null, null, null, null, null, null, null, -24624887);
                        // Position values are derived on the Charge before it is inserted. The
                        // savings plans below reference depotAsset.id as read after the insert.
                        PositionCalculator.calculateValues(depotAsset);
                        repository.transactions.insert(depotAsset);
                        Iterable sparplaene = asset.getSparplaene();
                        if (sparplaene != null) {
                            for (SBrokerSavingsPlan plan : (Iterable<SBrokerSavingsPlan>) sparplaene) {
                                long assetId = depotAsset.id;
                                Double betrag = plan.getBetrag();
                                // Plan defaults: amount zero, interval -1 when zyklus is missing,
                                // execution day 0, and currency from the asset's note or else the
                                // fallback currency.
                                BigDecimal planAmount = betrag != null ? AppUtils2.toBigDecimal(betrag.doubleValue()) : BigDecimal.ZERO;
                                Checks.checkNotNull(planAmount);
                                Integer zyklus = plan.getZyklus();
                                int interval;
                                if (zyklus != null) {
                                    interval = zyklus;
                                } else {
                                    interval = -1;
                                }
                                Long ausfuehrungstag = plan.getAusfuehrungstag();
                                long day = ausfuehrungstag != null ? ausfuehrungstag.longValue() : 0L;
                                Long executionDay = new Long(day);
                                Date firstPayment = AppUtils2.parseDateB(plan.getErsteZahlung());
                                String currency = depotAsset.note;
                                String planCurrency = currency == null ? fallbackCurrency : currency;
                                char[] textChars = planTextChars(-1 - 1789716920 ^ 0xa698f83a);
                                String planText = new String(textChars).intern();
                                char[] extraChars = planExtraChars(800095923 - 712790012 - 120);
                                String planExtra = new String(extraChars).intern();
                                savingsPlans.add(new SavingsPlan(assetId, planAmount, interval, executionDay, firstPayment, planCurrency, planText, planExtra));
                            }
                        }
                    }
                }
                // Writes the savings plans of all assets of this invoice in one call. An empty
                // list is written when there are no holdings.
                repository.quotes.write(savingsPlans);
            }
            // Only when some invoice changed does the code save the node into the list slot, clear
            // the other slots and set label 3. The group found for the first changed invoice is
            // then queried with the key-to-node map, the listener and all changed invoices.
            if (!changedInvoices.isEmpty()) {
                continuation2.outer = self;
                continuation2.list = currentNode;
                continuation2.credentials = null;
                continuation2.dialogContext = null;
                continuation2.progress = null;
                continuation2.results = null;
                continuation2.label = 3;
                DepotTypeSource changeListener = repository.findGroup((Invoice) ListUtils.first(changedInvoices));
                Object changeResult;
                if (changeListener != null) {
                    char[] keyChars = mapKeyChars(-101 - 15000164 ^ 0xa9788756);
                    String key = new String(keyChars).intern();
                    changeResult = changeListener.query(MapUtils.toMap(new Pair2<>(key, currentNode)), currentListener, changedInvoices, continuation2);
                    // Any result that is not the suspension marker is replaced by UnitValue, so
                    // its value is ignored. A missing group also counts as done.
                    if (changeResult != SuspensionMarker.COROUTINE_SUSPENDED) {
                        changeResult = UnitValue.INSTANCE;
                    }
                } else {
                    changeResult = UnitValue.INSTANCE;
                }
                if (changeResult == intent) {
                    return intent;
                }
            }
        }
        // Reached directly after the update or on resume at label 3. It builds a SUCCESS record
        // with the same messages, title and depot key as the error record, and wraps it with
        // UnitValue in a Payload2.
        UnitValue unit = UnitValue.INSTANCE;
        String message = self.context.getString(R.string.loading_assets);
        Checks.checkNotNullNamed(message, checkName);
        String title = currentNode.title;
        String message2 = self.context.getString(R.string.loading_assets);
        Checks.checkNotNullNamed(message2, checkName);
        String formatMillis = AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType accountType = AccountType.SUCCESS;
        char[] detailChars = successDetailChars(1833368057 - 611677534 - 62);
        String detail = new String(detailChars).intern();
        DepotType depotType = DepotType.S_BROKER_REST;
        DepotKey depotKey = new DepotKey(depotType, null);
        SessionRecord sessionRecord = new SessionRecord(message, title, message2, formatMillis, accountType, detail, depotKey, null, null, null, null, 1920);
        outcome = new Outcome.Payload2<>(unit, sessionRecord);
        return AppUtils2.toSingletonList(outcome);
    }
}
