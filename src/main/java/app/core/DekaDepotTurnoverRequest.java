/*
 * Loads the turnover history of one DEKA_DE depot order and returns it as transaction records with
 * a status entry. fetchDepots runs as a resumable state machine over three states: state 0 asks
 * for the PIN through handleMissingPassword, state 1 logs the request and calls
 * turnoverService.dispatchWithConfig, and state 2 handles the reply. Whenever a call suspends, the
 * order, node, event batch and log list are stored on an ExecuteContinuation, so the next call can
 * pick up where the last one stopped. A successful reply is mapped into TransactionRecord2 rows,
 * which replace the cached rows for the order's invoiceId before the cache is read back. Any other
 * reply adds an ERROR log entry and returns a status entry with no records.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.deka.model.DekaTurnover;
import de.jaldavik.libsfservices.deka.model.DekaTurnoverResponse;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves only the DEKA_DE depot type. Apart from the lazy date, the instance holds only
 * collaborators and no state from a call, so all progress of one fetch lives in its continuation
 * object.
 */
public final class DekaDepotTurnoverRequest implements DepotSource2 {
    /**
     * Single-element list returned by getDepotTypes.
     */
    private final List<DepotType> depotTypes = AppUtils2.toSingletonList(DepotType.DEKA_DE);
    private final Repository3 turnoverCache;
    private final EntryStore3 pinDialogProvider;
    private final ViewModelProvider sessionProvider;
    private final TypedDispatcher turnoverService;
    private final DepotApplication application;
    /**
     * Supplies the previous-year date string. It is read twice: once for the date line of the
     * request log and once as the fromYearDate argument of the request.
     */
    private final LazyImpl lazyPreviousYearDate = FintsCodec.createDefaultCodec(PreviousYearDate.INSTANCE);

    public DekaDepotTurnoverRequest(Repository3 turnoverCache,
                                    EntryStore3 pinDialogProvider,
                                    ViewModelProvider sessionProvider,
                                    TypedDispatcher turnoverService,
                                    DepotApplication application) {
        this.turnoverCache = turnoverCache;
        this.pinDialogProvider = pinDialogProvider;
        this.sessionProvider = sessionProvider;
        this.turnoverService = turnoverService;
        this.application = application;
    }

    /**
     * Builds a 47-char message from the key through a chain of XORs. Only cs[6] uses the key
     * directly, and every other slot is an XOR of a slot set before it, so the key decides all
     * characters. The result is used only as the IllegalStateException message for an unknown
     * state.
     */
    private char[] stateErrorChars(int key) {
        char[] cs = new char[47];
        cs[6] = (char) (0x4c81 ^ key);
        cs[21] = (char) (cs[6] ^ 0x1d);
        cs[25] = (char) (cs[6] ^ 6);
        cs[27] = (char) (cs[6] ^ 0x19);
        cs[35] = (char) (cs[6] ^ 0x1b);
        cs[19] = (char) (cs[6] ^ 9);
        cs[1] = (char) (cs[25] ^ 8);
        cs[3] = (char) (cs[25] ^ 5);
        cs[43] = (char) (cs[35] ^ 0);
        cs[7] = (char) (cs[1] ^ 0x41);
        cs[10] = (char) (cs[27] ^ 0x13);
        cs[20] = (char) (cs[1] ^ 0xe);
        cs[9] = (char) (cs[7] ^ 0x52);
        cs[11] = (char) (cs[7] ^ 0x53);
        cs[16] = (char) (cs[20] ^ 0x4f);
        cs[41] = (char) (cs[20] ^ 0);
        cs[34] = (char) (cs[3] ^ 5);
        cs[37] = (char) (cs[11] ^ 0x53);
        cs[23] = (char) (cs[7] ^ 0);
        cs[44] = (char) (cs[25] ^ 0);
        cs[32] = (char) (cs[23] ^ 0);
        cs[12] = (char) (cs[21] ^ 7);
        cs[22] = (char) (cs[27] ^ 0x13);
        cs[45] = (char) (cs[16] ^ 0x4e);
        cs[28] = (char) (cs[9] ^ 0x1d);
        cs[13] = (char) (cs[25] ^ 4);
        cs[5] = (char) (cs[22] ^ 0x11);
        cs[30] = (char) (cs[21] ^ 0x17);
        cs[2] = (char) (cs[41] ^ 3);
        cs[40] = (char) (cs[41] ^ 0x1d);
        cs[38] = (char) (cs[30] ^ 6);
        cs[46] = (char) (cs[3] ^ 9);
        cs[0] = (char) (cs[27] ^ 0x15);
        cs[15] = (char) (cs[16] ^ 7);
        cs[14] = (char) (cs[15] ^ 0x42);
        cs[17] = (char) (cs[2] ^ 0xe);
        cs[31] = (char) (cs[11] ^ 0x54);
        cs[24] = (char) (cs[14] ^ 0x42);
        cs[18] = (char) (cs[0] ^ 6);
        cs[36] = (char) (cs[16] ^ 0x48);
        cs[4] = (char) (cs[22] ^ 0x45);
        cs[33] = (char) (cs[44] ^ 0x1e);
        cs[39] = (char) (cs[15] ^ 0x48);
        cs[8] = (char) (cs[7] ^ 7);
        cs[26] = (char) (cs[5] ^ 0x1a);
        cs[42] = (char) (cs[38] ^ 0x16);
        cs[29] = (char) (cs[3] ^ 7);
        return cs;
    }

