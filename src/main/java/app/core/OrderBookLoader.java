/*
 * Loads the order book of one broker depot: it asks for a PIN through a dialog, obtains an OAuth
 * token, calls the order book endpoint and stores the returned orders in a local cache. process is
 * a suspendable state machine. The label in its continuation records which of its three suspending
 * calls it is waiting on: the PIN dialog, the token request or the order book fetch. Working
 * values are parked in the continuation fields between steps. Along the way it appends request and
 * response records to a protocol list handed to the caller's EventBatch, and it ends with an
 * Outcome whose SessionRecord reports success, an HTTP error or a failure.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sbroker.model.SBrokerOrderBookRequest;
import de.jaldavik.libsfservices.sbroker.model.SBrokerOrderBookResponse;
import de.jaldavik.libsfservices.sbroker.model.SBrokerOrders;
import de.jaldavik.sdepot.feature.order.book.implementation.OrderBookFragment;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the OrderBookProcessor for the depot types listed in depotTypes; all collaborators are
 * injected through the constructor and never reassigned.
 */
public final class OrderBookLoader
implements OrderBookProcessor {
    /**
     * Per-depot order storage keyed by the invoice's invoiceId; process replaces a depot's entries
     * only when a response actually carries an order list.
     */
    public final EntryStore orderCache;
    public final AssetService brokerService;
    /**
     * Passed to handleMissingPassword as the host that shows the PIN prompt.
     */
    public final EntryStore3 dialogHost;
    /**
     * Its provide().first value is resolved for the service URL both in process and in
     * buildProtocolLog.
     */
    public final ViewModelProvider sessionProvider;
    /**
     * Builds the DepotDataSource from service URL, login title and PIN; process creates one per
     * run.
     */
    public final RequestFactory5 requestFactory;
    /**
     * Used as the Context for every string resource read by this class.
     */
    public final DepotApplication application;
    /**
     * A one-element list holding DepotType.S_BROKER_REST; getDepotTypes hands out this same
     * instance on every call.
     */
    public final List<DepotType> depotTypes = AppUtils2.toSingletonList(DepotType.S_BROKER_REST);

    /**
     * Only stores the collaborators; no argument is checked here, so a null one surfaces later
     * when process uses it.
     */
    public OrderBookLoader(EntryStore entryStore, AssetService call, EntryStore3 LoginWithPasswordUseCase, ViewModelProvider fullProcess, RequestFactory5 objectInfo, DepotApplication accountType) {
        super();
        this.orderCache = entryStore;
        this.brokerService = call;
        this.dialogHost = LoginWithPasswordUseCase;
        this.sessionProvider = fullProcess;
        this.requestFactory = objectInfo;
        this.application = accountType;
    }

    // Builds the protocol text describing the order book request
    public final String buildProtocolLog(Invoice invoice2, Node refreshLocalCalendarEntriesWorker) {
        // The result has four parts: the header, the URL line, the user line and the depot line,
        // with newlines after the last three. Labels come from resources; values come from the
        // login title and the invoice postcode. A null title or postcode appears as the text
        // "null", because Java string concatenation renders null that way.
        Context context = this.application;
        String header = context.getString(R.string.protocol_depot_transactions);
        char[] headerChars = new char[2];
        headerChars[1] = (char) (0x7968 ^ 0x7962);
        headerChars[0] = (char) (headerChars[1] ^ 0);
        String headerGlue = new String(headerChars).intern();
        String urlLabel = context.getString(R.string.protocol_url);
        // The URL is looked up again instead of being passed in; process calls this only after its
        // own lookup of the same key returned non-null.
        String serviceUrl = Resolver.ResolverHelper.resolve(this.sessionProvider.provide().first, FieldKey.SBROKER_URL);
        char[] urlChars = {(char) (0x212c ^ 0x210c)};
        String urlLine = urlLabel + new String(urlChars).intern() + serviceUrl;
        String userLabel = context.getString(R.string.deka_username);
        String title = refreshLocalCalendarEntriesWorker.title;
        char[] labelChars = new char[2];
        labelChars[1] = (char) (0x22f1 ^ 0x22d1);
        labelChars[0] = (char) (labelChars[1] ^ 0x1a);
        // The same separator joins the label and value in both the user line and the depot line.
        String labelGlue = new String(labelChars).intern();
        String userLine = userLabel + labelGlue + title;
        String depotLine = context.getString(R.string.depot_number) + labelGlue + invoice2.postcode;
        String log = header + headerGlue + urlLine + "\n" + userLine + "\n" + depotLine + "\n";
        char[] checkChars = new char[13];
        checkChars[5] = (char) (0xffffa115 ^ 0xffffa17c);
        checkChars[8] = (char) (checkChars[5] ^ 0x41);
        checkChars[1] = (char) (checkChars[8] ^ 0x47);
        checkChars[9] = (char) (checkChars[8] ^ 6);
        checkChars[10] = (char) (checkChars[5] ^ 0x47);
        checkChars[7] = (char) (checkChars[8] ^ 0x4f);
        checkChars[12] = (char) (checkChars[5] ^ 0x40);
        checkChars[4] = (char) (checkChars[5] ^ 0x1b);
        checkChars[3] = (char) (checkChars[9] ^ 0x5a);
        checkChars[2] = (char) (checkChars[4] ^ 0x21);
        checkChars[0] = (char) (checkChars[10] ^ 0x5a);
        checkChars[11] = (char) (checkChars[12] ^ 7);
        checkChars[6] = (char) (checkChars[2] ^ 0x3d);
        Checks.checkNotNullNamed(log, new String(checkChars).intern());
        return log;
    }

    /**
     * Each call runs one step, chosen by the continuation label. Label 0 starts the run, 1 handles
     * the PIN dialog result, 2 handles the token and 3 handles the order book response; any other
     * label throws IllegalStateException. Whenever a callee returns CoroutineSingletons.SUSPENDED,
     * process returns it unchanged, and the work continues when the continuation calls back in.
     * Otherwise the return value is an Outcome: Absent from the dialog, Present for errors, or
     * Payload2 with the stored orders.
     */
    @Override
    public final Object process(Invoice pagingControls, Node refreshLocalCalendarEntriesWorker, OrderBookFragment password, EventBatch completedItems, Continuation2 c) {
        Node login = refreshLocalCalendarEntriesWorker;
        OrderBookRequestContinuation state;
        // Reuse the continuation when resuming, otherwise start a new one
        resume: {
            if (c instanceof OrderBookRequestContinuation) {
                state = (OrderBookRequestContinuation) c;
                int pending = state.label;
                // A set top bit marks a continuation being resumed. For example, 0x80000002 minus
                // Integer.MIN_VALUE gives 2, so the step after the token request runs. Without the
                // bit, a fresh continuation wrapping c is created and starts at label 0.
                if ((pending & 0x80000000) != 0) {
                    state.label = pending - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new OrderBookRequestContinuation(this, c);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
        int label = state.label;
        // buildEmptyChars ignores its argument and returns a zero-length array, so this is "". It
        // stands in for a null postcode or error message, and it is the PIN when the dialog yields
        // Outcome.Present.
        String empty = new String(buildEmptyChars(-59 - 17730095 ^ 0xeec5f0c8)).intern();
        // Passed as the name argument to every checkNotNullNamed call on resource strings in this
        // method.
        String notNullMessage = new String(buildChars14(-108 - 1890814387 ^ 0xad68fdd6)).intern();
        ArrayList protocol;
        Invoice depot;
        OrderBookLoader loader;
        ApiResponse apiResult;
        response: {
            failed: {
                fetched: {
                    DepotDataSource dataSource;
                    tokenReceived: {
                        EventBatch batch;
                        // Each resumed step restores the fields saved before its suspension, then
                        // leaves its block by a labelled break so execution joins the code that
                        // follows the matching call.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        String message = new String(buildChars47(11 - 1812374699 ^ 0x92f7d9dc)).intern();
                                        throw new IllegalStateException(message);
                                    }
                                    // Label 3 restores only protocol, depot and loader, because
                                    // the fetch step cleared savedTarget and savedSession. A
                                    // failure stored in the result is caught and routed to the
                                    // error status instead of escaping.
                                    protocol = (ArrayList) state.savedOrder;
                                    depot = (Invoice) state.savedParams;
                                    loader = state.owner;
                                    try {
                                        FintsCodec.throwOnFailure(result);
                                        break fetched;
                                    } catch (Exception exception) {
                                        break failed;
                                    }
                                }
                                // Label 2 restores everything the order book fetch needs. A failed
                                // token request is rethrown by throwOnFailure with no catch, so it
                                // leaves process as an exception.
                                dataSource = state.savedSession;
                                protocol = (ArrayList) state.savedTarget;
                                login = (Node) state.savedOrder;
                                depot = (Invoice) state.savedParams;
                                loader = state.owner;
                                FintsCodec.throwOnFailure(result);
                                break tokenReceived;
                            }
                            // Label 1 restores the batch, login and depot saved before the PIN
                            // dialog; a failed dialog result is rethrown here.
                            batch = (EventBatch) state.savedTarget;
                            login = (Node) state.savedOrder;
                            depot = (Invoice) state.savedParams;
                            loader = state.owner;
                            FintsCodec.throwOnFailure(result);
                        } else {
                            // Label 0 is the first entry, so a failure passed in before any step
                            // is rethrown at once.
                            FintsCodec.throwOnFailure(result);
                            EntryStore3 host = dialogHost;
                            Object[] formatArgs = new Object[2];
                            Context context = this.application;
                            formatArgs[0] = context.getString(R.string.pin);
                            formatArgs[1] = refreshLocalCalendarEntriesWorker.title;
                            String message = context.getString(R.string.password_dialog_message_sbroker, formatArgs);
                            Checks.checkNotNullNamed(message, notNullMessage);
                            // State must be saved and the label set to 1 before the call. If
                            // handleMissingPassword suspends, the resumed call finds these values
                            // in the label-1 block.
                            state.owner = this;
                            depot = pagingControls;
                            state.savedParams = pagingControls;
                            state.savedOrder = refreshLocalCalendarEntriesWorker;
                            state.savedTarget = completedItems;
                            state.label = 1;
                            result = HandleMissingPasswordKt.handleMissingPassword(refreshLocalCalendarEntriesWorker, host, password, R.string.pin, message, R.string.pin, state);
                            if (result == suspended) {
                                return suspended;
                            }
                            batch = completedItems;
                            loader = this;
                        }
                        Outcome dialogOutcome = (Outcome) result;
                        // An Absent result from the dialog ends the run immediately and is
                        // returned to the caller as it is; no protocol list or request is created.
                        boolean absent = dialogOutcome instanceof Outcome.Absent;
                        if (absent) {
                            return dialogOutcome;
                        }
                        String pin;
                        // Payload2 supplies the PIN as the name of a CredentialFlag. Present
                        // yields the empty PIN, and any other Outcome subtype throws SdkException.
                        if (dialogOutcome instanceof Outcome.Payload2) {
                            pin = ((CredentialFlag) ((Outcome.Payload2) dialogOutcome).value).name;
                        } else {
                            if (!absent && !(dialogOutcome instanceof Outcome.Present)) {
                                throw new SdkException();
                            }
                            pin = empty;
                        }
                        // The same list object is attached to batch.entries. Every protocol record
                        // added later in this run, on any path, is therefore visible through the
                        // batch.
                        protocol = new ArrayList<>();
                        String title = loader.application.getString(R.string.order_book);
                        Checks.checkNotNullNamed(title, notNullMessage);
                        batch.getClass();
                        batch.name = title;
                        String bankName = loader.application.getString(R.string.bank_name_s_broker);
                        Checks.checkNotNullNamed(bankName, notNullMessage);
                        batch.tag = bankName;
                        batch.entries = protocol;
                        String serviceUrl = Resolver.ResolverHelper.resolve(loader.sessionProvider.provide().first, FieldKey.SBROKER_URL);
                        // Without a service URL the run throws IllegalStateException before any
                        // protocol record is written.
                        if (serviceUrl == null) {
                            String message = new String(buildChars24((0x4d0fd052 ^ 0x31348a39) + 36)).intern().toString();
                            throw new IllegalStateException(message);
                        }
                        String loginTitle = login.title;
                        // The data source is created before the token request and saved in
                        // savedSession, so the step after resumption can still use it.
                        dataSource = loader.requestFactory.createRequest(serviceUrl, loginTitle, pin);
                        String tokenTitle = login.title;
                        state.owner = loader;
                        state.savedParams = depot;
                        state.savedOrder = login;
                        state.savedTarget = protocol;
                        state.savedSession = dataSource;
                        state.label = 2;
                        // The token request is the second suspension point; label 2 resumes into
                        // the block that reads the Profile from the result.
                        result = loader.brokerService.getSBrokerOAuthToken(tokenTitle, pin, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    Profile session = (Profile) result;
                    // Any exception in this block, from logging, the token null checks or the
                    // fetch call, sends control to the failure path. That path records an error
                    // response and returns an error status.
                    try {
                        long now = System.currentTimeMillis();
                        String requestLog = loader.buildProtocolLog(depot, login);
                        // The request is logged with SUCCESS before the fetch is attempted, so the
                        // protocol shows it even when the fetch fails.
                        protocol.add(new DepotPosition3(ContentType2.REQUEST, requestLog, now, AccountType.SUCCESS));
                        String accessToken = session.accessToken;
                        Checks.checkNotNull(accessToken);
                        String name = session.tokenType;
                        Checks.checkNotNull(name);
                        String depotNumber = depot.postcode;
                        // A depot with no postcode sends an empty depot number rather than null.
                        String requestDepot = depotNumber == null ? empty : depotNumber;
                        state.owner = loader;
                        state.savedParams = depot;
                        state.savedOrder = protocol;
                        // Step 3 reads neither savedTarget nor savedSession, so they are set to
                        // null before this suspension.
                        state.savedTarget = null;
                        state.savedSession = null;
                        state.label = 3;
                        dataSource.getClass();
                        SBrokerOrderBookRequest request = new SBrokerOrderBookRequest(requestDepot);
                        DepotDataSource.Endpoint endpoint = DepotDataSource.Endpoint.ORDER_BOOK;
                        char[] authGlue = buildChar1(666666142 - 175692265 - 25);
                        // The credential argument is the token type, a separator and the access
                        // token joined into one string, in that order.
                        result = dataSource.fetch(request, endpoint, name + new String(authGlue).intern() + accessToken, state);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception exception) {
                        break failed;
                    }
                }
                try {
                    // If the result is not an ApiResponse, the cast failure is caught and handled
                    // like a failed request.
                    apiResult = (ApiResponse) result;
                    break response;
                } catch (Exception exception) {
                    // handled below as a failed request
                }
            }
            apiResult = null;
        }
        // The failure path adds an ERROR response record and returns Present with a status whose
        // DepotKey argument is null. This differs from the two HTTP paths, which pass the depot
        // reference.
        if (apiResult == null) {
            long now = System.currentTimeMillis();
            String errorText = loader.application.getString(R.string.outcome_log_status_error);
            Checks.checkNotNull(errorText);
            protocol.add(new DepotPosition3(ContentType2.RESPONSE, errorText, now, AccountType.ERROR));
            Context context = loader.application;
            String title = context.getString(R.string.order_book);
            Checks.checkNotNullNamed(title, notNullMessage);
            String depotNumber = depot.postcode;
            String depotLabel = depotNumber == null ? empty : depotNumber;
            String refreshText = context.getString(R.string.order_book_refresh);
            Checks.checkNotNullNamed(refreshText, notNullMessage);
            String timestamp = AppUtils2.formatDateTime(new Date());
            String statusMessage = new String(buildChars17((0x6f7c559f ^ 0x1fe44dc5) - 83)).intern();
            SessionRecord status = new SessionRecord(title, depotLabel, refreshText, timestamp, AccountType.ERROR, statusMessage, null, null, null, null, null, 1984);
            return new Outcome.Present(null, status);
        }
        Outcome outcome;
        // A successful response is logged as the String.valueOf of its body, so a null body logs
        // the text "null".
        if (apiResult.isSuccessful()) {
            long now = System.currentTimeMillis();
            Object body = apiResult.body;
            protocol.add(new DepotPosition3(ContentType2.RESPONSE, String.valueOf(body), now, AccountType.SUCCESS));
            SBrokerOrderBookResponse orderBookResponse = (SBrokerOrderBookResponse) body;
            Iterable orders;
            ArrayList entries;
            // entries stays null when the body or its order list is null; an empty order list
            // gives an empty, non-null list.
            if (orderBookResponse != null && (orders = orderBookResponse.getOrders()) != null) {
                // The list capacity is taken from CollectionUtils.sizeOrDefault, with 10 as the
                // argument passed for the fallback.
                entries = new ArrayList<>(CollectionUtils.sizeOrDefault(orders, 10));
                for (SBrokerOrders order : (Iterable<SBrokerOrders>) orders) {
                    // Each AccountEntry is tied to this depot by invoiceId and given a null first
                    // argument, which the cache receives as is.
                    long depotId = depot.invoiceId;
                    String gattungsbezeichnung = order.getGattungsbezeichnung();
                    String isin = order.getIsin();
                    String unterdepot = order.getUnterdepot();
                    String handelsplatz = order.getHandelsplatz();
                    String auftragsdatum = order.getAuftragsdatum();
                    String auftragsart = order.getAuftragsart();
                    String auftragsstatus = order.getAuftragsstatus();
                    boolean gesamtbestand = order.getGesamtbestand();
                    String stueckzahl = order.getStueckzahl();
                    // Numeric fields arrive as text and are parsed with the BigDecimal string
                    // constructor, for example "12.50" becomes 12.50 with scale 2. A null field
                    // becomes a null value.
                    BigDecimal quantity = stueckzahl != null ? new BigDecimal(stueckzahl) : null;
                    String betrag = order.getBetrag();
                    BigDecimal amount = betrag != null ? new BigDecimal(betrag) : null;
                    String waehrung = order.getWaehrung();
                    String preislimit = order.getPreislimit();
                    BigDecimal priceLimit = preislimit != null ? new BigDecimal(preislimit) : null;
                    String terminlimit = order.getTerminlimit();
                    String orderNr = order.getOrderNr();
                    String kurs = order.getKurs();
                    BigDecimal price = kurs != null ? new BigDecimal(kurs) : null;
                    entries.add(new AccountEntry(null, depotId, gattungsbezeichnung, isin, unterdepot, handelsplatz, auftragsdatum,
                            auftragsart, auftragsstatus, gesamtbestand, quantity, amount, waehrung, priceLimit,
                            terminlimit, orderNr, price));
                }
            } else {
                entries = null;
            }
            if (entries != null) {
                // Old entries for the depot are removed before the new ones are saved, so a
                // delivered but empty order list leaves the depot with no cached orders.
                loader.orderCache.remove(depot.invoiceId);
                loader.orderCache.saveAll(entries);
            }
            // The result is read back from the cache rather than taken from entries. When the
            // response had no order list, the caller receives whatever was cached before.
            List stored = loader.orderCache.getEntriesSince(depot.invoiceId);
            Context context = loader.application;
            String title = context.getString(R.string.order_book);
            Checks.checkNotNullNamed(title, notNullMessage);
            String depotNumber = depot.postcode;
            String depotLabel = depotNumber == null ? empty : depotNumber;
            String refreshText = context.getString(R.string.order_book_refresh);
            Checks.checkNotNullNamed(refreshText, notNullMessage);
            String timestamp = AppUtils2.formatDateTime(new Date());
            String loadedText = context.getString(R.string.order_book_loaded);
            Checks.checkNotNullNamed(loadedText, notNullMessage);
            DepotType type = DepotAccounts.resolveDepotType(depot);
            // The depot reference pairs the depot type resolved from the invoice with its
            // reference, so the success and HTTP error statuses both identify the depot.
            DepotKey reference = new DepotKey(type, depot.reference);
            SessionRecord status = new SessionRecord(title, depotLabel, refreshText, timestamp, AccountType.SUCCESS, loadedText, reference, null, null, null, null, 1920);
            outcome = new Outcome.Payload2<>(stored, status);
        } else {
            // A non-successful HTTP response is logged as the code, a separator and the message.
            // For example, 401 with "Unauthorized" is logged as 401, the separator, then
            // Unauthorized; a null message logs only the code and separator.
            long now = System.currentTimeMillis();
            Response error = apiResult.rawResponse;
            int code = error.code;
            String message = error.message;
            String messageText = message == null ? empty : message;
            String logText = code + new String(buildChars3(1080508205 - 538418079 + 68)).intern() + messageText;
            AccountType errorType = AccountType.ERROR;
            protocol.add(new DepotPosition3(ContentType2.RESPONSE, logText, now, errorType));
            String title = loader.application.getString(R.string.order_book);
            Checks.checkNotNullNamed(title, notNullMessage);
            String depotNumber = depot.postcode;
            String depotLabel = depotNumber == null ? empty : depotNumber;
            String refreshText = loader.application.getString(R.string.order_book_refresh);
            Checks.checkNotNullNamed(refreshText, notNullMessage);
            String timestamp = AppUtils2.formatDateTime(new Date());
            String prefix = new String(buildChars19(2042687763 - 1021630741 + 69)).intern();
            // The status text is a fixed prefix followed by the HTTP status code, without the
            // message.
            String statusMessage = new StringBuilder(prefix).append(error.code).toString();
            DepotType type = DepotAccounts.resolveDepotType(depot);
            DepotKey reference = new DepotKey(type, depot.reference);
            SessionRecord status = new SessionRecord(title, depotLabel, refreshText, timestamp, errorType, statusMessage, reference, null, null, null, null, 1920);
            outcome = new Outcome.Present(null, status);
        }
        return outcome;
    }

    /**
     * Returns a one-character array computed from the argument; the caller joins the token type
     * and access token with it.
     */
    private char[] buildChar1(int n) {
        return new char[]{(char) (0xffffaabc ^ n)};
    }

    /**
     * Only the first assignment depends on the argument; every later character is an earlier one
     * XORed with a constant. Changing one constant therefore changes every character derived from
     * it.
     */
    private char[] buildChars14(int n) {
        char[] arr = new char[14];
        arr[9] = (char) (0xffff881f ^ n);
        arr[7] = (char) (arr[9] ^ 0x46);
        arr[2] = (char) (arr[7] ^ 0x1a);
        arr[8] = (char) (arr[9] ^ 0x4f);
        arr[10] = (char) (arr[2] ^ 0x5a);
        arr[3] = (char) (arr[10] ^ 0x7d);
        arr[13] = (char) (arr[3] ^ 0x7a);
        arr[6] = (char) (arr[3] ^ 0x3a);
        arr[0] = (char) (arr[7] ^ 9);
        arr[12] = (char) (arr[6] ^ 0x47);
        arr[5] = (char) (arr[10] ^ 0x5c);
        arr[1] = (char) (arr[10] ^ 0x4b);
        arr[4] = (char) (arr[1] ^ 0x11);
        arr[11] = (char) (arr[2] ^ 0x5a);
        return arr;
    }

    /**
     * Builds the text of the exception thrown when no service URL can be resolved; the derivation
     * chains characters the same way as the other builders.
     */
    private char[] buildChars24(int n) {
        char[] arr = new char[24];
        arr[7] = (char) (0x5aeb ^ n);
        arr[4] = (char) (arr[7] ^ 0xd);
        arr[18] = (char) (arr[7] ^ 0x44);
        arr[21] = (char) (arr[7] ^ 8);
        arr[20] = (char) (arr[18] ^ 0x55);
        arr[2] = (char) (arr[18] ^ 0x51);
        arr[22] = (char) (arr[7] ^ 8);
        arr[11] = (char) (arr[2] ^ 0x1d);
        arr[10] = (char) (arr[20] ^ 0x14);
        arr[23] = (char) (arr[4] ^ 0x47);
        arr[6] = (char) (arr[11] ^ 9);
        arr[14] = (char) (arr[20] ^ 0x55);
        arr[16] = (char) (arr[18] ^ 0x41);
        arr[0] = (char) (arr[7] ^ 0x36);
        arr[1] = (char) (arr[20] ^ 0x10);
        arr[9] = (char) (arr[22] ^ 0x1a);
        arr[12] = (char) (arr[18] ^ 0x55);
        arr[5] = (char) (arr[12] ^ 7);
        arr[13] = (char) (arr[12] ^ 0x10);
        arr[8] = (char) (arr[21] ^ 0x4c);
        arr[19] = (char) (arr[13] ^ 0xb);
        arr[15] = (char) (arr[10] ^ 0x16);
        arr[17] = (char) (arr[23] ^ 0x5d);
        arr[3] = (char) (arr[8] ^ 0x55);
        return arr;
    }

    /**
     * Builds the status message for the failure path; like the other builders, a single seed
     * character determines the rest through fixed XOR constants.
     */
    private char[] buildChars17(int n) {
        char[] arr = new char[17];
        arr[7] = (char) (0x1865 ^ n);
        arr[10] = (char) (arr[7] ^ 0xf);
        arr[3] = (char) (arr[10] ^ 1);
        arr[11] = (char) (arr[7] ^ 0x42);
        arr[1] = (char) (arr[7] ^ 7);
        arr[2] = (char) (arr[11] ^ 0x48);
        arr[6] = (char) (arr[3] ^ 0x4c);
        arr[8] = (char) (arr[7] ^ 7);
        arr[5] = (char) (arr[1] ^ 0x17);
        arr[15] = (char) (arr[2] ^ 0xd);
        arr[13] = (char) (arr[8] ^ 4);
        arr[14] = (char) (arr[15] ^ 1);
        arr[9] = (char) (arr[1] ^ 0xc);
        arr[4] = (char) (arr[14] ^ 1);
        arr[0] = (char) (arr[14] ^ 0x22);
        arr[12] = (char) (arr[3] ^ 0);
        arr[16] = (char) (arr[7] ^ 0xc);
        return arr;
    }

    /**
     * Builds the prefix placed before the HTTP status code in the error status message.
     */
    private char[] buildChars19(int n) {
        char[] arr = new char[19];
        arr[6] = (char) (0x1863 ^ n);
        arr[10] = (char) (arr[6] ^ 0x4d);
        arr[11] = (char) (arr[6] ^ 0);
        arr[2] = (char) (arr[10] ^ 5);
        arr[13] = (char) (arr[6] ^ 0x41);
        arr[16] = (char) (arr[11] ^ 0x4e);
        arr[12] = (char) (arr[16] ^ 0x22);
        arr[17] = (char) (arr[10] ^ 0x43);
        arr[15] = (char) (arr[12] ^ 0x29);
        arr[4] = (char) (arr[15] ^ 0);
        arr[5] = (char) (arr[10] ^ 0x1f);
        arr[8] = (char) (arr[16] ^ 0xb);
        arr[18] = (char) (arr[15] ^ 0x45);
        arr[1] = (char) (arr[5] ^ 0x17);
        arr[9] = (char) (arr[12] ^ 0x25);
        arr[0] = (char) (arr[1] ^ 0x23);
        arr[7] = (char) (arr[5] ^ 0x10);
        arr[3] = (char) (arr[10] ^ 1);
        arr[14] = (char) (arr[13] ^ 5);
        return arr;
    }

    /**
     * Builds the three-character separator placed between the HTTP code and the message in the
     * protocol log.
     */
    private char[] buildChars3(int n) {
        char[] arr = new char[3];
        arr[0] = (char) (0xffffa3f2 ^ n);
        arr[1] = (char) (arr[0] ^ 0xd);
        arr[2] = (char) (arr[1] ^ 0xd);
        return arr;
    }

    /**
     * Builds the text of the IllegalStateException thrown for an unknown continuation label.
     */
    private char[] buildChars47(int n) {
        char[] arr = new char[47];
        arr[29] = (char) (0xffff82d7 ^ n);
        arr[41] = (char) (arr[29] ^ 4);
        arr[45] = (char) (arr[41] ^ 1);
        arr[40] = (char) (arr[29] ^ 0x19);
        arr[32] = (char) (arr[41] ^ 0x4f);
        arr[33] = (char) (arr[32] ^ 0x57);
        arr[3] = (char) (arr[33] ^ 0x1b);
        arr[6] = (char) (arr[40] ^ 0x1d);
        arr[1] = (char) (arr[32] ^ 0x41);
        arr[42] = (char) (arr[29] ^ 0x1e);
        arr[30] = (char) (arr[45] ^ 0xb);
        arr[13] = (char) (arr[30] ^ 8);
        arr[11] = (char) (arr[40] ^ 1);
        arr[17] = (char) (arr[30] ^ 7);
        arr[14] = (char) (arr[42] ^ 0x10);
        arr[2] = (char) (arr[41] ^ 3);
        arr[19] = (char) (arr[30] ^ 3);
        arr[7] = (char) (arr[6] ^ 0x4f);
        arr[15] = (char) (arr[11] ^ 0x54);
        arr[24] = (char) (arr[6] ^ 0x48);
        arr[34] = (char) (arr[17] ^ 0xb);
        arr[0] = (char) (arr[7] ^ 0x43);
        arr[37] = (char) (arr[29] ^ 0x4b);
        arr[43] = (char) (arr[1] ^ 0x15);
        arr[28] = (char) (arr[45] ^ 1);
        arr[16] = (char) (arr[6] ^ 0x4f);
        arr[35] = (char) (arr[43] ^ 0);
        arr[8] = (char) (arr[1] ^ 0x46);
        arr[4] = (char) (arr[37] ^ 0);
        arr[25] = (char) (arr[35] ^ 0x1d);
        arr[21] = (char) (arr[17] ^ 0x10);
        arr[20] = (char) (arr[17] ^ 0xd);
        arr[39] = (char) (arr[13] ^ 2);
        arr[10] = (char) (arr[19] ^ 3);
        arr[26] = (char) (arr[33] ^ 0x19);
        arr[23] = (char) (arr[28] ^ 0x4f);
        arr[22] = (char) (arr[17] ^ 7);
        arr[9] = (char) (arr[32] ^ 0x52);
        arr[12] = (char) (arr[8] ^ 0x52);
        arr[46] = (char) (arr[35] ^ 0x11);
        arr[18] = (char) (arr[45] ^ 0xb);
        arr[38] = (char) (arr[12] ^ 0x16);
        arr[44] = (char) (arr[20] ^ 6);
        arr[27] = (char) (arr[23] ^ 0x56);
        arr[5] = (char) (arr[12] ^ 1);
        arr[31] = (char) (arr[3] ^ 0x4b);
        arr[36] = (char) (arr[30] ^ 0xd);
        return arr;
    }

    /**
     * The argument is unused; the result always has length 0.
     */
    private char[] buildEmptyChars(int n) {
        return new char[0];
    }

    /**
     * Returns the shared depotTypes list itself, so every caller sees the same single-element
     * instance.
     */
    @Override
    public final List<DepotType> getDepotTypes() {
        return this.depotTypes;
    }
}
