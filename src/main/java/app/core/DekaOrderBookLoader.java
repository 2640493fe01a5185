/*
 * Loads the order book of a DEKA_DE depot. It runs as a resumable coroutine state machine with
 * three steps. First it asks for the PIN through handleMissingPassword. Then it writes a request
 * entry into a log list that is attached to the builder, and sends the request through
 * protocolClient. Last, it turns the returned orders into AccountEntry rows, replaces the stored
 * rows for the invoice and returns them with a summary record. Every failure path adds an error
 * entry to the same log list and returns Outcome.Failure, mostly through buildErrorResult.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.deka.model.DekaOrderBookOrders;
import de.jaldavik.libsfservices.deka.model.DekaOrderBooksResponse;
import de.jaldavik.sdepot.feature.order.book.implementation.OrderBookFragment;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Handles only the depot types listed in depotTypes, and keeps no mutable state between calls;
 * each call's progress lives in its own DekaDeOrderBookContinuation.
 */
public final class DekaOrderBookLoader implements OrderBookProcessor {

    /**
     * Receives the newly parsed entries for an invoiceId and is read back to produce the returned
     * list.
     */
    public final EntryStore repository;
    /**
     * Passed to handleMissingPassword as the component that prompts for the PIN.
     */
    public final EntryStore3 pinPrompter;
    /**
     * Its provide().first is the source from which PROTOCOL_PATH is resolved for the logged URL.
     */
    public final ViewModelProvider configProvider;
    /**
     * Performs the actual order book request, suspending through the continuation.
     */
    public final TypedDispatcher protocolClient;
    public final java.util.List<DepotType> depotTypes;
    /**
     * Used as the Context for every string resource looked up here.
     */
    public final DepotApplication application;

    public DekaOrderBookLoader(EntryStore repository,
                               EntryStore3 pinPrompter,
                               ViewModelProvider configProvider,
                               DepotApplication application,
                               TypedDispatcher protocolClient) {
        this.repository = repository;
        this.pinPrompter = pinPrompter;
        this.configProvider = configProvider;
        this.application = application;
        this.protocolClient = protocolClient;
        // The list is built once and the same instance is returned by every getDepotTypes call.
        this.depotTypes = AppUtils2.toSingletonList(DepotType.DEKA_DE);
    }

    // The following methods decode encoded string constants.
    private char[] fallbackTextChars(int key) {
        // Ignores the key and returns an array of length zero.
        return new char[0];
    }

    private char[] urlSeparatorChars(int key) {
        // The character is the key XORed with a fixed constant, so the text depends wholly on the
        // key the caller computes.
        return new char[]{(char) (0x30fd ^ key)};
    }

    private char[] titleSeparatorChars(int key) {
        // The first slot is seeded from the key, and the second is derived from the first, so the
        // seed must be written before it.
        char[] cs = new char[2];
        cs[0] = (char) (0x37ab ^ key);
        cs[1] = (char) (cs[0] ^ 0);
        return cs;
    }

    private char[] labelSeparatorChars(int key) {
        char[] cs = new char[2];
        // Casting to char keeps only the low 16 bits of the int XOR result, so the 0xffff prefix
        // of the constant does not reach the character.
        cs[1] = (char) (0xffff9bcd ^ key);
        cs[0] = (char) (cs[1] ^ 0x1a);
        return cs;
    }

    private char[] fallbackStatusChars(int key) {
        // Like fallbackTextChars, this returns a zero-length array whatever key is passed.
        return new char[0];
    }