    /**
     * Four chars parsed by AppUtils2.parseBigDecimal as the quantity when a turnover has no
     * stueckzahl.
     */
    private char[] defaultQuantityChars(int key) {
        char[] cs = new char[4];
        cs[1] = (char) (0xffffc2c5 ^ key);
        cs[2] = (char) (cs[1] ^ 0x1e);
        cs[0] = (char) (cs[1] ^ 0x1e);
        cs[3] = (char) (cs[2] ^ 0);
        return cs;
    }

    /**
     * Separator placed between a label and its value in the user, depot-number and date lines of
     * the request log.
     */
    private char[] labelSeparatorChars(int key) {
        char[] cs = new char[2];
        cs[1] = (char) (0x34a ^ key);
        cs[0] = (char) (cs[1] ^ 0x1a);
        return cs;
    }

    /**
     * Separator between the HTTP status code and the status message in the error log text.
     */
    private char[] codeSeparatorChars(int key) {
        char[] cs = new char[3];
        cs[2] = (char) (0xffffa0ef ^ key);
        cs[0] = (char) (cs[2] ^ 0);
        cs[1] = (char) (cs[2] ^ 0xd);
        return cs;
    }

    /**
     * One char placed between the protocol_url label and the resolved URL.
     */
    private char[] urlSeparatorChars(int key) {
        return new char[]{(char) (0x69b8 ^ key)};
    }

    /**
     * Log text used when the reply is neither a UiMessage nor a UiValue.
     */
    private char[] fallbackLogChars(int key) {
        char[] cs = new char[14];
        cs[2] = (char) (0xffff9b27 ^ key);
        cs[1] = (char) (cs[2] ^ 0x1a);
        cs[9] = (char) (cs[2] ^ 0x11);
        cs[10] = (char) (cs[2] ^ 6);
        cs[12] = (char) (cs[9] ^ 0xa);
        cs[3] = (char) (cs[10] ^ 0x17);
        cs[4] = (char) (cs[12] ^ 0x1d);
        cs[13] = (char) (cs[9] ^ 0x17);
        cs[8] = (char) (cs[10] ^ 0x52);
        cs[5] = (char) (cs[13] ^ 0x1c);
        cs[6] = (char) (cs[2] ^ 0x15);
        cs[11] = (char) (cs[8] ^ 0x52);
        cs[7] = (char) (cs[12] ^ 3);
        cs[0] = (char) (cs[2] ^ 0x1d);
        return cs;
    }

