/*
 * Loads the order book of one depot and turns the processor's answer into sorted display rows held
 * in observable live data. loadOrderBook finds the depot, its next node and a processor that
 * supports the depot's type. If any of these is missing, it returns an error Outcome carrying a
 * SessionRecord. Otherwise it shows the refresh dialog, opens a session and hands depot, node and
 * session to the processor. That call may suspend; the saved state lets the method resume later at
 * the same point. A Payload2 result is mapped entry by entry into OrderBookEntry rows with
 * localized type and status texts, then sorted and posted. The outcome itself is returned either
 * way.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.core.AccountEntry;
import app.core.AccountType;
import app.core.AppUtils2;
import app.core.ChangeNotifyingLiveData;
import app.core.Checks;
import app.core.Continuation2;
import app.core.CoroutineSingletons;
import app.core.DepotAccounts;
import app.core.DepotKey;
import app.core.DepotRepository;
import app.core.DepotRequest3;
import app.core.DialogStyle;
import app.core.Invoice;
import app.core.IterableSizes;
import app.core.KoinHost;
import app.core.LazyMode;
import app.core.ListUtils;
import app.core.LoadDataContinuation;
import app.core.MiscUtils2;
import app.core.Node;
import app.core.OrderBookComparator;
import app.core.OrderBookProcessor;
import app.core.Outcome;
import app.core.ResourceRegistry;
import app.core.FintsCodec;
import app.core.ScopedObjectCache;
import app.core.EventBatch;
import app.core.SessionManager2;
import app.core.SessionRecord;
import app.core.StringHelpers;
import app.core.TieBreakingComparator;
import app.core.ValueProvider3;

/**
 * Holds three dependency providers and the live list of order-book rows; getKoin supplies the
 * registry through KoinHost.KoinProvider.
 */
public final class OrderBookViewModel extends ScopedObjectCache implements KoinHost {
    /**
     * Provider for the SessionManager2 that opens a session for each load that reaches the
     * processor; it is read through getValue and cast where used.
     */
    public final ValueProvider3 orderService;
    /**
     * Latest sorted row list; within this class it is written only at the end of loadOrderBook,
     * through postValueIfChanged.
     */
    public final ChangeNotifyingLiveData<List<OrderBookEntry>> orderBookResults;

    /**
     * Same object as orderBookResults, exposed under a raw type, so observers of either field see
     * identical updates.
     */
    public final ChangeNotifyingLiveData orderBookItems;
    /**
     * Provider for the DepotRepository, which is used to find the depot, its next node and the
     * cached processors.
     */
    public final ValueProvider3 depotRepository;
    /**
     * Provider for the DepotApplication, which serves as the Context for every localized string in
     * loadOrderBook.
     */
    public final ValueProvider3 application;