    private char[] failureMessageChars(int key) {
        // Only cs[15] comes from the key. Every other slot is XORed from a slot assigned earlier,
        // so the statement order is a dependency chain; moving a line above its source would read
        // an unset zero char.
        char[] cs = new char[17];
        cs[15] = (char) (0xb20 ^ key);
        cs[9] = (char) (cs[15] ^ 0xc);
        cs[11] = (char) (cs[9] ^ 0x49);
        cs[0] = (char) (cs[15] ^ 0x23);
        cs[1] = (char) (cs[11] ^ 0x45);
        cs[14] = (char) (cs[9] ^ 0xd);
        cs[10] = (char) (cs[15] ^ 8);
        cs[12] = (char) (cs[15] ^ 9);
        cs[5] = (char) (cs[15] ^ 0x17);
        cs[3] = (char) (cs[12] ^ 0);
        cs[13] = (char) (cs[5] ^ 0x13);
        cs[4] = (char) (cs[3] ^ 9);
        cs[8] = (char) (cs[0] ^ 0x23);
        cs[7] = (char) (cs[12] ^ 0xe);
        cs[6] = (char) (cs[15] ^ 0x45);
        cs[16] = (char) (cs[15] ^ 0xb);
        cs[2] = (char) (cs[3] ^ 4);
        return cs;
    }

    private char[] unknownResultChars(int key) {
        // Seeds cs[4] from the key and derives the other 13 slots from slots already filled; the
        // assignment order must be kept.
        char[] cs = new char[14];
        cs[4] = (char) (0x358a ^ key);
        cs[10] = (char) (cs[4] ^ 0);
        cs[8] = (char) (cs[10] ^ 0x52);
        cs[1] = (char) (cs[10] ^ 0x1c);
        cs[11] = (char) (cs[8] ^ 0x52);
        cs[7] = (char) (cs[11] ^ 0x1e);
        cs[9] = (char) (cs[11] ^ 0x17);
        cs[13] = (char) (cs[1] ^ 0x1c);
        cs[2] = (char) (cs[10] ^ 6);
        cs[3] = (char) (cs[10] ^ 0x17);
        cs[5] = (char) (cs[4] ^ 0x1c);
        cs[6] = (char) (cs[1] ^ 0xf);
        cs[12] = (char) (cs[2] ^ 0x1b);
        cs[0] = (char) (cs[2] ^ 0x1d);
        return cs;
    }

    private char[] statusSeparatorChars(int key) {
        // cs[2] is the seeded slot, and cs[1] and cs[0] are both derived from it, so it is written
        // first.
        char[] cs = new char[3];
        cs[2] = (char) (0xffff9b3f ^ key);
        cs[1] = (char) (cs[2] ^ 0xd);
        cs[0] = (char) (cs[2] ^ 0);
        return cs;
    }

    private char[] illegalStateChars(int key) {
        // Builds 47 characters from the single seed cs[28]. Each later line XORs a constant into a
        // slot set above it, so reordering these lines changes the result.
        char[] cs = new char[47];
        cs[28] = (char) (0x7a0e ^ key);
        cs[31] = (char) (cs[28] ^ 0x48);
        cs[5] = (char) (cs[28] ^ 0x1b);
        cs[22] = (char) (cs[31] ^ 0x42);
        cs[1] = (char) (cs[31] ^ 0x46);
        cs[25] = (char) (cs[22] ^ 0xc);
        cs[16] = (char) (cs[1] ^ 0x41);
        cs[2] = (char) (cs[16] ^ 0x4c);
        cs[18] = (char) (cs[1] ^ 4);
        cs[34] = (char) (cs[22] ^ 0xc);
        cs[11] = (char) (cs[22] ^ 0x16);
        cs[17] = (char) (cs[25] ^ 0xb);
        cs[21] = (char) (cs[17] ^ 0x10);
        cs[46] = (char) (cs[22] ^ 0);
        cs[27] = (char) (cs[34] ^ 0x1f);
        cs[0] = (char) (cs[46] ^ 6);
        cs[43] = (char) (cs[21] ^ 6);
        cs[6] = (char) (cs[0] ^ 0xc);
        cs[4] = (char) (cs[1] ^ 0x41);
        cs[26] = (char) (cs[22] ^ 0xb);
        cs[7] = (char) (cs[18] ^ 0x45);
        cs[42] = (char) (cs[18] ^ 0x10);
        cs[33] = (char) (cs[5] ^ 3);
        cs[24] = (char) (cs[43] ^ 0x53);
        cs[13] = (char) (cs[34] ^ 4);
        cs[41] = (char) (cs[7] ^ 0x4f);
        cs[38] = (char) (cs[34] ^ 0xa);
        cs[35] = (char) (cs[5] ^ 0);
        cs[37] = (char) (cs[16] ^ 0);
        cs[3] = (char) (cs[13] ^ 1);
        cs[23] = (char) (cs[43] ^ 0x54);
        cs[40] = (char) (cs[37] ^ 0x52);
        cs[19] = (char) (cs[1] ^ 7);
        cs[15] = (char) (cs[21] ^ 0x55);
        cs[10] = (char) (cs[46] ^ 0);
        cs[39] = (char) (cs[23] ^ 0x4f);
        cs[44] = (char) (cs[11] ^ 0x1a);
        cs[8] = (char) (cs[16] ^ 7);
        cs[30] = (char) (cs[2] ^ 9);
        cs[45] = (char) (cs[22] ^ 0xb);
        cs[14] = (char) (cs[19] ^ 3);
        cs[12] = (char) (cs[17] ^ 0x17);
        cs[32] = (char) (cs[3] ^ 0x4c);
        cs[9] = (char) (cs[28] ^ 0x1d);
        cs[20] = (char) (cs[13] ^ 2);
        cs[36] = (char) (cs[22] ^ 0xd);
        cs[29] = (char) (cs[25] ^ 2);
        return cs;
    }

