/*
 * Refreshes depot data through suspendable methods that each return either a result or
 * SuspensionMarker.COROUTINE_SUSPENDED, keeping their locals in a local continuation class whose
 * label says where to resume. loadItems publishes LOADING through flowStore, may start an import,
 * then hands the repository's accounts-with-depots map to getDepotAssets. getDepotAssets calls
 * filterItems once per node and concatenates the outcomes, stopping early when the user's profile
 * reports cancellation. filterItems loads a node's invoices, groups them by the first cached
 * DepotRequest4 that supports each invoice's depot type, runs each group, records whether every
 * outcome succeeded via setLoading, and publishes IDLE. Observers follow the LOADING/IDLE
 * emissions through getRequestSource.
 */
package app.core;

import android.content.SharedPreferences;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.EmptyLists;
import app.core.SuspensionMarker;

/**
 * Implements ItemLoader; all collaborators except flowStore are injected through the constructor
 * and never reassigned.
 */
public final class DepotRefreshService implements ItemLoader {

    public final DepotRepository depotRepository;
    public final ConsultantSigner notificationService;
    public final SfmServiceClient messageSink;
    public final ImportUseCase workScheduler;
    /**
     * Its readiness is checked at the start of loadItems and set to false once an import has run.
     */
    public final Toggleable networkState;
    public final ResourceProvider3 resources;
    /**
     * The only field created here rather than injected; loadItems and filterItems emit
     * RefreshState values into it and getRequestSource subscribes observers to it.
     */
    public final Publisher flowStore;
    public final PreferenceStore3 preferences;
    public final EntryStore3 notifier;
    /**
     * Its createHandler result is read as a ListPair of handler outcomes and the invoices to load.
     */
    public final ActionHandler3 depotLoader;
    /**
     * isListed(node) decides whether a DepotBalanceLoader group also gets an access-parameter
     * refresh through assetFetcher.
     */
    public final SettingsStore assetPolicy;
    public final RefreshUseCase assetFetcher;

    public DepotRefreshService(PreferenceStore3 preferences, EntryStore3 notifier, DepotRepository depotRepository, ConsultantSigner notificationService, SfmServiceClient messageSink, ImportUseCase workScheduler, Toggleable networkState, ResourceProvider3 resources, ActionHandler3 depotLoader, SettingsStore assetPolicy, RefreshUseCase assetFetcher) {
        this.preferences = preferences;
        this.notifier = notifier;
        this.depotRepository = depotRepository;
        this.notificationService = notificationService;
        this.messageSink = messageSink;
        this.workScheduler = workScheduler;
        this.networkState = networkState;
        this.resources = resources;
        this.depotLoader = depotLoader;
        this.assetPolicy = assetPolicy;
        this.assetFetcher = assetFetcher;
        this.flowStore = new Publisher<>();
    }

