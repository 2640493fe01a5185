/*
 * Fetches a depot's transactions from a REST backend through a resumable state machine, stores
 * them and returns them with a session record. fetchDepots first asks for the PIN through
 * handleMissingPassword, then logs a request entry into the event batch. It then gets an OAuth
 * token, builds a data source with createRequest and calls the TRANSACTIONS endpoint. On success
 * the stored records for the account's invoiceId are replaced with the mapped transactions and
 * read back. On an HTTP failure the code and message are logged and an error record is returned.
 * Local variables that must survive a suspension live in ExecuteContinuation, and its label
 * selects the resume point.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sbroker.model.SBrokerTransaction;
import de.jaldavik.libsfservices.sbroker.model.SBrokerTransactionRequestBody;
import de.jaldavik.libsfservices.sbroker.model.SBrokerTransactionResponse;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves only the S_BROKER_REST depot type; all collaborators are injected through the constructor
 * and held in public final fields.
 */
public final class SBrokerDepotTurnoverRequest implements DepotSource2 {

    /**
     * Passed to handleMissingPassword as the dialog handler when fetchDepots asks for the PIN at
     * label 0.
     */
    public final EntryStore3 pinDialogHandler;
    /**
     * Used to delete, save and query transaction records, always keyed by the account's invoiceId.
     */
    public final Repository3 transactionRecordService;
    /**
     * Supplies the OAuth token whose tokenType and accessToken, joined by the separator string, go
     * with the transactions fetch.
     */
    public final AssetService sBrokerRestService;
    /**
     * provide().first yields the Resolver that is queried with FieldKey.KEY, both for the protocol
     * URL line and for the value passed to createRequest.
     */
    public final ViewModelProvider sessionCredentialsHolder;
    /**
     * Builds the DepotDataSource from the resolved key value, the node title as username, and the
     * PIN.
     */
    public final RequestFactory5 sBrokerRestClientFactory;
    /**
     * Used as an Android Context for every localized string in fetchDepots.
     */
    public final DepotApplication context;
    /**
     * Read twice through getValue and cast to String: once for the protocol date line and once for
     * the request body.
     */
    public final LazyImpl lastYearDate;

    public SBrokerDepotTurnoverRequest(EntryStore3 pinDialogHandler,
                                       Repository3 transactionRecordService,
                                       AssetService sBrokerRestService,
                                       ViewModelProvider sessionCredentialsHolder,
                                       RequestFactory5 sBrokerRestClientFactory,
                                       DepotApplication context
    ) {
        this.pinDialogHandler = pinDialogHandler;
        this.transactionRecordService = transactionRecordService;
        this.sBrokerRestService = sBrokerRestService;
        this.sessionCredentialsHolder = sessionCredentialsHolder;
        this.sBrokerRestClientFactory = sBrokerRestClientFactory;
        this.context = context;
        // Wraps LastYearDate.INSTANCE with FintsCodec.createDefaultCodec; only the constructor
        // assigns this field.
        lastYearDate = FintsCodec.createDefaultCodec(LastYearDate.INSTANCE);
    }

    // The following methods rebuild encoded string constants from the given key.
    private char[] separatorChars(int key) {
        // Returns one character; fetchDepots places its string between the protocol URL and the
        // resolved key, and between the token type and the access token.
        return new char[]{(char) (0xffffd840 ^ key)};
    }