    /**
     * Separator between the protocol tag and the URL line at the start of the request log message.
     */
    private char[] titleSeparatorChars(int key) {
        char[] cs = new char[2];
        cs[1] = (char) (0xffff85d8 ^ key);
        cs[0] = (char) (cs[1] ^ 0);
        return cs;
    }

    /**
     * Unit string given to every TransactionRecord2 built from a turnover.
     */
    private char[] turnoverUnitChars(int key) {
        char[] cs = new char[3];
        cs[1] = (char) (0x5d86 ^ key);
        cs[0] = (char) (cs[1] ^ 0x10);
        cs[2] = (char) (cs[1] ^ 7);
        return cs;
    }

    /**
     * Prefix of the user-facing error message; the HTTP status code is appended after it.
     */
    private char[] statusMessagePrefixChars(int key) {
        char[] cs = new char[19];
        cs[3] = (char) (0xffff89ba ^ key);
        cs[14] = (char) (cs[3] ^ 8);
        cs[4] = (char) (cs[14] ^ 1);
        cs[5] = (char) (cs[3] ^ 0x1e);
        cs[16] = (char) (cs[5] ^ 0x1c);
        cs[8] = (char) (cs[3] ^ 9);
        cs[7] = (char) (cs[3] ^ 0xe);
        cs[0] = (char) (cs[4] ^ 0x23);
        cs[6] = (char) (cs[5] ^ 0x52);
        cs[12] = (char) (cs[16] ^ 0x22);
        cs[9] = (char) (cs[14] ^ 0xd);
        cs[1] = (char) (cs[16] ^ 0xb);
        cs[13] = (char) (cs[16] ^ 0xf);
        cs[11] = (char) (cs[3] ^ 0x4c);
        cs[17] = (char) (cs[14] ^ 0x4a);
        cs[18] = (char) (cs[9] ^ 0x49);
        cs[15] = (char) (cs[0] ^ 0x23);
        cs[2] = (char) (cs[17] ^ 0x46);
        cs[10] = (char) (cs[1] ^ 8);
        return cs;
    }

    /**
     * Message stored in the SessionRecord returned on success.
     */
    private char[] successMessageChars(int key) {
        char[] cs = new char[20];
        cs[7] = (char) (0xffffcae3 ^ key);
        cs[5] = (char) (cs[7] ^ 6);
        cs[11] = (char) (cs[7] ^ 0x16);
        cs[6] = (char) (cs[5] ^ 0x18);
        cs[19] = (char) (cs[6] ^ 3);
        cs[8] = (char) (cs[11] ^ 0x81);
        cs[1] = (char) (cs[19] ^ 0xb);
        cs[17] = (char) (cs[11] ^ 1);
        cs[4] = (char) (cs[11] ^ 0x11);
        cs[15] = (char) (cs[17] ^ 8);
        cs[3] = (char) (cs[11] ^ 0xa);
        cs[2] = (char) (cs[5] ^ 5);
        cs[10] = (char) (cs[11] ^ 0x1f);
        cs[16] = (char) (cs[5] ^ 0x14);
        cs[12] = (char) (cs[8] ^ 0xc4);
        cs[13] = (char) (cs[11] ^ 2);
        cs[0] = (char) (cs[12] ^ 0x64);
        cs[14] = (char) (cs[12] ^ 0x45);
        cs[18] = (char) (cs[14] ^ 0);
        cs[9] = (char) (cs[11] ^ 0x11);
        return cs;
    }

    /**
     * User-facing message for a reply that is neither a UiMessage nor a UiValue.
     */
    private char[] fallbackMessageChars(int key) {
        char[] cs = new char[13];
        cs[9] = (char) (0x40d9 ^ key);
        cs[7] = (char) (cs[9] ^ 9);
        cs[5] = (char) (cs[9] ^ 0xb);
        cs[0] = (char) (cs[9] ^ 0xc);
        cs[4] = (char) (cs[5] ^ 0x1c);
        cs[6] = (char) (cs[0] ^ 8);
        cs[1] = (char) (cs[9] ^ 0xb);
        cs[10] = (char) (cs[5] ^ 0x1c);
        cs[2] = (char) (cs[4] ^ 6);
        cs[12] = (char) (cs[1] ^ 1);
        cs[8] = (char) (cs[10] ^ 0x52);
        cs[11] = (char) (cs[4] ^ 0);
        cs[3] = (char) (cs[6] ^ 4);
        return cs;
    }