    // Builds the characters of an obfuscated string from the given seed.
    private static char[] depotAssetsErrorChars(int seed) {
        // The array length fixes the result at 47 characters; only entry 33 comes from the seed,
        // and every other entry is an XOR of an entry assigned before it, so the assignments must
        // keep this order. getDepotAssets uses the result as its unknown-label exception message.
        char[] cs = new char[47];
        cs[33] = (char) (0xffffab9c ^ seed);
        cs[7] = (char) (cs[33] ^ 0x57);
        cs[6] = (char) (cs[7] ^ 0x4f);
        cs[12] = (char) (cs[6] ^ 0x1a);
        cs[11] = (char) (cs[7] ^ 0x53);
        cs[39] = (char) (cs[11] ^ 0x1c);
        cs[41] = (char) (cs[33] ^ 0x18);
        cs[26] = (char) (cs[33] ^ 0x19);
        cs[2] = (char) (cs[11] ^ 0x1f);
        cs[24] = (char) (cs[7] ^ 7);
        cs[16] = (char) (cs[11] ^ 0x53);
        cs[44] = (char) (cs[11] ^ 0x1a);
        cs[4] = (char) (cs[11] ^ 0x53);
        cs[37] = (char) (cs[7] ^ 0);
        cs[27] = (char) (cs[33] ^ 1);
        cs[15] = (char) (cs[2] ^ 0x4b);
        cs[28] = (char) (cs[39] ^ 0);
        cs[45] = (char) (cs[7] ^ 0x4e);
        cs[35] = (char) (cs[39] ^ 0x1b);
        cs[40] = (char) (cs[2] ^ 0x1e);
        cs[43] = (char) (cs[12] ^ 1);
        cs[25] = (char) (cs[37] ^ 0x49);
        cs[20] = (char) (cs[24] ^ 0x48);
        cs[22] = (char) (cs[33] ^ 0x12);
        cs[3] = (char) (cs[11] ^ 0x1f);
        cs[17] = (char) (cs[44] ^ 0xb);
        cs[8] = (char) (cs[43] ^ 0x53);
        cs[0] = (char) (cs[35] ^ 0x17);
        cs[18] = (char) (cs[0] ^ 6);
        cs[19] = (char) (cs[18] ^ 3);
        cs[29] = (char) (cs[39] ^ 4);
        cs[21] = (char) (cs[39] ^ 0x1d);
        cs[31] = (char) (cs[2] ^ 0x4b);
        cs[46] = (char) (cs[6] ^ 0xa);
        cs[9] = (char) (cs[2] ^ 0x1e);
        cs[5] = (char) (cs[31] ^ 0x53);
        cs[1] = (char) (cs[3] ^ 0xd);
        cs[14] = (char) (cs[21] ^ 0x17);
        cs[23] = (char) (cs[16] ^ 0);
        cs[13] = (char) (cs[2] ^ 1);
        cs[36] = (char) (cs[16] ^ 0x48);
        cs[38] = (char) (cs[2] ^ 0xf);
        cs[10] = (char) (cs[33] ^ 0x12);
        cs[34] = (char) (cs[40] ^ 0x1b);
        cs[32] = (char) (cs[2] ^ 0x4c);
        cs[30] = (char) (cs[14] ^ 0);
        cs[42] = (char) (cs[6] ^ 0x1a);
        return cs;
    }

    // Builds the characters of an obfuscated string from the given seed.
    private char[] refreshDepotsErrorChars(int seed) {
        // Only entry 26 comes from the seed and each later assignment reads an entry already set,
        // so reordering would read unset zero characters. filterItems uses the result as its
        // unknown-label exception message.
        char[] cs = new char[47];
        cs[26] = (char) (0x3eea ^ seed);
        cs[38] = (char) (cs[26] ^ 0xd);
        cs[34] = (char) (cs[38] ^ 0xa);
        cs[20] = (char) (cs[26] ^ 1);
        cs[41] = (char) (cs[20] ^ 0);
        cs[30] = (char) (cs[38] ^ 6);
        cs[15] = (char) (cs[26] ^ 0x49);
        cs[40] = (char) (cs[15] ^ 0x55);
        cs[19] = (char) (cs[26] ^ 8);
        cs[37] = (char) (cs[26] ^ 0x4e);
        cs[29] = (char) (cs[19] ^ 0xd);
        cs[16] = (char) (cs[26] ^ 0x4e);
        cs[13] = (char) (cs[16] ^ 0x4d);
        cs[23] = (char) (cs[20] ^ 0x4f);
        cs[36] = (char) (cs[26] ^ 6);
        cs[28] = (char) (cs[34] ^ 6);
        cs[21] = (char) (cs[23] ^ 0x52);
        cs[33] = (char) (cs[20] ^ 0x18);
        cs[5] = (char) (cs[26] ^ 0x1a);
        cs[43] = (char) (cs[5] ^ 0);
        cs[24] = (char) (cs[20] ^ 0x48);
        cs[6] = (char) (cs[33] ^ 0x18);
        cs[22] = (char) (cs[37] ^ 0x45);
        cs[11] = (char) (cs[38] ^ 0x10);
        cs[7] = (char) (cs[36] ^ 0x48);
        cs[17] = (char) (cs[11] ^ 0x11);
        cs[2] = (char) (cs[22] ^ 9);
        cs[4] = (char) (cs[6] ^ 0x4f);
        cs[32] = (char) (cs[24] ^ 7);
        cs[42] = (char) (cs[26] ^ 0x1b);
        cs[14] = (char) (cs[42] ^ 0x10);
        cs[10] = (char) (cs[23] ^ 0x45);
        cs[3] = (char) (cs[38] ^ 0xf);
        cs[1] = (char) (cs[14] ^ 4);
        cs[45] = (char) (cs[40] ^ 0x1c);
        cs[46] = (char) (cs[33] ^ 0x12);
        cs[35] = (char) (cs[37] ^ 0x54);
        cs[31] = (char) (cs[3] ^ 0x4b);
        cs[12] = (char) (cs[17] ^ 0x17);
        cs[0] = (char) (cs[29] ^ 8);
        cs[9] = (char) (cs[33] ^ 5);
        cs[18] = (char) (cs[14] ^ 0);
        cs[8] = (char) (cs[13] ^ 0x4a);
        cs[25] = (char) (cs[10] ^ 0xc);
        cs[27] = (char) (cs[37] ^ 0x56);
        cs[44] = (char) (cs[33] ^ 0x1e);
        cs[39] = (char) (cs[20] ^ 0);
        return cs;
    }