    private char[] invalidStateMessageChars(int key) {
        // Slot 11 is the only slot taken from the key; every other slot is XORed from a slot set
        // earlier, so reordering these assignments would read unset zero chars.
        char[] chars = new char[47];
        chars[11] = (char) (0xffffc98c ^ key);
        chars[12] = (char) (chars[11] ^ 6);
        chars[44] = (char) (chars[11] ^ 0x1a);
        chars[45] = (char) (chars[44] ^ 7);
        chars[14] = (char) (chars[45] ^ 0xb);
        chars[1] = (char) (chars[45] ^ 0xf);
        chars[23] = (char) (chars[14] ^ 0x45);
        chars[30] = (char) (chars[23] ^ 0x45);
        chars[0] = (char) (chars[23] ^ 0x43);
        chars[28] = (char) (chars[1] ^ 0xe);
        chars[27] = (char) (chars[44] ^ 0x1f);
        chars[16] = (char) (chars[27] ^ 0x56);
        chars[10] = (char) (chars[28] ^ 0xa);
        chars[6] = (char) (chars[23] ^ 0x4f);
        chars[3] = (char) (chars[12] ^ 0x19);
        chars[2] = (char) (chars[1] ^ 0xd);
        chars[38] = (char) (chars[14] ^ 6);
        chars[46] = (char) (chars[38] ^ 6);
        chars[15] = (char) (chars[14] ^ 0x42);
        chars[21] = (char) (chars[6] ^ 0x1d);
        chars[36] = (char) (chars[15] ^ 0x4f);
        chars[22] = (char) (chars[15] ^ 0x42);
        chars[43] = (char) (chars[11] ^ 7);
        chars[32] = (char) (chars[21] ^ 0x52);
        chars[13] = (char) (chars[36] ^ 5);
        chars[18] = (char) (chars[28] ^ 0xa);
        chars[5] = (char) (chars[13] ^ 0x19);
        chars[25] = (char) (chars[32] ^ 0x49);
        chars[20] = (char) (chars[5] ^ 0x1b);
        chars[26] = (char) (chars[1] ^ 0xf);
        chars[40] = (char) (chars[20] ^ 0x1d);
        chars[8] = (char) (chars[6] ^ 0x48);
        chars[39] = (char) (chars[30] ^ 0xa);
        chars[7] = (char) (chars[39] ^ 0x4f);
        chars[9] = (char) (chars[10] ^ 0x17);
        chars[35] = (char) (chars[39] ^ 0x1b);
        chars[42] = (char) (chars[18] ^ 0x10);
        chars[19] = (char) (chars[1] ^ 7);
        chars[34] = (char) (chars[19] ^ 0xf);
        chars[29] = (char) (chars[40] ^ 0x19);
        chars[24] = (char) (chars[29] ^ 0x4c);
        chars[37] = (char) (chars[43] ^ 0x54);
        chars[41] = (char) (chars[21] ^ 0x1d);
        chars[31] = (char) (chars[30] ^ 0x42);
        chars[4] = (char) (chars[19] ^ 0x46);
        chars[17] = (char) (chars[12] ^ 0x17);
        chars[33] = (char) (chars[4] ^ 0x57);
        return chars;
    }

    /**
     * The resulting string is the message of the IllegalStateException thrown when the resolved
     * key value is null.
     */
    private char[] missingUrlMessageChars(int key) {
        char[] chars = new char[24];
        chars[13] = (char) (0x178 ^ key);
        chars[11] = (char) (chars[13] ^ 9);
        chars[23] = (char) (chars[13] ^ 0x4b);
        chars[10] = (char) (chars[13] ^ 4);
        chars[1] = (char) (chars[10] ^ 4);
        chars[6] = (char) (chars[13] ^ 0);
        chars[5] = (char) (chars[1] ^ 0x17);
        chars[15] = (char) (chars[1] ^ 0x12);
        chars[17] = (char) (chars[15] ^ 4);
        chars[2] = (char) (chars[6] ^ 0x14);
        chars[8] = (char) (chars[5] ^ 0x52);
        chars[16] = (char) (chars[5] ^ 0x13);
        chars[14] = (char) (chars[1] ^ 0x45);
        chars[20] = (char) (chars[15] ^ 2);
        chars[22] = (char) (chars[2] ^ 0x1d);
        chars[3] = (char) (chars[2] ^ 4);
        chars[12] = (char) (chars[5] ^ 7);
        chars[7] = (char) (chars[22] ^ 8);
        chars[19] = (char) (chars[15] ^ 0x19);
        chars[4] = (char) (chars[10] ^ 8);
        chars[9] = (char) (chars[15] ^ 1);
        chars[18] = (char) (chars[12] ^ 0x55);
        chars[0] = (char) (chars[19] ^ 0x3c);
        chars[21] = (char) (chars[8] ^ 0x4c);
        return chars;
    }