    private char[] statusPrefixChars(int key) {
        // cs[13] is seeded from the key (low 16 bits only, after the cast), and the other 18 slots
        // follow from it in written order.
        char[] cs = new char[19];
        cs[13] = (char) (0xffffe1b8 ^ key);
        cs[1] = (char) (cs[13] ^ 4);
        cs[15] = (char) (cs[1] ^ 0);
        cs[2] = (char) (cs[1] ^ 0xd);
        cs[9] = (char) (cs[13] ^ 8);
        cs[10] = (char) (cs[9] ^ 4);
        cs[11] = (char) (cs[15] ^ 0x45);
        cs[3] = (char) (cs[9] ^ 5);
        cs[5] = (char) (cs[13] ^ 0x13);
        cs[16] = (char) (cs[3] ^ 2);
        cs[6] = (char) (cs[13] ^ 0x41);
        cs[0] = (char) (cs[2] ^ 0x2e);
        cs[8] = (char) (cs[0] ^ 0x23);
        cs[7] = (char) (cs[15] ^ 7);
        cs[14] = (char) (cs[2] ^ 0xc);
        cs[12] = (char) (cs[14] ^ 0x28);
        cs[17] = (char) (cs[2] ^ 0x46);
        cs[4] = (char) (cs[10] ^ 8);
        cs[18] = (char) (cs[11] ^ 0);
        return cs;
    }

    @Override
    public final List<DepotType> getDepotTypes() {
        // Returns the shared singleton list built in the constructor rather than a fresh copy.
        return depotTypes;
    }