    // Builds the characters of an obfuscated string from the given seed.
    private char[] updateFailureTagChars(int seed) {
        // Produces 27 characters; entry 24 is taken from the seed and the rest follow by XOR from
        // earlier entries. buildUpdateFailure uses the result as the tag of its failure record.
        char[] cs = new char[27];
        cs[24] = (char) (0x59fe ^ seed);
        cs[9] = (char) (cs[24] ^ 0x55);
        cs[25] = (char) (cs[24] ^ 0x1b);
        cs[17] = (char) (cs[25] ^ 0x4e);
        cs[13] = (char) (cs[25] ^ 0xf);
        cs[23] = (char) (cs[25] ^ 1);
        cs[16] = (char) (cs[25] ^ 0x1c);
        cs[3] = (char) (cs[17] ^ 0x45);
        cs[19] = (char) (cs[23] ^ 0);
        cs[15] = (char) (cs[23] ^ 0xa);
        cs[20] = (char) (cs[15] ^ 0x11);
        cs[7] = (char) (cs[25] ^ 1);
        cs[18] = (char) (cs[7] ^ 1);
        cs[11] = (char) (cs[17] ^ 0x50);
        cs[0] = (char) (cs[23] ^ 0x2e);
        cs[10] = (char) (cs[16] ^ 0x27);
        cs[21] = (char) (cs[18] ^ 0x4e);
        cs[2] = (char) (cs[24] ^ 0x16);
        cs[22] = (char) (cs[25] ^ 8);
        cs[1] = (char) (cs[23] ^ 0xc);
        cs[8] = (char) (cs[10] ^ 0x27);
        cs[26] = (char) (cs[17] ^ 0x44);
        cs[12] = (char) (cs[1] ^ 7);
        cs[6] = (char) (cs[23] ^ 0x4f);
        cs[4] = (char) (cs[12] ^ 0x17);
        cs[5] = (char) (cs[2] ^ 0x10);
        cs[14] = (char) (cs[5] ^ 7);
        return cs;
    }

    // Builds the characters of an obfuscated string from the given seed.
    private static char[] refreshAllErrorChars(int seed) {
        // Entry 19 comes from the seed and the other 46 entries are XORs of entries assigned
        // earlier. loadItems uses the result as its unknown-label exception message.
        char[] cs = new char[47];
        cs[19] = (char) (0xffffd9a2 ^ seed);
        cs[3] = (char) (cs[19] ^ 0xa);
        cs[10] = (char) (cs[3] ^ 9);
        cs[34] = (char) (cs[10] ^ 0xc);
        cs[1] = (char) (cs[10] ^ 4);
        cs[4] = (char) (cs[1] ^ 0x41);
        cs[27] = (char) (cs[10] ^ 0x13);
        cs[45] = (char) (cs[4] ^ 0x4e);
        cs[23] = (char) (cs[10] ^ 0x45);
        cs[29] = (char) (cs[34] ^ 2);
        cs[43] = (char) (cs[23] ^ 0x54);
        cs[14] = (char) (cs[19] ^ 3);
        cs[42] = (char) (cs[45] ^ 0x1b);
        cs[31] = (char) (cs[19] ^ 0x41);
        cs[44] = (char) (cs[23] ^ 0x49);
        cs[20] = (char) (cs[10] ^ 0xa);
        cs[6] = (char) (cs[31] ^ 0x48);
        cs[25] = (char) (cs[14] ^ 0xc);
        cs[9] = (char) (cs[19] ^ 0x14);
        cs[13] = (char) (cs[20] ^ 2);
        cs[8] = (char) (cs[4] ^ 7);
        cs[0] = (char) (cs[42] ^ 0x16);
        cs[2] = (char) (cs[19] ^ 0xa);
        cs[15] = (char) (cs[23] ^ 7);
        cs[18] = (char) (cs[1] ^ 4);
        cs[17] = (char) (cs[15] ^ 0x45);
        cs[40] = (char) (cs[0] ^ 0x11);
        cs[33] = (char) (cs[10] ^ 0x12);
        cs[16] = (char) (cs[2] ^ 0x4c);
        cs[35] = (char) (cs[20] ^ 0x1b);
        cs[11] = (char) (cs[10] ^ 0x16);
        cs[30] = (char) (cs[20] ^ 0xa);
        cs[21] = (char) (cs[34] ^ 0x1b);
        cs[37] = (char) (cs[16] ^ 0);
        cs[46] = (char) (cs[15] ^ 0x42);
        cs[5] = (char) (cs[43] ^ 0);
        cs[26] = (char) (cs[2] ^ 2);
        cs[38] = (char) (cs[30] ^ 6);
        cs[28] = (char) (cs[3] ^ 3);
        cs[7] = (char) (cs[19] ^ 0x46);
        cs[12] = (char) (cs[40] ^ 7);
        cs[36] = (char) (cs[23] ^ 0x48);
        cs[39] = (char) (cs[19] ^ 9);
        cs[32] = (char) (cs[34] ^ 0x49);
        cs[41] = (char) (cs[31] ^ 0x48);
        cs[24] = (char) (cs[43] ^ 0x53);
        cs[22] = (char) (cs[1] ^ 4);
        return cs;
    }