    @Override
    public final List<DepotType> getDepotTypes() {
        return depotTypes;
    }

    @Override
    public final Object fetchDepots(Invoice order, Node node, ResultListener3 dialogHandler, EventBatch eventBatch,
                                    Continuation2<? super Outcome<? extends List<TransactionRecord2>>> continuation2) {
        final String EMPTY_VALUE = "";
        Node currentNode = node;

        // Holds the saved locals between suspensions: owner, order, credentials and resultHolder
        // change meaning by state. In state 1 credentials is the node and resultHolder the batch.
        // In state 2 credentials is the batch and resultHolder the log list.
        @DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.transactions.DekaDepotTurnoverRequest", f = "DekaDepotTurnoverRequest.kt", l = {43,
                77}, m = "execute")
        final class ExecuteContinuation extends SubscriptionHolder {
            public DekaDepotTurnoverRequest owner;
            public Invoice order;
            public Object credentials;
            public Object resultHolder;
            public Object lastResult;
            public int state;

            public ExecuteContinuation(Continuation2 continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.lastResult = obj;
                // Setting the top bit marks this object as resuming, so the call below reuses it
                // instead of wrapping it in a new continuation.
                this.state |= 0x80000000;
                return DekaDepotTurnoverRequest.this.fetchDepots(null, null, null, null, this);
            }
        }
        ExecuteContinuation execution;
        // Reuse the continuation when resuming, otherwise start a new one
        if (continuation2 instanceof ExecuteContinuation
                && ((execution = (ExecuteContinuation) continuation2).state & 0x80000000) != 0) {
            // Clears the resume flag. Because the flag was set, subtracting MIN_VALUE wraps
            // around: for example 0x80000002 - 0x80000000 gives 2, which restores the saved state.
            execution.state -= Integer.MIN_VALUE;
        } else {
            execution = new ExecuteContinuation(continuation2);
        }
        Object promiseData = execution.lastResult;
        // Sentinel compared by identity with each call result; returning it tells the caller that
        // this call is waiting.
        SuspendState coroutineState = SuspendState.SUSPENDED;
        int state = execution.state;
        ArrayList<DepotPosition3> logEntries;
        EventBatch batch;
        Invoice currentOrder;
        DekaDepotTurnoverRequest owner;
        // Breaking out of this block, in state 2 or after a request that returns at once, jumps
        // straight to reply handling.
        requestTurnovers: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        // Only states 0, 1 and 2 exist, so any other value means the continuation
                        // was reused incorrectly.
                        char[] stateError = stateErrorChars((0x55302957 ^ 0x119a644b) - 46);
                        throw new IllegalStateException(new String(stateError).intern());
                    }
                    // Resuming after the turnover request: restores what reply handling needs. The
                    // node is not needed past this point.
                    logEntries = (ArrayList<DepotPosition3>) execution.resultHolder;
                    batch = (EventBatch) execution.credentials;
                    currentOrder = execution.order;
                    owner = execution.owner;
                    FintsCodec.throwCause(promiseData);
                    break requestTurnovers;
                }
                // Resuming after the PIN step: restores the node into currentNode, because the
                // request lines below read its title.
                batch = (EventBatch) execution.resultHolder;
                currentNode = (Node) execution.credentials;
                currentOrder = execution.order;
                owner = execution.owner;
                FintsCodec.throwCause(promiseData);
            } else {
                FintsCodec.throwCause(promiseData);
                final EntryStore3 pinDialogs = this.pinDialogProvider;
                final Context appContext = this.application;
                // The PIN prompt shows the pin label and the node title.
                Object[] args = new Object[]{appContext.getString(R.string.pin), node.title};
                String passwordMessage = appContext.getString(R.string.password_dialog_message_sbroker, args);

                // Everything states 1 and 2 need is saved before the PIN call, because that call
                // may suspend and re-enter in state 1 with null arguments.
                execution.owner = this;
                currentOrder = order;
                execution.order = order;
                execution.credentials = node;
                batch = eventBatch;
                execution.resultHolder = eventBatch;
                execution.state = 1;
                promiseData = HandleMissingPasswordKt.handleMissingPassword(node, pinDialogs, dialogHandler,
                        R.string.pin, passwordMessage, R.string.pin, execution);
                if (promiseData == coroutineState) {
                    return coroutineState;
                }
                owner = this;
            }
            // Absent means no credential was obtained; it is returned as is, before any log entry
            // or request.
            final Outcome oAuthResult = (Outcome) promiseData;
            final boolean absent = oAuthResult instanceof Outcome.Absent;
            if (absent) {
                return oAuthResult;
            }
            logEntries = new ArrayList<>();
            // The batch and this method share the same list, so entries added below reach the
            // batch when flush is called.
            batch.entries = logEntries;
            final ContentType2 initType = ContentType2.REQUEST;
            long initTs = System.currentTimeMillis();
            final String yearString = (String) owner.lazyPreviousYearDate.getValue();
            final Context appContext = owner.application;
            final String tag = appContext.getString(R.string.protocol_depot_transactions);
            final String tagSeparator = new String(titleSeparatorChars((0xc2594c1 ^ 0x1a4311b5) + 94)).intern();
            final String initStatus = appContext.getString(R.string.protocol_url);
            // The Deka URL is resolved from the first component of the pair returned by
            // sessionProvider, for the log only.
            final String url = Resolver.ResolverHelper.resolve(owner.sessionProvider.provide().first, FieldKey.DEKA_URL);
            final String urlLine = initStatus + new String(urlSeparatorChars(1928054423 - 934501725 + 94)).intern() + url;
            final String userLabel = appContext.getString(R.string.deka_username);
            final String userName = currentNode.title;
            final String labelSeparator = new String(labelSeparatorChars(-70 - 1065943348 ^ 0x837afdec)).intern();
            final String userLine = userLabel + labelSeparator + userName;
            final String depotLine = appContext.getString(R.string.depot_number) + labelSeparator + currentOrder.postcode;
            final String dateLine = appContext.getString(R.string.view_holder_order_movement_date) + labelSeparator + yearString;
            // Request log message: the tag and URL line first, then the user, depot-number
            // (postcode) and date lines, each ending in a newline.
            final String initMessage = tag + tagSeparator + urlLine + "\n" + userLine + "\n" + depotLine + "\n" + dateLine + "\n";
            // The request entry is logged as SUCCESS before the request is sent.
            depotPositionListAdd(logEntries, new DepotPosition3(initType, initMessage, initTs, AccountType.SUCCESS));
            final String initAccount;
            // Only a Payload2 carries a CredentialFlag, whose name is sent as the account; any
            // other outcome sends an empty string.
            if (oAuthResult instanceof Outcome.Payload2) {
                initAccount = ((CredentialFlag) ((Outcome.Payload2) oAuthResult).value).name;
            } else {
                initAccount = EMPTY_VALUE;
            }
            final TypedDispatcher turnoverGateway = owner.turnoverService;
            final String connectionId = currentNode.title;
            final String postcode = currentOrder.postcode;
            // A null postcode becomes an empty account filter rather than null.
            final String accountFilter = postcode == null ? EMPTY_VALUE : postcode;
            final String fromYearDate = (String) owner.lazyPreviousYearDate.getValue();
            // State 2 is saved before dispatching, so that a suspended request resumes straight
            // into reply handling.
            execution.owner = owner;
            execution.order = currentOrder;
            execution.credentials = batch;
            execution.resultHolder = logEntries;
            execution.state = 2;
            promiseData = turnoverGateway.dispatchWithConfig(connectionId, initAccount, accountFilter, fromYearDate, execution);
            if (promiseData == coroutineState) {
                return coroutineState;
            }
        }
        final UiResult replyHolder = (UiResult) promiseData;
        final boolean isValue = replyHolder instanceof UiResult.UiValue;
        ArrayList<TransactionRecord2> records = null;
        if (isValue) {
            final UiResult.UiValue reply = (UiResult.UiValue) replyHolder;
            // Only a successful UiValue takes this path; an unsuccessful UiValue falls through to
            // the error handling below with isValue still true.
            if (reply.value.isSuccessful()) {
                final DekaTurnoverResponse data = (DekaTurnoverResponse) reply.value.body;
                final ContentType2 type = ContentType2.RESPONSE;
                final long now = System.currentTimeMillis();
                // String.valueOf logs a null body as the text "null" instead of failing.
                final String body = String.valueOf(data);
                logEntries.add(new DepotPosition3(type, body, now, AccountType.SUCCESS));
                batch.flush();
                // A null body or null turnover list leaves records null, so the cache is not
                // touched below.
                if (data != null) {
                    Iterable turnovers = data.getTurnovers();
                    if (turnovers != null) {
                        records = new ArrayList<>(CollectionUtils.sizeOrDefault(turnovers, 10));
                        for (DekaTurnover turnover : (Iterable<DekaTurnover>) turnovers) {
                            long invoiceId = currentOrder.invoiceId;
                            String abrechnungsbetrag = turnover.getAbrechnungsbetrag();
                            // A missing amount stays null, while a malformed amount string throws
                            // NumberFormatException out of the loop.
                            BigDecimal amount = abrechnungsbetrag != null ? new BigDecimal(abrechnungsbetrag) : null;
                            String unit = new String(turnoverUnitChars(275274269 - -177996806 - 80)).intern();
                            // Try both supported date formats, falling back to now
                            Date date = AppUtils2.parseDateC(turnover.getAbrechnungsdatum());
                            if (date == null) {
                                date = AppUtils2.parseDateB(turnover.getAbrechnungsdatum());
                                if (date == null) {
                                    date = new Date();
                                }
                            }
                            String gattungsbezeichnung = turnover.getGattungsbezeichnung();
                            String handelsplatz = turnover.getHandelsplatz();
                            String isin = turnover.getIsin();
                            String kurs = turnover.getKurs();
                            // Unlike the amount, a missing price becomes ZERO instead of null.
                            BigDecimal price = kurs != null ? new BigDecimal(kurs) : BigDecimal.ZERO;
                            String waehrung = turnover.getWaehrung();
                            String stueckzahl = turnover.getStueckzahl();
                            BigDecimal quantity;
                            if (stueckzahl != null) {
                                quantity = new BigDecimal(stueckzahl);
                            } else {
                                char[] defaultQuantity = defaultQuantityChars(563117244 - -907560482 + 13);
                                quantity = AppUtils2.parseBigDecimal(new String(defaultQuantity).intern());
                            }
                            String umsatzart = turnover.getUmsatzart();
                            String umsatzartText = turnover.getUmsatzartText();
                            String unterdepot = turnover.getUnterdepot();
                            Category origin = Category.DEFAULT;
                            // invoiceId ties each record to the order, which is the key the cache
                            // is cleared and queried by.
                            records.add(new TransactionRecord2(null, invoiceId, amount, unit, date, gattungsbezeichnung,
                                    handelsplatz, isin, price, waehrung, quantity, umsatzart, umsatzartText, unterdepot, origin));
                        }
                    }
                }
                final Repository3 cache = owner.turnoverCache;
                // The rows for this invoiceId are replaced as a whole. An empty turnover list
                // still gives a non-null empty records list, which clears the cached rows.
                if (records != null) {
                    cache.delete(currentOrder.invoiceId);
                    cache.save(records);
                }
                // Reading back from the cache means a reply without turnovers still returns the
                // rows cached earlier.
                final List cached = cache.query(currentOrder.invoiceId);
                final Context appCtx = owner.application;
                final String postLabel = appCtx.getString(R.string.order_movement_title);
                final String postcode = currentOrder.postcode;
                final String postCategory = postcode == null ? EMPTY_VALUE : postcode;
                final String successLabel = appCtx.getString(R.string.load_order_movement);
                final String ts = AppUtils2.formatDateTime(new Date());
                final AccountType accountType = AccountType.SUCCESS;
                final String successMessage = new String(successMessageChars(1195248550 - -842841902 - 68)).intern();
                final DepotType depotType = DepotAccounts.resolveDepotType(currentOrder);
                final String recipient = currentOrder.recipient;
                // The status entry is keyed by the depot type resolved from the order together
                // with the order's recipient.
                final DepotKey key = new DepotKey(depotType, recipient);
                final SessionRecord entry = new SessionRecord(postLabel, postCategory, successLabel, ts, accountType,
                        successMessage, key, null, null, null, null, 1920);
                // Success returns the cached list together with the SUCCESS status entry.
                return new Outcome.Payload2<>(cached, entry);
            }
        }
        // Reached when the reply is not a UiValue, or is a UiValue that was not successful.
        final boolean isMessage = replyHolder instanceof UiResult.UiMessage;
        final Context appContext = owner.application;
        final String logText;
        final String userMessage;
        if (isMessage) {
            logText = ((UiResult.UiMessage) replyHolder).text;
            userMessage = appContext.getString(R.string.internal_error);
        } else if (isValue) {
            final UiResult.UiValue reply = (UiResult.UiValue) replyHolder;
            final Response response = reply.value.rawResponse;
            final int code = response.code;
            final String message = response.message;
            final String messageText = message == null ? EMPTY_VALUE : message;
            // Example: code 503 with a null message logs "503", then the separator, then an empty
            // string.
            logText = code + new String(codeSeparatorChars((0x1a49ce03 ^ 0x18736eb6) + 26)).intern() + messageText;
            final int statusCode = reply.value.rawResponse.code;
            // For an HTTP failure the user sees the fixed prefix followed by the status code,
            // while the log keeps the code together with its message.
            userMessage = new String(statusMessagePrefixChars(2028836333 - 796068860 - 27)).intern() + statusCode;
        } else {
            logText = new String(fallbackLogChars((0x599f49ae ^ 0x7a8ed263) - 122)).intern();
            userMessage = new String(fallbackMessageChars(1904682472 - 949544289 + 53)).intern();
        }
        final ContentType2 type = ContentType2.RESPONSE;
        final long now = System.currentTimeMillis();
        final AccountType errorType = AccountType.ERROR;
        // The failure is logged as ERROR and then flushed, just like the success response.
        logEntries.add(new DepotPosition3(type, logText, now, errorType));
        batch.flush();
        final String label = appContext.getString(R.string.order_movement_title);
        final String postcode = currentOrder.postcode;
        final String postCategory = postcode == null ? EMPTY_VALUE : postcode;
        final String loadLabel = appContext.getString(R.string.load_order_movement);
        final String timeStamp = AppUtils2.formatDateTime(new Date());
        final DepotType depotType = DepotAccounts.resolveDepotType(currentOrder);
        final String account = currentOrder.recipient;
        final DepotKey depotAccount = new DepotKey(depotType, account);
        final SessionRecord entry = new SessionRecord(label, postCategory, loadLabel, timeStamp, errorType, userMessage,
                depotAccount, null, null, null, null, 1920);
        // Failure returns no records, only the ERROR status entry.
        return new Outcome.Present(null, entry);
    }

    /**
     * Appends the entry to the shared log list; it is used for the request entry.
     */
    private static void depotPositionListAdd(ArrayList<DepotPosition3> entries, DepotPosition3 entry) {
        entries.add(entry);
    }
}