    @Override
    public final Object process(Invoice account, Node credentials, OrderBookFragment parent, EventBatch builder, Continuation2 completion) {
        Node node = credentials;
        EventBatch requestBuilder = builder;
        DekaDeOrderBookContinuation continuation;
        resumeCheck:
        {
            // A resumed call arrives with the high bit of label set. Subtracting Integer.MIN_VALUE
            // clears that bit by wrapping: 0x80000002 minus MIN_VALUE gives 2. Any other
            // completion is wrapped in a new continuation that starts at label 0.
            if (completion instanceof DekaDeOrderBookContinuation) {
                continuation = (DekaDeOrderBookContinuation) completion;
                int pendingLabel = continuation.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    continuation.label = pendingLabel - Integer.MIN_VALUE;
                    break resumeCheck;
                }
            }
            continuation = new DekaDeOrderBookContinuation(this, completion);
        }
        // On resume this holds the value, or the wrapped failure, of the call that suspended.
        Object object = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        // Used in place of a missing credential or postcode, so requests and summaries never
        // receive null for those values.
        String nullState = new String(fallbackTextChars((0x13be6331 ^ 0x1ca3458b) - 29)).intern();
        ArrayList<DepotPosition3> logEntries;
        Invoice invoice;
        DekaOrderBookLoader loader;
        UiResult result;
        requestLoad:
        {
            requestFailed:
            {
                Exception error;
                requestSent:
                {
                    // Only labels 0, 1 and 2 are valid. Any other value means the continuation was
                    // resumed in an impossible state.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw new IllegalStateException(
                                        new String(illegalStateChars(62 - 1766057942 ^ 0xbce06209)).intern());
                            }
                            // Resumed after the order book request
                            logEntries = (ArrayList<DepotPosition3>) continuation.state;
                            // Restores what was saved before the label 2 suspension; flow was
                            // cleared there, so requestBuilder is not needed after this point.
                            invoice = continuation.session;
                            loader = continuation.request;
                            try {
                                // Rethrows a failure delivered on resume. Catching it sends
                                // control to the failure path, which logs an error and returns a
                                // Failure instead of throwing.
                                FintsCodec.throwOnFailure(object);
                                break requestSent;
                            } catch (Exception e) {
                                error = e;
                                break requestFailed;
                            }
                        }
                        // Resumed after the password prompt
                        requestBuilder = continuation.flow;
                        // Restores the arguments saved before the password prompt, because the
                        // locals do not survive the suspension.
                        node = (Node) continuation.state;
                        invoice = continuation.session;
                        loader = continuation.request;
                        // Unlike the label 2 case, a failure from the password prompt is not
                        // caught, so it propagates out of process.
                        FintsCodec.throwOnFailure(object);
                    } else {
                        // Rethrows any failure passed in on first entry before doing any work.
                        FintsCodec.throwOnFailure(object);
                        Object[] formatArgs = new Object[2];
                        Context context = application;
                        String orderBookTitle = context.getString(R.string.order_book);
                        // Name and tag are set on the builder before the prompt, and set again
                        // after it on requestBuilder, which after a resume is the builder restored
                        // from the continuation.
                        builder.name = orderBookTitle;
                        String bankName = context.getString(R.string.bank_name_deka_de);
                        builder.tag = bankName;
                        EntryStore3 prompter = pinPrompter;
                        // The message arguments are the PIN label and credentials.title, formatted
                        // into password_dialog_message_sbroker.
                        formatArgs[0] = context.getString(R.string.pin);
                        formatArgs[1] = credentials.title;
                        String payload = context.getString(R.string.password_dialog_message_sbroker, formatArgs);
                        // Everything needed after the prompt is stored, and label is set to 1,
                        // before the call. A suspension returns immediately, and the resume must
                        // find both the state and the step.
                        continuation.request = this;
                        continuation.session = account;
                        continuation.state = credentials;
                        continuation.flow = builder;
                        continuation.label = 1;
                        object = HandleMissingPasswordKt.handleMissingPassword(credentials, prompter, parent, R.string.pin, payload, R.string.pin, continuation);
                        // Suspended: return the marker so the caller waits. A direct result
                        // instead falls through with the current arguments.
                        if (object == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        invoice = account;
                        loader = this;
                    }
                    Outcome passwordOutcome = (Outcome) object;
                    boolean absent = passwordOutcome instanceof Outcome.Absent;
                    // An Absent outcome is returned unchanged, so no log entry is written and no
                    // request is sent.
                    if (absent) {
                        return passwordOutcome;
                    }
                    String credential;
                    // A Payload2 carries a CredentialFlag whose name is used as the password for
                    // the request.
                    if (passwordOutcome instanceof Outcome.Payload2) {
                        credential = ((CredentialFlag) ((Outcome.Payload2) passwordOutcome).value).name;
                    } else {
                        // A Failure outcome still continues, with nullState as the credential; any
                        // other Outcome subtype raises SdkException.
                        if (!absent && !(passwordOutcome instanceof Outcome.Failure)) {
                            throw new SdkException();
                        }
                        credential = nullState;
                    }

                    // Initialize log
                    logEntries = new ArrayList<>();
                    String orderBookTitle = loader.application.getString(R.string.order_book);
                    requestBuilder.name = orderBookTitle;
                    Context context = loader.application;
                    String bankName = context.getString(R.string.bank_name_deka_de);
                    requestBuilder.tag = bankName;
                    requestBuilder.entries = logEntries;
                    ContentType2 type = ContentType2.REQUEST;
                    long timestamp = System.currentTimeMillis();
                    String protocolTitle = context.getString(R.string.protocol_depot_transactions);
                    String titleSeparator = new String(titleSeparatorChars(787019510 + 322060476 - 17)).intern();
                    String protocolEndpoint = context.getString(R.string.protocol_url);
                    String path = Resolver.ResolverHelper.resolve(loader.configProvider.provide().first, FieldKey.PROTOCOL_PATH);
                    // The URL is the protocol_url resource, a separator and the configured
                    // PROTOCOL_PATH.
                    String protocolUrl = protocolEndpoint
                            + new String(urlSeparatorChars((0x22aebbb5 ^ 0x13778afe) - 110)).intern()
                            + path;
                    String usernameLabel = context.getString(R.string.deka_username);
                    String username = node.title;
                    String delim = new String(labelSeparatorChars(1326527787 - -519464552 + 90)).intern();
                    String usernameLine = usernameLabel + delim + username;
                    // invoice.postcode is logged as the depot number here without a null fallback,
                    // so a null postcode appears as the text "null".
                    String detail = context.getString(R.string.depot_number) + delim + invoice.postcode;
                    String collect = protocolTitle
                            + titleSeparator
                            + protocolUrl
                            + "\n"
                            + usernameLine
                            + "\n"
                            + detail
                            + "\n";
                    // The request entry is logged with SUCCESS style before the request is sent,
                    // whatever the outcome of the request.
                    logEntries.add(new DepotPosition3(type, collect, timestamp, AccountType.SUCCESS));

                    // Start network request
                    try {
                        TypedDispatcher processor = loader.protocolClient;
                        String requestUser = node.title;
                        String postcode = invoice.postcode;
                        // The same postcode value is sent as the request identifier, with
                        // nullState when it is missing.
                        String requestId = postcode == null ? nullState : postcode;
                        continuation.request = loader;
                        continuation.session = invoice;
                        continuation.state = logEntries;
                        // flow is cleared because the label 2 resume path reads only request,
                        // session and state.
                        continuation.flow = null;
                        continuation.label = 2;
                        // An exception thrown synchronously here is caught below and handled like
                        // a failed request.
                        object = processor.dispatchWithOptions(requestUser, credential, requestId, continuation);
                        if (object == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break requestFailed;
                    }
                }
                try {
                    // A result that is not a UiResult fails this cast, and the exception routes to
                    // the same null-result path.
                    result = (UiResult) object;
                    break requestLoad;
                } catch (Exception e) {
                    error = e;
                }
            }
            // A failed request is handled below as a missing result
            result = null;
        }

        // Reached after any caught exception. It logs outcome_log_status_error with ERROR style
        // and returns a Failure whose summary has no DepotKey.
        if (result == null) {
            // Log connection error
            ContentType2 type = ContentType2.RESPONSE;
            long timestamp = System.currentTimeMillis();
            String errorMessage = loader.application.getString(R.string.outcome_log_status_error);
            AccountType style = AccountType.ERROR;
            logEntries.add(new DepotPosition3(type, errorMessage, timestamp, style));

            // Build summary for failed request
            Context context = loader.application;
            String contextId = context.getString(R.string.order_book);
            String postcode = invoice.postcode;
            String depotNumber = postcode == null ? nullState : postcode;
            String summaryLabel = context.getString(R.string.order_book_refresh);
            String dateTime = AppUtils2.formatDateTime(new Date());
            String failureMessage = new String(failureMessageChars((0x44fef19c ^ 0x4a16fb64) + 77)).intern();
            SessionRecord summary = new SessionRecord(contextId, depotNumber, summaryLabel, dateTime, style,
                    failureMessage, null, null, null, null, null, 1984);
            return new Outcome.Failure(null, summary);
        }
        // Message results carry no response, so buildErrorResult logs their text as the error
        // detail.
        if (result instanceof UiResult.UiMessage) {
            return loader.buildErrorResult(logEntries, result, invoice);
        }
        boolean isValue = result instanceof UiResult.UiValue;
        // A value that AppUtils2.isNotComplete rejects is treated as an error even before its
        // success flag is checked.
        if (isValue && AppUtils2.isNotComplete(((UiResult.UiValue) result).value)) {
            return loader.buildErrorResult(logEntries, result, invoice);
        }
        if (isValue) {
            ApiResponse response = ((UiResult.UiValue) result).value;
            if (response.isSuccessful()) {
                ContentType2 type = ContentType2.RESPONSE;
                long timestamp = System.currentTimeMillis();
                Object body = response.body;
                // The whole body is logged as text; a null body is logged as "null" and then
                // yields no entries.
                String bodyText = String.valueOf(body);
                AccountType bodyStyle = AccountType.SUCCESS;
                logEntries.add(new DepotPosition3(type, bodyText, timestamp, bodyStyle));
                DekaOrderBooksResponse apiResponse = (DekaOrderBooksResponse) body;
                Iterable orders;
                ArrayList<AccountEntry> entries;
                // When the body or its order list is null, entries stays null and the repository
                // is left unchanged.
                if (apiResponse != null && (orders = apiResponse.getOrders()) != null) {
                    // Presizes the list from the iterable's size, or uses 10 when IterableSizes
                    // cannot determine one.
                    int capacity = IterableSizes.sizeOrDefault(orders, 10);
                    entries = new ArrayList<>(capacity);
                    for (DekaOrderBookOrders order : (Iterable<DekaOrderBookOrders>) orders) {
                        long invoiceId = invoice.invoiceId;
                        String gattungsbezeichnung = order.getGattungsbezeichnung();
                        String isin = order.getIsin();
                        String unterdepot = order.getUnterdepot();
                        String handelsplatz = order.getHandelsplatz();
                        String auftragsdatum = order.getAuftragsdatum();
                        String auftragsart = order.getAuftragsart();
                        String auftragsstatus = order.getAuftragsstatus();
                        boolean gesamtbestand = order.getGesamtbestand();
                        String stueckzahl = order.getStueckzahl();
                        // The numeric fields are parsed with new BigDecimal. A non-numeric string
                        // throws NumberFormatException outside any try block here, so it escapes
                        // process.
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
                        // Every row is tied to invoice.invoiceId and passes null as its first
                        // argument.
                        entries.add(new AccountEntry(null, invoiceId, gattungsbezeichnung, isin, unterdepot, handelsplatz,
                                auftragsdatum, auftragsart, auftragsstatus, gesamtbestand, quantity, amount, waehrung,
                                priceLimit, terminlimit, orderNr, price));
                    }
                } else {
                    entries = null;
                }
                EntryStore store = loader.repository;
                // Old rows for this invoiceId are removed before the new list is saved. This
                // happens only when a list was built, including an empty one.
                if (entries != null) {
                    store.remove(invoice.invoiceId);
                    store.saveAll(entries);
                }
                // The result comes from the repository, not from the local list, so a null order
                // list still returns whatever was stored before.
                List storedEntries = store.getEntriesSince(invoice.invoiceId);
                Context context = loader.application;
                String orderBookTitle = context.getString(R.string.order_book);
                String postcode = invoice.postcode;
                String depotNumber = postcode == null ? nullState : postcode;
                String statusAction = context.getString(R.string.order_book_refresh);
                String dateTime = AppUtils2.formatDateTime(new Date());
                AccountType style = AccountType.SUCCESS;
                String loadedMessage = context.getString(R.string.order_book_loaded);
                // The DepotKey is derived from the invoice's depot type and recipient, so the
                // summary can refer to this depot.
                DepotType depotType = DepotAccounts.resolveDepotType(invoice);
                String recipient = invoice.recipient;
                DepotKey depotKey = new DepotKey(depotType, recipient);
                SessionRecord summary = new SessionRecord(orderBookTitle, depotNumber, statusAction, dateTime, style,
                        loadedMessage, depotKey, null, null, null, null, 1920);
                return new Outcome.Payload2<>(storedEntries, summary);
            }
        }
        // A value whose response is not successful ends here, where its HTTP code and message are
        // logged.
        return loader.buildErrorResult(logEntries, result, invoice);
    }

    /**
     * Builds the error detail and summary label from one of three result shapes. It adds one ERROR
     * entry to logEntries and returns a Failure whose summary carries a DepotKey, unlike the
     * null-result path in process.
     */
    public final Outcome.Failure buildErrorResult(ArrayList<DepotPosition3> logEntries, UiResult<DekaOrderBooksResponse> result, Invoice invoice) {
        boolean isValue = result instanceof UiResult.UiValue;
        String fallback = new String(fallbackStatusChars(1442277690 - -449023973 + 105)).intern();
        Context context = this.application;
        String contextId;
        String detail;
        if (isValue) {
            ApiResponse rawData = ((UiResult.UiValue) result).value;
            Response rawResponse = rawData.rawResponse;
            int statusCode = rawResponse.code;
            String statusText = rawResponse.message;
            // A null HTTP message is replaced by the fallback text, so the detail always ends with
            // a string.
            String status = statusText == null ? fallback : statusText;
            // For example, code 503 with message "Service Unavailable" gives 503, then the
            // separator, then "Service Unavailable".
            detail = statusCode + new String(statusSeparatorChars(-31 - 310384082 ^ 0xee077110)).intern() + status;
            int code = rawData.rawResponse.code;
            // The summary label is the prefix with the status code appended, while the log entry
            // keeps the fuller detail.
            contextId = StringConcat.concat(new String(statusPrefixChars(1619154555 - 1019245637 - 93)).intern(), code);
        } else if (result instanceof UiResult.UiMessage) {
            // The user-facing label is the generic internal_error string, and the message text
            // goes only into the log detail.
            UiResult.UiMessage message = (UiResult.UiMessage) result;
            contextId = context.getString(R.string.internal_error);
            detail = message.text;
        } else {
            // Neither a value nor a message: the same text serves as both the log detail and the
            // summary label.
            detail = new String(unknownResultChars(389126790 - 219440182 - 88)).intern();
            contextId = detail;
        }
        ContentType2 level = ContentType2.RESPONSE;
        long timestamp = System.currentTimeMillis();
        AccountType style = AccountType.ERROR;
        // This adds to the caller's list, which process attached to the builder's entries.
        logEntries.add(new DepotPosition3(level, detail, timestamp, style));

        String orderBookTitle = context.getString(R.string.order_book);
        String postcode = invoice.postcode;
        // Unlike the request log line, the summary uses the fallback when the postcode is null.
        String depotNumber = postcode == null ? fallback : postcode;
        String action = context.getString(R.string.order_book_refresh);
        String dateTime = AppUtils2.formatDateTime(new Date());
        DepotType depotType = DepotAccounts.resolveDepotType(invoice);
        String recipient = invoice.recipient;
        DepotKey depotKey = new DepotKey(depotType, recipient);
        SessionRecord sessionRecord = new SessionRecord(orderBookTitle, depotNumber, action, dateTime, style,
                contextId, depotKey, null, null, null, null, 1920);
        return new Outcome.Failure(null, sessionRecord);
    }
}