    // Builds the characters of an obfuscated string from the given seed.
    private char[] fallbackTitleChars(int seed) {
        // Returns one character; buildUpdateFailure uses it as the record name when the node or
        // its title is missing.
        return new char[]{(char) (0xffffb668 ^ seed)};
    }

    @Override
    public ChipSelectionState getRequestSource(Transformer observer) {
        // Subscribing through flowStore lets the observer receive every LOADING and IDLE that
        // loadItems and filterItems emit.
        return flowStore.subscribe(observer);
    }

    @Override
    public Object loadItems(SessionCredentials3 credentials, ResultTask<Defaults2> callback, Continuation2<? super List<? extends Outcome<?>>> continuation) {
        // Holds what loadItems needs after a resume: the service, the user (value) before the
        // depot step or the result list after it, and the label. invokeSuspend stores the
        // delivered value, sets the high bit of label and re-enters loadItems with null arguments,
        // because every needed argument is read back from this object.
        final class RefreshAllDepotsByUserContinuation extends SubscriptionHolder { public Object value; public Object result; public DepotRefreshService service; public int label; public RefreshAllDepotsByUserContinuation(Continuation2 continuation) { super(continuation); } @Override public Object invokeSuspend(Object obj) { result = obj; label |= Integer.MIN_VALUE; return loadItems(null, null, this); } }
        RefreshAllDepotsByUserContinuation state;
        // A continuation of this class with the high bit set marks a resume, so the bit is removed
        // to recover the label; any other continuation is wrapped in a fresh state whose label
        // starts at 0.
        if (continuation instanceof RefreshAllDepotsByUserContinuation && ((state = (RefreshAllDepotsByUserContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new RefreshAllDepotsByUserContinuation(continuation);
        }
        // On a first call this is null; on a resume it is the value produced by the call that
        // suspended.
        Object obj = state.result;
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int i = state.label;
        List list = null;
        DepotRefreshService service = null;
        SessionCredentials3 user = credentials;
        // Label 0 is a fresh start, 1 follows the import, 2 follows getDepotAssets and 3 follows
        // the withContext call.
        switch (i) {
            case 0: {
                FintsCodec.throwCause(obj);
                flowStore.emit(RefreshState.LOADING);
                // When the network state is not ready or the resources are not enabled, the import
                // is skipped and control goes straight to collecting depot assets with the ready
                // flag left unchanged.
                if (!networkState.isReady() || !resources.isEnabled()) {
                    service = this;
                    break;
                }
                ImportUseCase workScheduler2 = workScheduler;
                DialogStyle style = DialogStyle.DEFAULT;
                // State is saved before the call so that a suspended import resumes at case 1 with
                // the service and user restored.
                state.service = this;
                state.value = user;
                state.label = 1;
                if (ImportUseCase.DefaultImpls.startImport(workScheduler2, null, null, style, callback, state, 7) == suspended) return suspended;
                service = this;
                // The ready flag is cleared after a completed import on both the direct path and
                // the resume path of case 1.
                service.networkState.setReady(false);
                break;
            }
            case 1: {
                user = (SessionCredentials3) state.value;
                service = state.service;
                FintsCodec.throwCause(obj);
                service.networkState.setReady(false);
                break;
            }
            case 2: {
                service = state.service;
                FintsCodec.throwCause(obj);
                break;
            }
            case 3: {
                // After the final step only the stored list is needed, so IDLE is emitted and that
                // list is returned.
                list = (List) state.value;
                service = state.service;
                FintsCodec.throwCause(obj);
                service.flowStore.emit(RefreshState.IDLE);
                return list;
            }
            default:
                // Reached only with a label no step of this method sets.
                throw new IllegalStateException(new String(refreshAllErrorChars(19270351 + 545967919 - 58)).intern());
        }
        // Resuming from label 2 already carries the collected depot assets in obj.
        if (i != 2) {
            // The map is keyed by Node with the invoices of each node, which is the shape
            // getDepotAssets walks.
            Map depotsByAccount = service.depotRepository.getAccountsWithDepots();
            state.service = service;
            // The user is not read again after this point, so value is cleared until it takes the
            // result list before the last step.
            state.value = null;
            state.label = 2;
            obj = service.getDepotAssets(depotsByAccount, user, state);
            if (obj == suspended) return suspended;
        }
        list = (List) obj;
        ConsultantSigner notificationService = service.notificationService;
        String title = service.resources.getString(R.string.protocol_consultant_title);
        state.service = service;
        state.value = list;
        state.label = 3;
        // Label 3 and the stored list are set before the call so a suspended withContext resumes
        // in case 3 and returns the same list.
        ConsultantRequest context = new ConsultantRequest(notificationService, service.messageSink, title, null);
        Object withContext = LazyFactory.withContext(SharedDefaults.defaultFactory, context, state);
        // The value returned by withContext is not used: anything other than the marker becomes
        // Defaults2.INSTANCE, so only a suspension changes what happens next.
        if (withContext != suspended) {
            withContext = Defaults2.INSTANCE;
        }
        if (withContext == suspended) return suspended;
        service.flowStore.emit(RefreshState.IDLE);
        return list;
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The key is built from a fixed XOR chain starting at a constant, so every call writes the
        // same preference; filterItems passes true only when all its outcomes are Payload2.
        SharedPreferences.Editor writer = preferences.preferences.edit();
        char[] keyChars = new char[15];
        keyChars[9] = (char) (0x6fab ^ 0x6fde);
        keyChars[5] = (char) (keyChars[9] ^ 0xcL);
        keyChars[6] = (char) (keyChars[9] ^ 0x1bL);
        keyChars[14] = (char) (keyChars[6] ^ 29L);
        keyChars[0] = (char) (keyChars[14] ^ 31L);
        keyChars[10] = (char) (keyChars[0] ^ 15L);
        keyChars[11] = (char) (keyChars[6] ^ 13L);
        keyChars[13] = (char) (keyChars[14] ^ 0L);
        keyChars[1] = (char) (keyChars[11] ^ 2L);
        keyChars[8] = (char) (keyChars[11] ^ 48L);
        keyChars[2] = (char) (keyChars[11] ^ 16L);
        keyChars[12] = (char) (keyChars[0] ^ 9L);
        keyChars[4] = (char) (keyChars[9] ^ 38L);
        keyChars[7] = (char) (keyChars[0] ^ 15L);
        keyChars[3] = (char) (keyChars[7] ^ 23L);
        String key = new String(keyChars).intern();
        // apply() queues the write without waiting for it to reach storage.
        writer.putBoolean(key, isLoading).apply();
    }

    @Override
    public Object filterItems(List<Invoice> invoices, Node node, DialogStyle style, SessionCredentials3 credentials, Continuation2<? super List<? extends Outcome<?>>> continuation) {
        // Keeps the group loop's progress across suspensions: the entry iterator, the outcomes
        // gathered so far, the group being run (pending) and its loader, alongside the node,
        // style, credentials and results list. invokeSuspend re-enters filterItems with null
        // arguments, so all of these are read back from here.
        final class RefreshDepotsContinuation extends SubscriptionHolder { public DepotRefreshService service; public Node node; public DialogStyle style; public SessionCredentials3 credentials; public List results; public List outcomes; public Iterator iterator; public List pending; public DepotRequest4 loader; public Object result; public int label; public RefreshDepotsContinuation(Continuation2 continuation) { super(continuation); } @Override public Object invokeSuspend(Object obj) { result = obj; label |= Integer.MIN_VALUE; return filterItems(null, null, null, null, this); } }
        RefreshDepotsContinuation state;
        if (continuation instanceof RefreshDepotsContinuation && ((state = (RefreshDepotsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new RefreshDepotsContinuation(continuation);
        }
        Object obj = state.result;
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int i = state.label;
        List list = null;
        List outcomes = null;
        Iterator iterator = null;
        SessionCredentials3 user = credentials;
        DialogStyle style2 = style;
        Node node2 = node;
        DepotRefreshService service = null;
        // Label 0 is a fresh start, 1 follows createHandler, 2 follows a group's execute and 3
        // follows refreshAccessParameters.
        switch (i) {
            case 0: {
                FintsCodec.throwCause(obj);
                // An empty invoice list and a null node both return before LOADING is emitted, so
                // neither path emits IDLE either.
                if (invoices.isEmpty()) return EmptyLists.EMPTY;
                if (node == null) return buildUpdateFailure(null);
                list = new ArrayList();
                flowStore.emit(RefreshState.LOADING);
                state.service = this;
                state.node = node;
                state.style = style;
                state.credentials = credentials;
                state.results = list;
                state.label = 1;
                // Results, node, style and credentials are saved first so that case 1 can continue
                // with them after a suspension.
                obj = depotLoader.createHandler(node, invoices, credentials, state);
                if (obj == suspended) return suspended;
                service = this;
                break;
            }
            case 1: {
                list = state.results;
                user = state.credentials;
                style2 = state.style;
                node2 = state.node;
                service = state.service;
                FintsCodec.throwCause(obj);
                break;
            }
            case 2: {
                DepotRequest4 key = state.loader;
                List pending = state.pending;
                iterator = state.iterator;
                outcomes = state.outcomes;
                list = state.results;
                user = state.credentials;
                style2 = state.style;
                node2 = state.node;
                service = state.service;
                FintsCodec.throwCause(obj);
                outcomes.addAll((List) obj);
                // Repeats the step that follows execute in the loop, since the loop body was left
                // mid-way when execute suspended.
                if ((key instanceof DepotBalanceLoader) && service.assetPolicy.isListed(node2)) {
                    RefreshUseCase assetFetcher = service.assetFetcher;
                    Invoice invoice = (Invoice) ListUtils.first(pending);
                    TaskType refreshMode = TaskType.BALANCE;
                    state.service = service;
                    state.node = node2;
                    state.style = style2;
                    state.credentials = user;
                    state.results = list;
                    state.outcomes = outcomes;
                    state.iterator = iterator;
                    // pending points at the results list here, so the value delivered to case 3 is
                    // appended to results, the same list the direct path adds to.
                    state.pending = list;
                    state.loader = null;
                    state.label = 3;
                    Object fetched = assetFetcher.refreshAccessParameters(invoice, node2, user, refreshMode, state);
                    if (fetched == suspended) return suspended;
                    list.add(fetched);
                }
                break;
            }
            case 3: {
                List pending = state.pending;
                iterator = state.iterator;
                outcomes = state.outcomes;
                list = state.results;
                user = state.credentials;
                style2 = state.style;
                node2 = state.node;
                service = state.service;
                FintsCodec.throwCause(obj);
                pending.add(obj);
                break;
            }
            default:
                throw new IllegalStateException(new String(refreshDepotsErrorChars(1260768277 - -679637610 + 5)).intern());
        }
        // Labels 0 and 1 carry the loaded depots; group them by the loader that handles them.
        if (i == 0 || i == 1) {
            // Any Outcome.Present among the handler outcomes ends the refresh early: IDLE is
            // emitted and only those handler outcomes are returned, without loading any depot. An
            // empty handler list counts as no failure.
            ListPair result = (ListPair) obj;
            List handlers = result.handlers;
            boolean hasFailure = false;
            if (!(handlers instanceof Collection) || !handlers.isEmpty()) {
                for (Object handler : handlers) {
                    if (((Outcome) handler) instanceof Outcome.Present) {
                        hasFailure = true;
                        break;
                    }
                }
            }
            List handlerOutcomes = result.handlers;
            if (hasFailure) {
                service.flowStore.emit(RefreshState.IDLE);
                return handlerOutcomes;
            }
            // Handler outcomes go first in the results list, ahead of any access-parameter results
            // and group outcomes added later.
            list.addAll(handlerOutcomes);
            DepotRepository depotRepository = service.depotRepository;
            Iterable sources = result.sources;
            Map result2 = new LinkedHashMap();
            for (Object element : sources) {
                Invoice invoice = (Invoice) element;
                // Invoices with no lines get their positions from the repository before grouping,
                // so the loader sees filled invoices.
                if (invoice.lines.isEmpty()) {
                    invoice.setItems(depotRepository.loadPositions(invoice));
                }
                DepotRequest4 key = null;
                // The first cached loader whose supported types include the invoice's resolved
                // depot type wins; with no match the key stays null. For invoices A and C of a
                // supported type and B of an unsupported one, the map becomes {loader:[A, C],
                // null:[B]}, kept in first-seen order by the LinkedHashMap.
                for (DepotRequest4 candidate : depotRepository.cachedSubgroups) {
                    if (candidate.getSupportedDepotTypes().contains(DepotAccounts.resolveDepotType(invoice))) {
                        key = candidate;
                        break;
                    }
                }
                Object existing = result2.get(key);
                if (existing == null) {
                    existing = new ArrayList();
                    result2.put(key, existing);
                }
                ((List) existing).add(element);
            }
            outcomes = new ArrayList();
            iterator = result2.entrySet().iterator();
        }
        // Entered fresh after grouping or resumed from case 2 or 3 with the saved iterator, so
        // groups already run are not repeated.
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            DepotRequest4 key = (DepotRequest4) entry.getKey();
            List value = (List) entry.getValue();
            // The null group holds invoices no loader supports; a failure record is added to the
            // outcomes and those invoices are not loaded.
            if (key == null) {
                // One failure record is added for the whole null group, however many invoices it
                // holds.
                outcomes.addAll(service.buildUpdateFailure(node2));
            } else {
                if (key instanceof DepotBalanceLoader) {
                    DepotBalanceLoader loader = (DepotBalanceLoader) key;
                    // The shared loader from the repository cache is given this user's user and
                    // settings before it runs, overwriting values left by any earlier call.
                    loader.cachedHolder = user.user;
                    loader.sessionHolder = user.settings;
                }
                ResultListener3 session = user.session;
                DepotOrder profile = user.profile;
                state.service = service;
                state.node = node2;
                state.style = style2;
                state.credentials = user;
                state.results = list;
                state.outcomes = outcomes;
                state.iterator = iterator;
                // The whole loop state is saved before execute so that a suspension resumes in
                // case 2 at the same group.
                state.pending = value;
                state.loader = key;
                state.label = 2;
                Object depotResult = key.execute(value, node2, session, style2, profile, state);
                if (depotResult == suspended) return suspended;
                outcomes.addAll((List) depotResult);
                // Balance loaders on nodes listed by assetPolicy also refresh access parameters,
                // using the first invoice of the group.
                if ((key instanceof DepotBalanceLoader) && (service.assetPolicy.isListed(node2))) {
                    RefreshUseCase assetFetcher2 = service.assetFetcher;
                    Invoice firstInvoice = (Invoice) ListUtils.first(value);
                    TaskType refreshMode = TaskType.BALANCE;
                    state.service = service;
                    state.node = node2;
                    state.style = style2;
                    state.credentials = user;
                    state.results = list;
                    state.outcomes = outcomes;
                    state.iterator = iterator;
                    state.pending = list;
                    state.loader = null;
                    state.label = 3;
                    Object fetched3 = assetFetcher2.refreshAccessParameters(firstInvoice, node2, user, refreshMode, state);
                    if (fetched3 == suspended) return suspended;
                    list.add(fetched3);
                }
            }
        }
        // The notifier receives the outcomes of all groups, including failure records for
        // unsupported invoices.
        service.notifier.checkAndClear(outcomes, node2);
        // Stays true for an empty outcome list; with outcomes [Payload2, Present] the loop stops
        // at the second entry and false is stored.
        boolean allSucceeded = true;
        for (Object outcome : outcomes) {
            if (!(((Outcome) outcome) instanceof Outcome.Payload2)) {
                allSucceeded = false;
                break;
            }
        }
        service.setLoading(allSucceeded);
        // The returned list holds handler outcomes, then access-parameter results, then all group
        // outcomes, in that order.
        list.addAll(outcomes);
        service.flowStore.emit(RefreshState.IDLE);
        return list;
    }

    /**
     * Returns one error record wrapped in Outcome.Present with a null first argument; filterItems
     * adds it for a null node or for invoices that no loader supports.
     */
    public List<Outcome.Present> buildUpdateFailure(Node refreshNode) {
        char[] tagChars = updateFailureTagChars(1272735424 + 827126556 - 81);
        String tag = new String(tagChars).intern();
        ResourceProvider3 local = resources;
        String updateDepots = local.getString(R.string.update_depots);
        String name;
        // A missing node or a null title both fall back to the single character from
        // fallbackTitleChars.
        if (refreshNode == null || (name = refreshNode.title) == null) {
            char[] fallbackChars = fallbackTitleChars(47 - 1793698455 ^ 0xf1e0e3dd);
            name = new String(fallbackChars).intern();
        }
        String printedName = local.getString(R.string.update_depots);
        // The record is stamped with the current time formatted by AppUtils2.formatMillis.
        String formattedTime = AppUtils2.formatMillis(System.currentTimeMillis());
        AccountType invoiceType = AccountType.ERROR;
        SessionRecord record = new SessionRecord(updateDepots, name, printedName, formattedTime, invoiceType, tag, null, null, null, null, null, 1984);
        return AppUtils2.toSingletonList(new Outcome.Present(null, record));
    }

    public Object getDepotAssets(Map<Node, ? extends List<Invoice>> map, SessionCredentials3 credentials, Continuation2<? super List<? extends Outcome<?>>> continuation) {
        // The fields are filled crosswise and read back the same way on a resume: results holds
        // the service, iterator the credentials, credentials the collected outcome list and
        // sources the entry iterator.
        final class GetDepotAssetsContinuation extends SubscriptionHolder { public int label; public Object result; public SessionCredentials3 iterator; public DepotRefreshService results; public List credentials; public Iterator sources; public GetDepotAssetsContinuation(Continuation2 continuation) { super(continuation); } @Override public Object invokeSuspend(Object obj) { result = obj; label |= Integer.MIN_VALUE; return getDepotAssets(null, null, this); } }
        GetDepotAssetsContinuation state;
        if (continuation instanceof GetDepotAssetsContinuation && ((state = (GetDepotAssetsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new GetDepotAssetsContinuation(continuation);
        }
        Object obj = state.result;
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int i = state.label;
        List sourceGroups = null;
        DepotRefreshService service = null;
        SessionCredentials3 user = credentials;
        Iterator iterator = null;
        switch (i) {
            case 0: {
                FintsCodec.throwCause(obj);
                List result = new ArrayList();
                // Nodes are visited in the iteration order of the map supplied by the caller.
                iterator = map.entrySet().iterator();
                sourceGroups = result;
                service = this;
                break;
            }
            case 1: {
                iterator = state.sources;
                sourceGroups = state.credentials;
                user = state.iterator;
                service = state.results;
                FintsCodec.throwCause(obj);
                // A resume from label 1 adds the outcomes filterItems produced for the node that
                // suspended before checking the profile.
                sourceGroups.addAll((List) obj);
                DepotOrder profile = user.profile;
                // An expired profile stops the walk and returns EmptyLists.EMPTY instead of the outcomes
                // collected so far; a null profile counts as not expired.
                if (!(profile != null && profile.isCancelled())) break;
                return EmptyLists.EMPTY;
            }
            default:
                throw new IllegalStateException(new String(depotAssetsErrorChars(821700296 - -742687909 + 126)).intern());
        }
        // Each node is refreshed through filterItems in turn and the profile is checked after
        // every node. With three nodes and a profile cancelled after the second, EmptyLists.EMPTY
        // is returned, the third node is never refreshed and the outcomes of the first two are
        // discarded.
        while (true) {
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                List invoices = (List) entry.getValue();
                Node node = (Node) entry.getKey();
                state.results = service;
                state.iterator = user;
                state.credentials = sourceGroups;
                state.sources = iterator;
                state.label = 1;
                Object filtered = service.filterItems(invoices, node, DialogStyle.DEFAULT, user, state);
                if (filtered == suspended) return suspended;
                DepotOrder orderData = user.profile;
                sourceGroups.addAll((List) filtered);
                if (!(orderData != null && orderData.isCancelled())) {
                    continue;
                }
                return EmptyLists.EMPTY;
            }
            // An empty map returns the new, empty ArrayList rather than EmptyLists.EMPTY.
            return sourceGroups;
        }
    }
}