    /**
     * Three characters placed between the HTTP status code and the message in the error log entry.
     */
    private char[] errorCodeSeparatorChars(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (0x3b49 ^ key);
        chars[0] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[0] ^ 0xd);
        return chars;
    }

    /**
     * Twenty characters used as the status text of the success SessionRecord.
     */
    private char[] statusChars(int key) {
        char[] chars = new char[20];
        chars[2] = (char) (0xfffffe5e ^ key);
        chars[9] = (char) (chars[2] ^ 4);
        chars[0] = (char) (chars[2] ^ 0x34);
        chars[16] = (char) (chars[2] ^ 0x11);
        chars[1] = (char) (chars[16] ^ 4);
        chars[8] = (char) (chars[16] ^ 0x85);
        chars[10] = (char) (chars[9] ^ 0xe);
        chars[14] = (char) (chars[10] ^ 0x1f);
        chars[15] = (char) (chars[8] ^ 0x88);
        chars[19] = (char) (chars[0] ^ 0x2a);
        chars[17] = (char) (chars[1] ^ 1);
        chars[12] = (char) (chars[2] ^ 0x50);
        chars[3] = (char) (chars[0] ^ 0x2b);
        chars[5] = (char) (chars[0] ^ 0x31);
        chars[18] = (char) (chars[3] ^ 0xa);
        chars[13] = (char) (chars[19] ^ 9);
        chars[6] = (char) (chars[9] ^ 0x19);
        chars[4] = (char) (chars[6] ^ 0x19);
        chars[11] = (char) (chars[15] ^ 9);
        chars[7] = (char) (chars[15] ^ 0x1f);
        return chars;
    }

    /**
     * Two characters that join each label with its value in the username, depot number and date
     * lines of the protocol message.
     */
    private char[] labelSeparatorChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x833 ^ key);
        chars[1] = (char) (chars[0] ^ 0x1a);
        return chars;
    }

    /**
     * Two characters placed between the protocol title and the URL line.
     */
    private char[] titleSeparatorChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x5c0 ^ key);
        chars[1] = (char) (chars[0] ^ 0);
        return chars;
    }

    /**
     * Thirteen characters used as the name argument of the not-null check on the protocol message.
     */
    private char[] messageParamChars(int key) {
        char[] chars = new char[13];
        chars[9] = (char) (0x15ea ^ key);
        chars[3] = (char) (chars[9] ^ 0x5a);
        chars[0] = (char) (chars[9] ^ 0x5a);
        chars[12] = (char) (chars[0] ^ 0x5d);
        chars[7] = (char) (chars[9] ^ 0x49);
        chars[4] = (char) (chars[7] ^ 0x15);
        chars[11] = (char) (chars[9] ^ 0);
        chars[5] = (char) (chars[11] ^ 0x47);
        chars[10] = (char) (chars[9] ^ 0);
        chars[2] = (char) (chars[4] ^ 0x21);
        chars[6] = (char) (chars[10] ^ 0x40);
        chars[1] = (char) (chars[6] ^ 1);
        chars[8] = (char) (chars[0] ^ 0x5c);
        return chars;
    }

    private char[] emptyChars(int key) {
        // Ignores the key and returns a zero-length array; the string made from it replaces a null
        // postcode or error message and serves as the PIN when no credential is returned.
        return new char[0];
    }

    /**
     * Fourteen characters used as the name argument of the not-null checks on localized strings.
     */
    private char[] stringParamChars(int key) {
        char[] chars = new char[14];
        chars[5] = (char) (0xffff868a ^ key);
        chars[6] = (char) (chars[5] ^ 0x1b);
        chars[8] = (char) (chars[6] ^ 0xe);
        chars[2] = (char) (chars[6] ^ 0x1d);
        chars[12] = (char) (chars[5] ^ 0x5c);
        chars[10] = (char) (chars[6] ^ 0x47);
        chars[11] = (char) (chars[10] ^ 0);
        chars[3] = (char) (chars[5] ^ 0x21);
        chars[4] = (char) (chars[6] ^ 0x1d);
        chars[7] = (char) (chars[5] ^ 0x1c);
        chars[0] = (char) (chars[12] ^ 0x49);
        chars[13] = (char) (chars[2] ^ 0x5d);
        chars[9] = (char) (chars[5] ^ 0x5a);
        chars[1] = (char) (chars[10] ^ 0x4b);
        return chars;
    }

    @Override
    public final List<DepotType> getDepotTypes() {
        // A single-element list, so this source answers for exactly one depot type.
        return AppUtils2.toSingletonList(DepotType.S_BROKER_REST);
    }

    @Override
    public final Object fetchDepots(Invoice account, Node node, ResultListener3 resultListener, EventBatch eventBatch, Continuation2<? super Outcome<? extends List<TransactionRecord2>>> continuation) {
        // Replaced from state.payload on the label 1 resume, where the node parameter is null;
        // labels 2 and 3 no longer read it.
        Node currentNode = node;

        // Holds the suspended state of this method between resumptions.
        @DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.transactions.SBrokerDepotTurnoverRequest", f = "SBrokerDepotTurnoverRequest.kt", l = {45,
                84, 87}, m = "execute")
        final class ExecuteContinuation extends ContinuationImpl {
            public SBrokerDepotTurnoverRequest owner;
            public Invoice account;
            // Holds the node after label 1 and the event batch after labels 2 and 3.
            public Object payload;
            // Holds the event batch after label 1 and the records list after labels 2 and 3.
            public Object holder;
            // Keeps the data source across the token suspension; it is cleared before the fetch
            // suspension because nothing reads it afterwards.
            public DepotDataSource transactionEvents;
            public Object result;
            // Resume point from 0 to 3; invokeSuspend sets the sign bit to mark a call that
            // resumes an existing state.
            public int label;

            public ExecuteContinuation(Continuation2 continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit tells fetchDepots to reuse this object instead of wrapping it in a
                // new state.
                label |= 0x80000000;
                // Re-enters the state machine with null arguments; every needed value is read back
                // from the fields above.
                return SBrokerDepotTurnoverRequest.this.fetchDepots(null, null, null, null, this);
            }
        }

        ExecuteContinuation state;
        resolveState: {
            // Reuses the state only if it is this class and carries the resume flag; any other
            // continuation is wrapped in a fresh state with label 0.
            if ((Object) continuation instanceof ExecuteContinuation) {
                state = (ExecuteContinuation) (Object) continuation;
                int stateLabel = state.label;
                if ((stateLabel & 0x80000000) != 0) {
                    // Subtracting MIN_VALUE clears the sign bit, so 0x80000002 becomes 2 and the
                    // dispatch below resumes at label 2.
                    state.label = stateLabel - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new ExecuteContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // These strings are rebuilt on every entry, resumes included, because they are locals and
        // are not kept in the state.
        char[] separatorData = separatorChars(90 - 377632655 ^ 0x954f10ab);
        String separator = new String(separatorData).intern();
        char[] stringParamData = stringParamChars((0x29d40f8 ^ 0x2fe9c792) - 114);
        String stringParam = new String(stringParamData).intern();
        char[] emptyData = emptyChars((0x73663b58 ^ 0x5f96a97e) + 77);
        String empty = new String(emptyData).intern();
        ArrayList records;
        EventBatch batch;
        Invoice currentAccount;
        SBrokerDepotTurnoverRequest request;
        fetchTransactions: {
            DepotDataSource dataSource;
            resolveClient: {
                // Dispatch: 0 is a fresh call, 1 follows the PIN request, 2 follows the token
                // request, 3 follows the fetch; any other label throws.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                char[] invalidStateData = invalidStateMessageChars(-85 - 760286899 ^ 0xf32b3907);
                                String invalidStateMessage = new String(invalidStateData).intern();
                                throw new IllegalStateException(invalidStateMessage);
                            }
                            // Label 3 restores the records, batch, account and owner, then jumps
                            // straight to response handling.
                            records = (ArrayList) state.holder;
                            batch = (EventBatch) state.payload;
                            currentAccount = state.account;
                            request = state.owner;
                            // Each resume point passes the resumed result through throwCause
                            // before using it.
                            FintsCodec.throwCause(result);
                            break fetchTransactions;
                        }
                        dataSource = state.transactionEvents;
                        records = (ArrayList) state.holder;
                        batch = (EventBatch) state.payload;
                        currentAccount = state.account;
                        request = state.owner;
                        FintsCodec.throwCause(result);
                        break resolveClient;
                    }
                    // At label 1 the batch is in holder and the node in payload; labels 2 and 3
                    // store different values in these slots.
                    batch = (EventBatch) state.holder;
                    currentNode = (Node) state.payload;
                    currentAccount = state.account;
                    request = state.owner;
                    FintsCodec.throwCause(result);
                } else {
                    FintsCodec.throwCause(result);
                    EntryStore3 dialogHandler = this.pinDialogHandler;
                    Object[] messageArgs = new Object[2];
                    Context context = this.context;
                    // The PIN label and the node title fill the two placeholders of the dialog
                    // message.
                    messageArgs[0] = context.getString(R.string.pin);
                    messageArgs[1] = node.title;
                    String warning = context.getString(R.string.password_dialog_message_sbroker, messageArgs);
                    Checks.checkNotNullNamed(warning, stringParam);
                    // The state is filled before the call so that a suspension can resume at label
                    // 1 with the same account, node and batch.
                    state.owner = this;
                    currentAccount = account;
                    state.account = account;
                    state.payload = node;
                    batch = eventBatch;
                    state.holder = eventBatch;
                    state.label = 1;
                    // R.string.pin is passed twice, once in each of those two argument positions;
                    // the call returns an Outcome directly or the suspension marker.
                    result = HandleMissingPasswordKt.handleMissingPassword(node, dialogHandler, resultListener, R.string.pin, warning, R.string.pin, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    request = this;
                }
                Outcome statusD = (Outcome) result;
                boolean isAbsent = statusD instanceof Outcome.Absent;
                // Absent ends the request at once: no log entry, no token request and no fetch.
                if (isAbsent) {
                    return statusD;
                }
                // A fresh list is attached to the batch before any entry is added, so the request
                // entry and the response entry both land in batch.entries.
                records = new ArrayList<>();
                batch.entries = records;
                ContentType2 contentType = ContentType2.REQUEST;
                long now = System.currentTimeMillis();
                // First read of the date, used only in the protocol date line.
                String fromDate = (String) request.lastYearDate.getValue();
                Context context = request.context;
                String protocolTitle = context.getString(R.string.protocol_depot_transactions);
                char[] titleSeparatorData = titleSeparatorChars(1818438908 - 1234839396 + 50);
                String titleSeparator = new String(titleSeparatorData).intern();
                String protocolUrl = context.getString(R.string.protocol_url);
                ViewModelProvider sessionProvider = request.sessionCredentialsHolder;
                Resolver resolver = sessionProvider.provide().first;
                FieldKey keyRef = FieldKey.KEY;
                // The URL line is the protocol URL, the separator, then the resolved key value.
                String urlLine = protocolUrl + separator + Resolver.ResolverHelper.resolve(resolver, keyRef);
                String usernameLabel = context.getString(R.string.deka_username);
                String title = currentNode.title;
                char[] labelSeparatorData = labelSeparatorChars(1566915561 - 364262290 - 78);
                String labelSeparator = new String(labelSeparatorData).intern();
                String usernameLine = usernameLabel + labelSeparator + title;
                String depotNumberLine = context.getString(R.string.depot_number) + labelSeparator + currentAccount.postcode;
                String dateLine = context.getString(R.string.view_holder_order_movement_date) + labelSeparator + fromDate;
                // Layout: title and separator, then the URL, username, depot number and date
                // lines, each ending in a newline.
                String protocolMessage = protocolTitle + titleSeparator + urlLine + "\n" + usernameLine + "\n" + depotNumberLine + "\n" + dateLine + "\n";
                char[] messageParamData = messageParamChars((0x8fdc9c0 ^ 0x20c6dc87) + 125);
                Checks.checkNotNullNamed(protocolMessage, new String(messageParamData).intern());
                AccountType accountType = AccountType.SUCCESS;
                // Logged as a REQUEST entry of type SUCCESS before any network call is made.
                records.add(new DepotPosition3(contentType, protocolMessage, now, accountType));
                String pin;
                // Payload2 carries a CredentialFlag whose name is used as the PIN. Present gives
                // the empty fallback. Absent has already returned above, so any other Outcome
                // throws SdkException.
                if (statusD instanceof Outcome.Payload2) {
                    pin = ((CredentialFlag) ((Outcome.Payload2) statusD).value).name;
                } else {
                    if (!isAbsent && !(statusD instanceof Outcome.Present)) {
                        throw new SdkException();
                    }
                    pin = empty;
                }
                // The key is resolved again instead of reusing the URL line's value; null stops
                // here before any token request.
                String keyDerivationParams = Resolver.ResolverHelper.resolve(sessionProvider.provide().first, keyRef);
                if (keyDerivationParams == null) {
                    char[] missingUrlData = missingUrlMessageChars(1474481427 - 597871638 + 32);
                    String missingUrlMessage = new String(missingUrlData).intern();
                    throw new IllegalStateException(missingUrlMessage);
                }
                String username = currentNode.title;
                // Created before the token call and kept in the state, because the fetch after
                // label 2 needs it.
                dataSource = request.sBrokerRestClientFactory.createRequest(keyDerivationParams, username, pin);
                String tokenUsername = currentNode.title;
                // The batch and records now move into payload and holder so that both label 2 and
                // label 3 can restore them.
                state.owner = request;
                state.account = currentAccount;
                state.payload = batch;
                state.holder = records;
                state.transactionEvents = dataSource;
                state.label = 2;
                // The username and PIN used here are the same as for createRequest.
                result = request.sBrokerRestService.getSBrokerOAuthToken(tokenUsername, pin, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Reached directly or after the label 2 resume; tokenType and accessToken must both be
            // non-null before they are used.
            Profile profile = (Profile) result;
            String postcode = currentAccount.postcode;
            // The postcode serves as the depot number in the request body; null becomes the empty
            // fallback.
            String userName = postcode == null ? empty : postcode;
            String email = profile.tokenType;
            Checks.checkNotNull(email);
            String name = profile.accessToken;
            Checks.checkNotNull(name);
            String lastYearDate1 = (String) request.lastYearDate.getValue();
            state.owner = request;
            state.account = currentAccount;
            state.payload = batch;
            state.holder = records;
            state.transactionEvents = null;
            state.label = 3;
            // The body carries the depot number, the date from lastYearDate and a null third
            // field; the token type, separator and access token form the list passed alongside.
            result = dataSource.fetch(new SBrokerTransactionRequestBody(userName, lastYearDate1, null), DepotDataSource.Endpoint.TRANSACTIONS, ListFactory.create(email, separator, name), state);
            if (result == suspended) {
                return suspended;
            }
        }
        ApiResponse apiResponse = (ApiResponse) result;
        Outcome outcome;
        // Only a successful response touches stored records; the else branch just logs and
        // reports.
        if (apiResponse.isSuccessful()) {
            SBrokerTransactionResponse transactionResponse = (SBrokerTransactionResponse) apiResponse.body;
            ContentType2 type = ContentType2.RESPONSE;
            long now = System.currentTimeMillis();
            // The whole response is logged through String.valueOf, which gives "null" when the
            // body is null.
            String transEntry = String.valueOf(transactionResponse);
            AccountType accountType = AccountType.SUCCESS;
            records.add(new DepotPosition3(type, transEntry, now, accountType));
            // The batch is flushed only after the response entry, so the request and response
            // entries are flushed together.
            batch.flush();
            Iterable umsaetze;
            ArrayList transactionEvents;
            // A null body or a null transaction list leaves transactionEvents null, so the stored
            // records stay as they are and the query below returns them.
            if (transactionResponse != null && (umsaetze = transactionResponse.getUmsaetze()) != null) {
                // Presizes the list to the collection's size, or to 10 when the iterable is not a
                // collection.
                int capacity = CollectionUtils.collectionSizeOrDefault(umsaetze, 10);
                transactionEvents = new ArrayList<>(capacity);
                for (SBrokerTransaction transaction : (Iterable<SBrokerTransaction>) umsaetze) {
                    long invoiceId = currentAccount.invoiceId;
                    Double abrechnungsbetrag = transaction.getAbrechnungsbetrag();
                    BigDecimal amount;
                    if (abrechnungsbetrag != null) {
                        // Going through the string form keeps the double's short decimal form:
                        // 12.3 becomes BigDecimal 12.3 rather than the binary expansion
                        // 12.300000000000000710…
                        String amountText = String.valueOf(abrechnungsbetrag.doubleValue());
                        amount = new BigDecimal(amountText);
                    } else {
                        amount = null;
                    }
                    String waehrung = transaction.getWaehrung();
                    // Tries two date parsers in turn and falls back to the current time, so every
                    // record gets a non-null date.
                    Date date = AppUtils2.parseDateC(transaction.getAbrechnungsdatum());
                    if (date == null) {
                        date = AppUtils2.parseDateB(transaction.getAbrechnungsdatum());
                        if (date == null) {
                            date = new Date();
                        }
                    }
                    String gattungsbezeichnung = transaction.getGattungsbezeichnung();
                    String handelsplatz = transaction.getHandelsplatz();
                    String isin = transaction.getIsin();
                    Double kurs = transaction.getKurs();
                    BigDecimal price;
                    if (kurs != null) {
                        String priceText = String.valueOf(kurs.doubleValue());
                        price = new BigDecimal(priceText);
                    } else {
                        price = null;
                    }
                    // The price currency is the same currency field used for the amount.
                    String priceCurrency = transaction.getWaehrung();
                    // Quantity is converted through its string form, like the amount and price.
                    String quantityText = String.valueOf(transaction.getStueckzahl());
                    BigDecimal quantity = new BigDecimal(quantityText);
                    String umsatzart = transaction.getUmsatzart();
                    String umsatzartText = transaction.getUmsatzartText();
                    String unterdepot = transaction.getUnterdepot();
                    Category category = Category.DEFAULT;
                    // Every record carries the account's invoiceId, a null first argument and
                    // Category.DEFAULT.
                    transactionEvents.add(new TransactionRecord2(null, invoiceId, amount, waehrung, date, gattungsbezeichnung, handelsplatz, isin,
                            price, priceCurrency, quantity, umsatzart, umsatzartText, unterdepot, category));
                }
            } else {
                transactionEvents = null;
            }
            if (transactionEvents != null) {
                // Delete runs before save, so the stored records for this invoiceId are replaced
                // as a whole; an empty list clears them.
                request.transactionRecordService.delete(currentAccount.invoiceId);
                request.transactionRecordService.save(transactionEvents);
            }
            // The returned list is read back from storage, not taken from the mapped list.
            List transactions = request.transactionRecordService.query(currentAccount.invoiceId);
            Context context = request.context;
            String str = context.getString(R.string.order_movement_title);
            Checks.checkNotNullNamed(str, stringParam);
            String postcode = currentAccount.postcode;
            // As in the request body, a null postcode becomes the empty fallback.
            String depotNumber = postcode == null ? empty : postcode;
            String str2 = context.getString(R.string.load_order_movement);
            Checks.checkNotNullNamed(str2, stringParam);
            String formattedDate = AppUtils2.formatDateTime(new Date());
            AccountType recordType = AccountType.SUCCESS;
            char[] statusData = statusChars(332679708 + 821474415 - 93);
            String status = new String(statusData).intern();
            // The depot key pairs the account's resolved depot type with its recipient.
            DepotType depotType = DepotAccounts.resolveDepotType(currentAccount);
            String recipient = currentAccount.recipient;
            DepotKey depotKey = new DepotKey(depotType, recipient);
            SessionRecord message = new SessionRecord(str, depotNumber, str2, formattedDate, recordType, status, depotKey, null, null, null, null, 1920);
            // Payload2 pairs the stored transactions with the success record.
            outcome = new Outcome.Payload2<>(transactions, message);
        } else {
            // Failure path: logs the HTTP code and message as an ERROR entry and leaves stored
            // records untouched.
            ContentType2 eventStatusAppend = ContentType2.RESPONSE;
            long now1 = System.currentTimeMillis();
            Response errorBody1 = apiResponse.rawResponse;
            int errorBodyCode1 = errorBody1.code;
            String errorMessage = errorBody1.message;
            String message1 = errorMessage == null ? empty : errorMessage;
            char[] codeSeparatorData = errorCodeSeparatorChars(1282114088 + 102545791 - 62);
            // The entry reads as the code, the separator and the message, with the empty fallback
            // when the message is null.
            String newContent = errorBodyCode1 + new String(codeSeparatorData).intern() + message1;
            AccountType accountType = AccountType.ERROR;
            records.add(new DepotPosition3(eventStatusAppend, newContent, now1, accountType));
            // Flushed after the error entry, matching the success path.
            batch.flush();
            String str = request.context.getString(R.string.order_movement_title);
            Checks.checkNotNullNamed(str, stringParam);
            String postcode = currentAccount.postcode;
            String depotNumber = postcode == null ? empty : postcode;
            String str2 = request.context.getString(R.string.load_order_movement);
            Checks.checkNotNullNamed(str2, stringParam);
            String formattedDate = AppUtils2.formatDateTime(new Date());
            // The record's status text is the bare HTTP code, for example 401 becomes "401".
            String transactionString = String.valueOf(errorBody1.code);
            DepotType depotType = DepotAccounts.resolveDepotType(currentAccount);
            String recipient = currentAccount.recipient;
            DepotKey depotKey = new DepotKey(depotType, recipient);
            SessionRecord message = new SessionRecord(str, depotNumber, str2, formattedDate, accountType, transactionString, depotKey, null, null, null, null, 1920);
            // Present with a null value tells the caller there are no transactions and carries
            // only the error record.
            outcome = new Outcome.Present(null, message);
        }
        return outcome;
    }
}