    /**
     * All three providers share the SYNCHRONIZED mode, and each gets a lookup bound to this
     * instance. orderBookItems must be assigned after orderBookResults, because it copies that
     * reference and would otherwise hold null.
     */
    public OrderBookViewModel() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        orderService = FintsCodec.createCodec(mode, new ServiceLookup(this));
        orderBookResults = new ChangeNotifyingLiveData<>();
        depotRepository = FintsCodec.createCodec(mode, new RepositoryLookup(this));
        application = FintsCodec.createCodec(mode, new ApplicationLookup(this));
        orderBookItems = orderBookResults;
    }

    // Decodes an obfuscated string constant.
    private char[] resumeErrorChars(int i) {
        // Fills a 47-char array. Slot 0 comes from a fixed value XOR'd with the argument, and each
        // later slot is XOR'd from a slot already filled, so the whole text depends on the
        // argument that the caller passes.
        char[] cs = new char[47];
        cs[0] = (char) (0x1f61 ^ i);
        cs[15] = (char) (cs[0] ^ 0x44);
        cs[22] = (char) (cs[0] ^ 6);
        cs[31] = (char) (cs[0] ^ 0x44);
        cs[32] = (char) (cs[31] ^ 7);
        cs[17] = (char) (cs[31] ^ 0x45);
        cs[21] = (char) (cs[17] ^ 0x10);
        cs[30] = (char) (cs[31] ^ 0x42);
        cs[28] = (char) (cs[17] ^ 0xd);
        cs[8] = (char) (cs[15] ^ 0);
        cs[4] = (char) (cs[31] ^ 7);
        cs[42] = (char) (cs[4] ^ 0x55);
        cs[36] = (char) (cs[28] ^ 7);
        cs[26] = (char) (cs[32] ^ 0x4e);
        cs[12] = (char) (cs[8] ^ 0x52);
        cs[33] = (char) (cs[4] ^ 0x57);
        cs[35] = (char) (cs[8] ^ 0x53);
        cs[1] = (char) (cs[36] ^ 9);
        cs[38] = (char) (cs[35] ^ 0x17);
        cs[27] = (char) (cs[38] ^ 0x15);
        cs[11] = (char) (cs[26] ^ 0x1d);
        cs[39] = (char) (cs[26] ^ 1);
        cs[29] = (char) (cs[36] ^ 3);
        cs[10] = (char) (cs[21] ^ 0x17);
        cs[25] = (char) (cs[33] ^ 0x1e);
        cs[44] = (char) (cs[26] ^ 7);
        cs[45] = (char) (cs[1] ^ 0xf);
        cs[43] = (char) (cs[45] ^ 0x1a);
        cs[16] = (char) (cs[0] ^ 0x43);
        cs[40] = (char) (cs[43] ^ 6);
        cs[6] = (char) (cs[32] ^ 0x4f);
        cs[2] = (char) (cs[16] ^ 0x4c);
        cs[41] = (char) (cs[33] ^ 0x18);
        cs[24] = (char) (cs[39] ^ 0x48);
        cs[37] = (char) (cs[41] ^ 0x4f);
        cs[20] = (char) (cs[29] ^ 4);
        cs[13] = (char) (cs[42] ^ 0x18);
        cs[18] = (char) (cs[0] ^ 6);
        cs[5] = (char) (cs[42] ^ 1);
        cs[46] = (char) (cs[22] ^ 0);
        cs[23] = (char) (cs[32] ^ 0);
        cs[34] = (char) (cs[42] ^ 0x1c);
        cs[14] = (char) (cs[21] ^ 0x17);
        cs[9] = (char) (cs[22] ^ 0x17);
        cs[7] = (char) (cs[22] ^ 0x45);
        cs[19] = (char) (cs[20] ^ 9);
        cs[3] = (char) (cs[11] ^ 0x1f);
        return cs;
    }

    /**
     * Returns one character derived from the argument; loadOrderBook compares the resulting
     * one-char string with both an entry's currency and its description.
     */
    private char[] exchangeCodeChars(int i) {
        return new char[]{(char) (0x3eb ^ i)};
    }

    /**
     * One-char code derived from the argument; only the currency branch that leads to the purchase
     * text uses it.
     */
    private char[] purchaseCodeChars(int i) {
        return new char[]{(char) (0x60bd ^ i)};
    }

    /**
     * Always returns a zero-length array, so the string built from it is empty whatever the
     * argument.
     */
    private char[] emptyChars(int i) {
        return new char[0];
    }

    /**
     * Builds the 21-char code stored in the SessionRecord when the depot has no next node. Slot 4
     * is seeded from the argument and the other slots are chained from it.
     */
    private char[] missingDetailsCodeChars(int i) {
        char[] cs = new char[21];
        cs[4] = (char) (0xffffcb12 ^ i);
        cs[8] = (char) (cs[4] ^ 7);
        cs[13] = (char) (cs[4] ^ 9);
        cs[5] = (char) (cs[4] ^ 9);
        cs[18] = (char) (cs[13] ^ 3);
        cs[0] = (char) (cs[8] ^ 0x33);
        cs[3] = (char) (cs[13] ^ 6);
        cs[2] = (char) (cs[4] ^ 9);
        cs[16] = (char) (cs[4] ^ 0x1b);
        cs[11] = (char) (cs[18] ^ 0x10);
        cs[15] = (char) (cs[2] ^ 1);
        cs[9] = (char) (cs[8] ^ 0xa);
        cs[1] = (char) (cs[15] ^ 0x13);
        cs[10] = (char) (cs[2] ^ 0xf);
        cs[19] = (char) (cs[15] ^ 3);
        cs[17] = (char) (cs[18] ^ 0xa);
        cs[7] = (char) (cs[11] ^ 0x1a);
        cs[6] = (char) (cs[10] ^ 0x48);
        cs[14] = (char) (cs[11] ^ 0x11);
        cs[20] = (char) (cs[7] ^ 0);
        cs[12] = (char) (cs[13] ^ 0x47);
        return cs;
    }

    /**
     * One-char code that an entry's description must equal to select the unresolved status text.
     */
    private char[] unresolvedCodeChars(int i) {
        return new char[]{(char) (0x7456 ^ i)};
    }

    /**
     * Builds the 17-char code for the SessionRecord returned when no cached processor supports the
     * depot's type. Slot 11 is the seed.
     */
    private char[] missingProcessorCodeChars(int i) {
        char[] cs = new char[17];
        cs[11] = (char) (0x41ba ^ i);
        cs[12] = (char) (cs[11] ^ 0x4c);
        cs[3] = (char) (cs[11] ^ 0x4c);
        cs[9] = (char) (cs[11] ^ 0x49);
        cs[1] = (char) (cs[12] ^ 9);
        cs[13] = (char) (cs[9] ^ 8);
        cs[15] = (char) (cs[13] ^ 4);
        cs[16] = (char) (cs[3] ^ 2);
        cs[2] = (char) (cs[12] ^ 4);
        cs[10] = (char) (cs[1] ^ 8);
        cs[8] = (char) (cs[16] ^ 0xb);
        cs[4] = (char) (cs[15] ^ 0);
        cs[14] = (char) (cs[9] ^ 0xd);
        cs[5] = (char) (cs[13] ^ 0x13);
        cs[6] = (char) (cs[3] ^ 0x4c);
        cs[0] = (char) (cs[4] ^ 0x23);
        cs[7] = (char) (cs[12] ^ 0xe);
        return cs;
    }

    /**
     * Three chars chained from the argument; the resulting string sits between name and type in
     * DEKA_DE row titles.
     */
    private char[] separatorChars(int i) {
        char[] cs = new char[3];
        cs[0] = (char) (0xffffa48c ^ i);
        cs[1] = (char) (cs[0] ^ 0xd);
        cs[2] = (char) (cs[1] ^ 0xd);
        return cs;
    }

    /**
     * Three-char fallback used as the row status when an entry's status is null.
     */
    private char[] defaultStatusChars(int i) {
        char[] cs = new char[3];
        cs[1] = (char) (0x43ee ^ i);
        cs[0] = (char) (cs[1] ^ 0x10);
        cs[2] = (char) (cs[0] ^ 0x17);
        return cs;
    }

    /**
     * Builds the 20-char code for the SessionRecord returned when no depot matches the requested
     * id.
     */
    private char[] missingDepotCodeChars(int i) {
        char[] cs = new char[20];
        cs[2] = (char) (0x9f9 ^ i);
        cs[15] = (char) (cs[2] ^ 5);
        cs[8] = (char) (cs[15] ^ 0x16);
        cs[13] = (char) (cs[2] ^ 0x15);
        cs[7] = (char) (cs[15] ^ 0x1c);
        cs[10] = (char) (cs[13] ^ 0x11);
        cs[9] = (char) (cs[15] ^ 0x1d);
        cs[5] = (char) (cs[13] ^ 0x45);
        cs[1] = (char) (cs[2] ^ 0x15);
        cs[11] = (char) (cs[1] ^ 0x45);
        cs[18] = (char) (cs[8] ^ 6);
        cs[12] = (char) (cs[11] ^ 0x47);
        cs[16] = (char) (cs[13] ^ 0xb);
        cs[4] = (char) (cs[13] ^ 0x11);
        cs[3] = (char) (cs[12] ^ 8);
        cs[19] = (char) (cs[13] ^ 0xb);
        cs[0] = (char) (cs[2] ^ 0x34);
        cs[17] = (char) (cs[15] ^ 0x11);
        cs[6] = (char) (cs[5] ^ 0x4e);
        cs[14] = (char) (cs[3] ^ 9);
        return cs;
    }

    /**
     * One-char code compared with the currency, where it selects the sale text, and with the
     * description, where it selects the processing text.
     */
    private char[] saleCodeChars(int i) {
        return new char[]{(char) (0xffffc4de ^ i)};
    }

    /**
     * Each call goes through the provider and casts; callers use the result as the Context for
     * getString.
     */
    public final DepotApplication getApplication() {
        return (DepotApplication) this.application.getValue();
    }

    /**
     * Suspending loader. The continuation is either the caller's or, on resumption, this method's
     * own LoadDataContinuation. It returns COROUTINE_SUSPENDED while the processor is still
     * working, and otherwise the Outcome. The fragment is handed to the processor, while
     * dialogFragment is only used to show the refresh dialog. The missing-depot, missing-node and
     * missing-processor errors all return before any session is opened.
     */
    public final Object loadOrderBook(long depotId, OrderBookFragment fragment, OrderBookFragment dialogFragment,
            Continuation2 continuation) {
        LoadDataContinuation state;
        // Reuses the caller's continuation when this call resumes after suspension.
        resume: {
            // The top bit of labelState marks a resumed call, and subtracting Integer.MIN_VALUE
            // clears it. For example, a label of 0x80000001 becomes 1, so the switch below enters
            // case 1 with the saved values.
            if (continuation instanceof LoadDataContinuation) {
                state = (LoadDataContinuation) continuation;
                int label = state.labelState;
                if ((label & 0x80000000) != 0) {
                    state.labelState = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new LoadDataContinuation(this, continuation);
        }
        // On resumption, result holds what the processor delivered; each case passes it to
        // FintsCodec.throwCause before using it.
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        EventBatch session;
        Invoice depot;
        OrderBookViewModel viewModel;
        // Label 0 is a first entry and label 1 is a resumption after processor.process suspended;
        // any other label ends in IllegalStateException.
        switch (state.labelState) {
            case 0: {
                FintsCodec.throwCause(result);
                ValueProvider3 repository = this.depotRepository;
                // A null depot means no depot has this id. The error record then has no DepotKey,
                // because there is no depot to build one from.
                depot = ((DepotRepository) repository.getValue()).findById(depotId);
                if (depot == null) {
                    // Title, message and action are read from the application resources, and the
                    // timestamp is the moment of failure.
                    String title = getApplication().getString(R.string.order_book);
                    String message = getApplication().getString(R.string.error);
                    String action = getApplication().getString(R.string.order_book_refresh);
                    String date = AppUtils2.formatDateTime(new Date());
                    AccountType type = AccountType.ERROR;
                    String code = new String(missingDepotCodeChars(342219022 - -1089482813 + 62)).intern();
                    SessionRecord record = new SessionRecord(title, message, action, date, type, code, null, null, null,
                            null, null, 1984);
                    // The error comes back as a Present outcome with a null first value and this
                    // record; nothing is posted to orderBookResults on this path.
                    return new Outcome.Present(null, record, 1);
                }
                // getNext supplies the node whose title appears in the dialog and which the
                // processor receives. When it is null, the error record carries a DepotKey built
                // from the depot type and the recipient.
                Node node = ((DepotRepository) repository.getValue()).getNext(depot);
                String recipient = depot.recipient;
                if (node == null) {
                    String title = getApplication().getString(R.string.order_book);
                    String message = getApplication().getString(R.string.error);
                    String action = getApplication().getString(R.string.order_book_refresh);
                    String date = AppUtils2.formatDateTime(new Date());
                    AccountType type = AccountType.ERROR;
                    String code = new String(missingDetailsCodeChars(-4 - 1999214071 ^ 0xc8c4a179)).intern();
                    DepotType depotType = DepotAccounts.resolveDepotType(depot);
                    DepotKey key = new DepotKey(depotType, recipient);
                    SessionRecord record = new SessionRecord(title, message, action, date, type, code, key, null, null,
                            null, null, 1920);
                    return new Outcome.Present(null, record, 1);
                }
                // The refresh dialog is requested before the processor search, so the
                // missing-processor path below returns after the dialog was already shown.
                dialogFragment.show(new DepotRequest3(DepotAccounts.getDisplayName(depot), node.title,
                        new Integer(R.string.order_book_refresh_dialog), false, DepotAccounts.resolveDepotType(depot),
                        depot.recipient, 72));
                DepotRepository repositoryValue = (DepotRepository) repository.getValue();
                DepotType depotType = DepotAccounts.resolveDepotType(depot);
                // Linear search for the first cached processor whose depot types include this
                // depot's type. The iteration order picks among several matches, and an empty or
                // exhausted iterator leaves candidate null.
                Iterator<? extends OrderBookProcessor> iterator = repositoryValue.cachedTypes.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((OrderBookProcessor) candidate).getDepotTypes().contains(depotType));
                OrderBookProcessor processor = (OrderBookProcessor) candidate;
                if (processor == null) {
                    // This error path uses the order-movement title and action strings, not the
                    // order-book ones used by the two paths above.
                    String title = getApplication().getString(R.string.order_movement_title);
                    String message = getApplication().getString(R.string.error);
                    String action = getApplication().getString(R.string.load_order_movement);
                    String date = AppUtils2.formatDateTime(new Date());
                    AccountType type = AccountType.ERROR;
                    String code = new String(missingProcessorCodeChars(1867037292 - 780040524 + 122)).intern();
                    DepotType keyType = DepotAccounts.resolveDepotType(depot);
                    DepotKey key = new DepotKey(keyType, recipient);
                    SessionRecord record = new SessionRecord(title, message, action, date, type, code, key, null, null,
                            null, null, 1920);
                    return new Outcome.Present(null, record, 1);
                }
                // The session is opened only once depot, node and processor all exist, so the
                // error returns above have nothing to flush.
                session = ((SessionManager2) this.orderService.getValue()).openSession(DialogStyle.DEFAULT);
                // Depot, session and this view model are stored, and the label is set to 1, before
                // process is called. A suspended call can therefore resume in case 1 with the same
                // values.
                state.savedViewModel = this;
                state.savedState = depot;
                state.savedOutcome = session;
                state.labelState = 1;
                result = processor.process(depot, node, fragment, session, state);
                // The processor has suspended; it resumes later through state, which re-enters
                // this method at case 1.
                if (result == suspended) {
                    return suspended;
                }
                // The result came back immediately, so control moves to the shared tail with the
                // local values.
                viewModel = this;
                break;
            }
            case 1:
                // Restores the values saved before suspension; on this path viewModel is the
                // instance stored earlier, not necessarily the one receiving this call.
                session = state.savedOutcome;
                depot = state.savedState;
                viewModel = state.savedViewModel;
                FintsCodec.throwCause(result);
                break;
            default:
                throw new IllegalStateException(
                        new String(resumeErrorChars(340474315 + 239723765 + 66)).intern());
        }

        // Both the immediate path and the resumed path reach this point, and the session is
        // flushed whatever kind of outcome the processor produced.
        Outcome outcome = (Outcome) result;
        session.flush();
        // Only a Payload2 outcome updates the rows; any other outcome leaves orderBookResults
        // unchanged and is simply returned.
        if (outcome instanceof Outcome.Payload2) {
            Iterable entries = (List) ((Outcome.Payload2) outcome).value;
            // The initial capacity comes from IterableSizes.sizeOrDefault, with 10 as the
            // fallback.
            ArrayList items = new ArrayList<>(IterableSizes.sizeOrDefault(entries, 10));
            for (AccountEntry entry : (Iterable<AccountEntry>) entries) {
                DepotType type = DepotAccounts.resolveDepotType(depot);
                String title;
                // For DEKA_DE depots the title joins the name, the separator and entry.type; every
                // other depot type uses the name alone.
                switch (type) {
                    case DEKA_DE: {
                        String name = entry.name;
                        String separator = new String(separatorChars(376712634 - 340822161 - 125)).intern();
                        title = StringHelpers.buildPair(name, separator).append(entry.type).toString();
                        break;
                    }
                    default:
                        title = entry.name;
                        break;
                }
                String orderIdValue = entry.category;
                // Null orderId, title and subtitle all become the empty string, so these row
                // fields, the two texts below and status are never null.
                String empty = new String(emptyChars((0x2a60754c ^ 0x440b1542) + 108)).intern();
                String orderId = orderIdValue == null ? empty : orderIdValue;
                if (title == null) {
                    title = empty;
                }
                String subtitleValue = entry.code;
                String subtitle = subtitleValue == null ? empty : subtitleValue;
                // The two one-char codes are built once per entry and reused by both the type
                // mapping and the status mapping.
                String saleCode = new String(saleCodeChars(666048973 + 440314577 - 22)).intern();
                String exchangeCode = new String(exchangeCodeChars(1142941868 - 32498885 - 40)).intern();
                String typeCode = entry.currency;
                String typeText;
                // The currency picks the type text. The hash test narrows the candidates to a
                // single code, and equals confirms the match. An unknown code, or a null one,
                // yields the empty string.
                if (typeCode != null) {
                    int hashCode = typeCode.hashCode();
                    Context context;
                    int resId;
                    if (hashCode != 75) {
                        if (hashCode != 84) {
                            if (hashCode != 86 || !typeCode.equals(saleCode)) {
                                typeText = empty;
                            } else {
                                context = viewModel.getApplication();
                                resId = R.string.order_book_sale;
                                typeText = context.getString(resId);
                            }
                        } else if (!typeCode.equals(exchangeCode)) {
                            typeText = empty;
                        } else {
                            context = viewModel.getApplication();
                            resId = R.string.order_book_exchange;
                            typeText = context.getString(resId);
                        }
                    } else {
                        char[] cs = purchaseCodeChars(673255662 - -503205972 - 76);
                        if (!typeCode.equals(new String(cs).intern())) {
                            typeText = empty;
                        } else {
                            context = viewModel.getApplication();
                            resId = R.string.order_book_purchase;
                            typeText = context.getString(resId);
                        }
                    }
                } else {
                    typeText = empty;
                }
                // The description picks the status text in the same way, but it starts empty and
                // is overwritten only on a match. The 84 and 86 branches reuse the exchange and
                // sale codes built above.
                String statusText = empty;
                String statusCode = entry.description;
                if (statusCode != null) {
                    int hashCode = statusCode.hashCode();
                    Context context;
                    int resId;
                    if (hashCode != 79) {
                        if (hashCode != 84) {
                            if (hashCode == 86 && statusCode.equals(saleCode)) {
                                context = viewModel.getApplication();
                                resId = R.string.order_book_processing;
                                statusText = context.getString(resId);
                            }
                        } else if (statusCode.equals(exchangeCode)) {
                            context = viewModel.getApplication();
                            resId = R.string.order_book_partially_executed;
                            statusText = context.getString(resId);
                        }
                    } else {
                        char[] cs = unresolvedCodeChars(-80 - 1460970580 ^ 0xb9f12f45);
                        if (statusCode.equals(new String(cs).intern())) {
                            context = viewModel.getApplication();
                            resId = R.string.order_book_unresolved;
                            statusText = context.getString(resId);
                        }
                    }
                }
                // The BigDecimal fields, note and active are copied through unchanged, and the
                // BigDecimal fields and note may be null.
                BigDecimal price = entry.fee;
                BigDecimal quantity = entry.total;
                BigDecimal side = entry.balance;
                String status = entry.status;
                if (status == null) {
                    status = new String(defaultStatusChars(1137437978 - -956257914 + 39)).intern();
                }
                boolean cancellable = entry.active;
                String executedQuantity = entry.note;
                BigDecimal amount = entry.amount;
                // Positional mapping: the type text fills the row's date field and the status text
                // fills its reference field.
                items.add(new OrderBookEntry(orderId, title, subtitle, typeText, statusText, price, quantity, side,
                        status, cancellable, executedQuantity, amount));
            }
            // The comparator is wrapped in TieBreakingComparator before sorting, and the list that
            // sortedWith returns is what gets posted.
            OrderBookComparator comparator = new OrderBookComparator<>();
            List sorted = ListUtils.sortedWith(items, new TieBreakingComparator<>(comparator));
            // Posted from whatever thread resumed the coroutine (the block runs on the worker
            // dispatcher); observers get the new list on the main thread.
            viewModel.orderBookResults.postValueIfChanged(sorted);
        }
        // The outcome goes back unchanged, so callers receive Payload2 as well as other outcomes;
        // the rows reach observers only through the live data.
        return outcome;
    }

    @Override
    public final ResourceRegistry getKoin() {
        // The registry is resolved through KoinHost.KoinProvider on every call instead of being
        // stored in a field.
        return KoinHost.KoinProvider.resolveKoin();
    }

    /**
     * Row of the order book with only final fields; equals, hashCode and toString all cover the
     * same twelve fields in declaration order.
     */
    public static final class OrderBookEntry {
        public final String orderId;
        public final String title;
        public final String subtitle;
        public final String date;
        public final String reference;
        public final BigDecimal price;
        public final BigDecimal quantity;
        public final BigDecimal side;
        public final String status;
        public final boolean cancellable;
        public final String executedQuantity;
        public final BigDecimal amount;

        /**
         * Builds a placeholder row. orderId, title, subtitle, date, reference and status are empty
         * strings; executedQuantity and the BigDecimal fields are null; cancellable is false.
         */
        public OrderBookEntry() {
            this(new String(emptyChars(1332242668 + 807437660 + 21)).intern());
        }

        /**
         * Receives the empty string once and reuses it for all six fields that get it.
         */
        private OrderBookEntry(String empty) {
            this(empty, empty, empty, empty, empty, null, null, null, empty, false, null, null);
        }

        public OrderBookEntry(String orderId, String title, String subtitle, String date, String reference,
                BigDecimal price, BigDecimal quantity, BigDecimal side, String status, boolean cancellable,
                String executedQuantity, BigDecimal amount) {
            this.orderId = orderId;
            this.title = title;
            this.subtitle = subtitle;
            this.date = date;
            this.reference = reference;
            this.price = price;
            this.quantity = quantity;
            this.side = side;
            this.status = status;
            this.cancellable = cancellable;
            this.executedQuantity = executedQuantity;
            this.amount = amount;
        }

        /**
         * Declared static because the no-arg constructor calls it inside the argument list of
         * this(...), where no instance method may be called yet.
         */
        private static char[] emptyChars(int i) {
            return new char[0];
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OrderBookViewModel.OrderBookEntry)) {
                return false;
            } else {
                OrderBookViewModel.OrderBookEntry entry = (OrderBookViewModel.OrderBookEntry) other;
                if (!Checks.nullSafeEquals(this.orderId, entry.orderId)) {
                    return false;
                } else if (!Checks.nullSafeEquals(this.title, entry.title)) {
                    return false;
                } else if (!Checks.nullSafeEquals(this.subtitle, entry.subtitle)) {
                    return false;
                } else if (!Checks.nullSafeEquals(this.date, entry.date)) {
                    return false;
                } else if (!Checks.nullSafeEquals(this.reference, entry.reference)) {
                    return false;
                } else if (!Checks.nullSafeEquals(this.price, entry.price)) {
                    return false;
                } else if (!Checks.nullSafeEquals(this.quantity, entry.quantity)) {
                    return false;
                } else if (!Checks.nullSafeEquals(this.side, entry.side)) {
                    return false;
                } else if (!Checks.nullSafeEquals(this.status, entry.status)) {
                    return false;
                } else if (this.cancellable != entry.cancellable) {
                    return false;
                } else if (!Checks.nullSafeEquals(this.executedQuantity, entry.executedQuantity)) {
                    return false;
                } else {
                    return Checks.nullSafeEquals(this.amount, entry.amount);
                }
            }
        }

        @Override
        public final int hashCode() {
            // Folds each field into a running value that is multiplied by 31, in the same order
            // that equals compares fields, so equal rows give equal hashes. Null BigDecimal fields
            // and a null executedQuantity add 0, and cancellable adds 1 or 0: with a running value
            // r, true gives (r + 1) * 31 and false gives r * 31.
            int result = this.orderId.hashCode() * 31;
            result = MiscUtils2.combineHash(this.title, result, 31);
            result = MiscUtils2.combineHash(this.subtitle, result, 31);
            result = MiscUtils2.combineHash(this.date, result, 31);
            result = MiscUtils2.combineHash(this.reference, result, 31);
            BigDecimal price = this.price;
            result = (result + (price == null ? 0 : price.hashCode())) * 31;
            BigDecimal quantity = this.quantity;
            result = (result + (quantity == null ? 0 : quantity.hashCode())) * 31;
            BigDecimal side = this.side;
            result = (result + (side == null ? 0 : side.hashCode())) * 31;
            result = MiscUtils2.combineHash(this.status, result, 31);
            result = (result + (this.cancellable ? 1 : 0)) * 31;
            String executedQuantity = this.executedQuantity;
            result = (result + (executedQuantity == null ? 0 : executedQuantity.hashCode())) * 31;
            BigDecimal amount = this.amount;
            // amount is added last, with no further multiplication.
            return result + (amount == null ? 0 : amount.hashCode());
        }

        @Override
        public final String toString() {
            // Builds the fixed 20-char prefix through an XOR chain, with slot 18 as the seed;
            // orderId is appended right after it.
            char[] cs = new char[20];
            cs[18] = (char) (0x2472 ^ 0x2417);
            cs[0] = (char) (cs[18] ^ 0x2a);
            cs[19] = (char) (cs[18] ^ 0x58);
            cs[14] = (char) (cs[19] ^ 0x15);
            cs[1] = (char) (cs[19] ^ 0x4f);
            cs[6] = (char) (cs[14] ^ 0x47);
            cs[17] = (char) (cs[14] ^ 0x45);
            cs[10] = (char) (cs[1] ^ 0x1c);
            cs[13] = (char) (cs[0] ^ 0x36);
            cs[4] = (char) (cs[10] ^ 0x1c);
            cs[9] = (char) (cs[13] ^ 0x3c);
            cs[15] = (char) (cs[9] ^ 0x2b);
            cs[8] = (char) (cs[18] ^ 0xe);
            cs[3] = (char) (cs[19] ^ 0x58);
            cs[7] = (char) (cs[1] ^ 0x1d);
            cs[16] = (char) (cs[17] ^ 0xc);
            cs[5] = (char) (cs[9] ^ 7);
            cs[2] = (char) (cs[17] ^ 9);
            cs[11] = (char) (cs[14] ^ 0x5c);
            cs[12] = (char) (cs[19] ^ 0x4f);
            String s = new String(cs).intern();
            StringBuilder builder = new StringBuilder(s).append(orderId);
            // Each block from here builds the fixed label for one field and then appends that
            // field. Fields appear in declaration order, and BigDecimal and boolean values go
            // through StringBuilder.append, so null prints as null.
            char[] cs1 = new char[7];
            cs1[0] = (char) (0x7dab ^ 0x7d87);
            cs1[3] = (char) (cs1[0] ^ 0x5f);
            cs1[5] = (char) (cs1[0] ^ 0x42);
            cs1[1] = (char) (cs1[0] ^ 0xc);
            cs1[2] = (char) (cs1[0] ^ 0x45);
            cs1[6] = (char) (cs1[5] ^ 0x53);
            cs1[4] = (char) (cs1[2] ^ 0);
            StringBuilder builder1 = builder.append(new String(cs1).intern()).append(title);
            char[] cs2 = new char[7];
            cs2[6] = (char) (0x6efe ^ 0x6ec3);
            cs2[3] = (char) (cs2[6] ^ 0x5c);
            cs2[4] = (char) (cs2[6] ^ 0x49);
            cs2[5] = (char) (cs2[4] ^ 0x11);
            cs2[2] = (char) (cs2[6] ^ 0x59);
            cs2[1] = (char) (cs2[2] ^ 0x44);
            cs2[0] = (char) (cs2[2] ^ 0x48);
            StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(subtitle);
            char[] cs3 = new char[7];
            cs3[3] = (char) (0x5905 ^ 0x596c);
            cs3[2] = (char) (cs3[3] ^ 2);
            cs3[6] = (char) (cs3[3] ^ 0x54);
            cs3[0] = (char) (cs3[3] ^ 0x45);
            cs3[1] = (char) (cs3[0] ^ 0xc);
            cs3[5] = (char) (cs3[6] ^ 0x59);
            cs3[4] = (char) (cs3[1] ^ 0x4e);
            StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(date);
            char[] cs4 = new char[8];
            cs4[2] = (char) (0xffffd676 ^ 0xffffd605);
            cs4[5] = (char) (cs4[2] ^ 7);
            cs4[6] = (char) (cs4[2] ^ 0x16);
            cs4[3] = (char) (cs4[6] ^ 0x11);
            cs4[1] = (char) (cs4[3] ^ 0x54);
            cs4[4] = (char) (cs4[3] ^ 0x15);
            cs4[0] = (char) (cs4[2] ^ 0x5f);
            cs4[7] = (char) (cs4[5] ^ 0x49);
            StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(reference);
            char[] cs5 = new char[9];
            cs5[1] = (char) (0xffff98dd ^ 0xffff98fd);
            cs5[7] = (char) (cs5[1] ^ 0x54);
            cs5[6] = (char) (cs5[7] ^ 0x1a);
            cs5[8] = (char) (cs5[7] ^ 0x49);
            cs5[2] = (char) (cs5[1] ^ 0x41);
            cs5[0] = (char) (cs5[6] ^ 0x42);
            cs5[5] = (char) (cs5[2] ^ 0x14);
            cs5[4] = (char) (cs5[8] ^ 0x52);
            cs5[3] = (char) (cs5[4] ^ 2);
            StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(price);
            char[] cs6 = new char[15];
            cs6[4] = (char) (0xffff98a4 ^ 0xffff98c7);
            cs6[9] = (char) (cs6[4] ^ 6);
            cs6[8] = (char) (cs6[4] ^ 4);
            cs6[10] = (char) (cs6[4] ^ 0x31);
            cs6[13] = (char) (cs6[4] ^ 6);
            cs6[6] = (char) (cs6[10] ^ 0x33);
            cs6[11] = (char) (cs6[9] ^ 4);
            cs6[7] = (char) (cs6[13] ^ 0xb);
            cs6[5] = (char) (cs6[7] ^ 6);
            cs6[0] = (char) (cs6[9] ^ 0x49);
            cs6[3] = (char) (cs6[11] ^ 0x19);
            cs6[1] = (char) (cs6[4] ^ 0x43);
            cs6[12] = (char) (cs6[7] ^ 0x1a);
            cs6[14] = (char) (cs6[11] ^ 0x5c);
            cs6[2] = (char) (cs6[12] ^ 0x11);
            StringBuilder builder6 = builder5.append(new String(cs6).intern()).append(quantity);
            char[] cs7 = new char[6];
            cs7[2] = (char) (0xffffd6ed ^ 0xffffd69e);
            cs7[0] = (char) (cs7[2] ^ 0x5f);
            cs7[1] = (char) (cs7[0] ^ 0xc);
            cs7[5] = (char) (cs7[2] ^ 0x4e);
            cs7[3] = (char) (cs7[2] ^ 6);
            cs7[4] = (char) (cs7[1] ^ 0x4d);
            StringBuilder builder7 = builder6.append(new String(cs7).intern()).append(side);
            char[] cs8 = new char[11];
            cs8[0] = (char) (0xffffe230 ^ 0xffffe21c);
            cs8[6] = (char) (cs8[0] ^ 0x49);
            cs8[5] = (char) (cs8[6] ^ 0x17);
            cs8[1] = (char) (cs8[6] ^ 0x45);
            cs8[4] = (char) (cs8[0] ^ 0x5e);
            cs8[8] = (char) (cs8[0] ^ 0x4f);
            cs8[2] = (char) (cs8[8] ^ 0);
            cs8[10] = (char) (cs8[4] ^ 0x4f);
            cs8[3] = (char) (cs8[8] ^ 0x16);
            cs8[7] = (char) (cs8[6] ^ 0xb);
            cs8[9] = (char) (cs8[1] ^ 0x59);
            StringBuilder builder8 = builder7.append(new String(cs8).intern()).append(status);
            char[] cs9 = new char[16];
            cs9[7] = (char) (0xffff9ae3 ^ 0xffff9a97);
            cs9[4] = (char) (cs9[7] ^ 7);
            cs9[13] = (char) (cs9[7] ^ 0x1a);
            cs9[12] = (char) (cs9[7] ^ 0x15);
            cs9[2] = (char) (cs9[7] ^ 0x13);
            cs9[6] = (char) (cs9[7] ^ 0x19);
            cs9[1] = (char) (cs9[4] ^ 0x53);
            cs9[9] = (char) (cs9[7] ^ 0x11);
            cs9[10] = (char) (cs9[1] ^ 0x53);
            cs9[14] = (char) (cs9[9] ^ 1);
            cs9[15] = (char) (cs9[9] ^ 0x58);
            cs9[0] = (char) (cs9[2] ^ 0x4b);
            cs9[5] = (char) (cs9[2] ^ 6);
            cs9[8] = (char) (cs9[10] ^ 0x11);
            cs9[3] = (char) (cs9[10] ^ 0x16);
            cs9[11] = (char) (cs9[4] ^ 7);
            StringBuilder builder9 = builder8.append(new String(cs9).intern()).append(cancellable);
            char[] cs10 = new char[14];
            cs10[13] = (char) (0x3ef2 ^ 0x3ecf);
            cs10[12] = (char) (cs10[13] ^ 0x49);
            cs10[11] = (char) (cs10[13] ^ 0x54);
            cs10[4] = (char) (cs10[11] ^ 0x1b);
            cs10[10] = (char) (cs10[11] ^ 4);
            cs10[0] = (char) (cs10[10] ^ 0x41);
            cs10[5] = (char) (cs10[11] ^ 4);
            cs10[6] = (char) (cs10[0] ^ 0x45);
            cs10[2] = (char) (cs10[0] ^ 0x58);
            cs10[9] = (char) (cs10[10] ^ 4);
            cs10[8] = (char) (cs10[6] ^ 5);
            cs10[1] = (char) (cs10[5] ^ 0x4d);
            cs10[7] = (char) (cs10[11] ^ 7);
            cs10[3] = (char) (cs10[0] ^ 0x49);
            StringBuilder builder10 = builder9.append(new String(cs10).intern()).append(executedQuantity);
            char[] cs11 = new char[13];
            cs11[11] = (char) (0x40a8 ^ 0x40dc);
            cs11[10] = (char) (cs11[11] ^ 0x1d);
            cs11[1] = (char) (cs11[10] ^ 0x49);
            cs11[4] = (char) (cs11[11] ^ 0x11);
            cs11[0] = (char) (cs11[4] ^ 0x49);
            cs11[8] = (char) (cs11[10] ^ 0);
            cs11[3] = (char) (cs11[8] ^ 0x1b);
            cs11[6] = (char) (cs11[4] ^ 0x16);
            cs11[5] = (char) (cs11[10] ^ 0);
            cs11[12] = (char) (cs11[11] ^ 0x49);
            cs11[2] = (char) (cs11[12] ^ 0x4d);
            cs11[7] = (char) (cs11[2] ^ 0x1c);
            cs11[9] = (char) (cs11[6] ^ 0x1e);
            StringBuilder builder11 = builder10.append(new String(cs11).intern()).append(amount);
            // A single closing character ends the text.
            char[] cs12 = {(char) (0x6671 ^ 0x6658)};
            return builder11.append(new String(cs12).intern()).toString();
        }
    }
}
