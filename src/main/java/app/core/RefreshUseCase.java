/*
 * Keeps a node's stored depot children in step with a user selection, and runs an access-parameter
 * refresh. The refresh asks for a PIN, runs a kernel task and turns the task's messages into an
 * error, warning or success record. Stores are read through holders built around provider lambdas,
 * which pick a scope from this host's registry. refreshAccessParameters is a resumable
 * suspend-style routine: its continuation saves the locals, its state field selects where to
 * resume, and a partial first run reruns it once with pinRequired updated. pinRequired and
 * initialRefresh are instance state shared across calls, so whether a run retries depends on
 * earlier refreshes on the same instance.
 */
package app.core;

import android.content.Context;

import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.StatusDto;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.launch.DepotApplication;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class RefreshUseCase implements KoinHost {
    /**
     * Opens the EventBatch that names and tags the kernel task run in refreshAccessParameters.
     */
    public final SessionManager2 requestFactory;
    /**
     * Wraps the refresh task and its event into the executor; the executor's result and collected
     * messages decide the outcome.
     */
    public final ActionFactory updateUseCase;
    /**
     * Passed to the PIN prompt, and told through checkAndClear about a failed refresh result for
     * the node.
     */
    public final EntryStore3 statusNotifier;
    /**
     * Source of the localized strings used here, including the PIN dialog message and the action
     * labels.
     */
    public final DepotApplication context;
    /**
     * Holder around DepotHandlerProvider, read as EntryLookup to map an invoice reference to a
     * Coordinate.
     */
    public final ValueProvider3 depotHandlerLazy;
    /**
     * Holder around AccessDataStoreProvider, read as EntryStore2, whose idOf is called after each
     * change to a node.
     */
    public final ValueProvider3 accessDataStoreLazy;
    /**
     * Set after a partial first run when the executor matched PRIORITY_MEDIUM or PRIORITY_LOW,
     * then passed into the next refresh task.
     */
    public boolean pinRequired;
    /**
     * True until the first partial result triggers the retry. Nothing in this class sets it back
     * to true, so later partial results on this instance are reported instead of retried.
     */
    public boolean initialRefresh;

    static {
        // Runs once when the class is loaded, before any instance exists.
        Bootstrap.ensureInitialized();
    }

    public RefreshUseCase(SessionManager2 requestFactory, ActionFactory updateUseCase,
                          EntryStore3 statusNotifier, DepotApplication context) {
        this.requestFactory = requestFactory;
        this.updateUseCase = updateUseCase;
        this.statusNotifier = statusNotifier;
        this.context = context;

        // Both holders use SYNCHRONIZED mode, and both providers receive this instance as their
        // host, so their scope choice follows this object.
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.depotHandlerLazy = FintsCodec.createCodec(mode, new DepotHandlerProvider(this));
        this.accessDataStoreLazy = FintsCodec.createCodec(mode, new AccessDataStoreProvider(this));

        // Arms the single retry that refreshAccessParameters allows.
        this.initialRefresh = true;
    }

    /**
     * Builds a 14-char array: slot 5 comes from the argument, and every other slot is an XOR of an
     * already set slot with a constant. The resulting string names the value checked after the
     * setup name is read in refreshAccessParameters.
     */
    private char[] updateSetupNameChars(int i) {
        char[] cs = new char[14];
        cs[5] = (char)(i ^ 0xfffffdcb);
        cs[8] = (char)(cs[5] ^ 0x15);
        cs[0] = (char)(cs[5] ^ 0x15);
        cs[3] = (char)(cs[0] ^ 0x34);
        cs[1] = (char)(cs[0] ^ 0x02);
        cs[12] = (char)(cs[5] ^ 0x5c);
        cs[10] = (char)(cs[12] ^ 0x00);
        cs[7] = (char)(cs[3] ^ 0x3d);
        cs[6] = (char)(cs[0] ^ 0x0e);
        cs[13] = (char)(cs[10] ^ 0x07);
        cs[4] = (char)(cs[1] ^ 0x11);
        cs[9] = (char)(cs[8] ^ 0x4f);
        cs[11] = (char)(cs[5] ^ 0x5c);
        cs[2] = (char)(cs[13] ^ 0x5d);
        return cs;
    }

    /**
     * Same scheme with 14 chars seeded at slot 11; buildRefreshResult uses the result as the name
     * in its null check on the action label.
     */
    private char[] refreshActionNameChars(int i) {
        char[] cs = new char[14];
        cs[11] = (char)(i ^ 0x80c);
        cs[12] = (char)(cs[11] ^ 0x00);
        cs[9] = (char)(cs[12] ^ 0x06);
        cs[6] = (char)(cs[12] ^ 0x47);
        cs[7] = (char)(cs[12] ^ 0x40);
        cs[3] = (char)(cs[7] ^ 0x3d);
        cs[1] = (char)(cs[6] ^ 0x0c);
        cs[4] = (char)(cs[11] ^ 0x5a);
        cs[2] = (char)(cs[12] ^ 0x5a);
        cs[10] = (char)(cs[2] ^ 0x5a);
        cs[0] = (char)(cs[11] ^ 0x49);
        cs[13] = (char)(cs[7] ^ 0x47);
        cs[8] = (char)(cs[1] ^ 0x02);
        cs[5] = (char)(cs[12] ^ 0x5c);
        return cs;
    }

    /**
     * Returns a new zero-length array and ignores its argument; buildRefreshResult uses the string
     * made from it when notes or title are missing.
     */
    private char[] emptyFallbackChars(int i) { return new char[0]; }

    /**
     * Builds the 47-char exception message for an unknown continuation state, seeded at slot 40
     * and filled by XOR from earlier slots.
     */
    private char[] illegalStateMessageChars(int i) {
        char[] cs = new char[47];
        cs[40] = (char)(i ^ 0x62aa);
        cs[19] = (char)(cs[40] ^ 0x14);
        cs[34] = (char)(cs[19] ^ 0x0f);
        cs[5] = (char)(cs[19] ^ 0x12);
        cs[31] = (char)(cs[19] ^ 0x41);
        cs[32] = (char)(cs[40] ^ 0x52);
        cs[27] = (char)(cs[5] ^ 0x02);
        cs[12] = (char)(cs[5] ^ 0x01);
        cs[29] = (char)(cs[34] ^ 0x02);
        cs[9] = (char)(cs[34] ^ 0x1b);
        cs[33] = (char)(cs[32] ^ 0x57);
        cs[0] = (char)(cs[12] ^ 0x16);
        cs[43] = (char)(cs[9] ^ 0x06);
        cs[8] = (char)(cs[33] ^ 0x50);
        cs[25] = (char)(cs[31] ^ 0x4e);
        cs[20] = (char)(cs[19] ^ 0x09);
        cs[38] = (char)(cs[9] ^ 0x11);
        cs[35] = (char)(cs[20] ^ 0x1b);
        cs[2] = (char)(cs[9] ^ 0x1e);
        cs[41] = (char)(cs[8] ^ 0x48);
        cs[17] = (char)(cs[12] ^ 0x17);
        cs[23] = (char)(cs[27] ^ 0x56);
        cs[13] = (char)(cs[31] ^ 0x4a);
        cs[4] = (char)(cs[29] ^ 0x4b);
        cs[3] = (char)(cs[25] ^ 0x05);
        cs[6] = (char)(cs[2] ^ 0x03);
        cs[15] = (char)(cs[29] ^ 0x4c);
        cs[1] = (char)(cs[19] ^ 0x07);
        cs[46] = (char)(cs[31] ^ 0x42);
        cs[39] = (char)(cs[19] ^ 0x09);
        cs[10] = (char)(cs[40] ^ 0x17);
        cs[28] = (char)(cs[19] ^ 0x09);
        cs[16] = (char)(cs[20] ^ 0x4f);
        cs[24] = (char)(cs[43] ^ 0x53);
        cs[18] = (char)(cs[13] ^ 0x08);
        cs[36] = (char)(cs[6] ^ 0x07);
        cs[42] = (char)(cs[18] ^ 0x10);
        cs[45] = (char)(cs[39] ^ 0x01);
        cs[21] = (char)(cs[12] ^ 0x07);
        cs[22] = (char)(cs[31] ^ 0x42);
        cs[11] = (char)(cs[29] ^ 0x18);
        cs[37] = (char)(cs[15] ^ 0x07);
        cs[30] = (char)(cs[43] ^ 0x11);
        cs[14] = (char)(cs[37] ^ 0x45);
        cs[44] = (char)(cs[12] ^ 0x1c);
        cs[26] = (char)(cs[39] ^ 0x01);
        cs[7] = (char)(cs[3] ^ 0x4c);
        return cs;
    }

    /**
     * Builds the 10-char message text placed in the success record, seeded at slot 9 and chained
     * by XOR.
     */
    private char[] defaultStatusMessageChars(int i) {
        char[] cs = new char[10];
        cs[9] = (char)(i ^ 0xffff8c89);
        cs[5] = (char)(cs[9] ^ 0x1f);
        cs[4] = (char)(cs[5] ^ 0x16);
        cs[8] = (char)(cs[9] ^ 0x19);
        cs[6] = (char)(cs[4] ^ 0x16);
        cs[7] = (char)(cs[5] ^ 0x15);
        cs[0] = (char)(cs[6] ^ 0x20);
        cs[3] = (char)(cs[6] ^ 0x10);
        cs[2] = (char)(cs[7] ^ 0x05);
        cs[1] = (char)(cs[6] ^ 0x06);
        return cs;
    }

    /**
     * Builds the 18-char message used by buildRefreshResult in its error record, seeded at slot
     * 14.
     */
    private char[] refreshMessageChars(int i) {
        char[] cs = new char[18];
        cs[14] = (char)(i ^ 0xffff95ca);
        cs[4] = (char)(cs[14] ^ 0x1c);
        cs[2] = (char)(cs[4] ^ 0x1a);
        cs[13] = (char)(cs[14] ^ 0x17);
        cs[10] = (char)(cs[4] ^ 0x1d);
        cs[12] = (char)(cs[10] ^ 0x1d);
        cs[6] = (char)(cs[13] ^ 0x05);
        cs[9] = (char)(cs[4] ^ 0x1d);
        cs[5] = (char)(cs[2] ^ 0x1d);
        cs[11] = (char)(cs[14] ^ 0x07);
        cs[1] = (char)(cs[11] ^ 0x1b);
        cs[0] = (char)(cs[5] ^ 0x23);
        cs[7] = (char)(cs[1] ^ 0x49);
        cs[15] = (char)(cs[14] ^ 0x01);
        cs[16] = (char)(cs[15] ^ 0x11);
        cs[17] = (char)(cs[6] ^ 0x14);
        cs[3] = (char)(cs[9] ^ 0x07);
        cs[8] = (char)(cs[14] ^ 0x14);
        return cs;
    }

    /**
     * Returns a new zero-length array whatever the argument; its string replaces null invoice
     * notes in the status records after a refresh.
     */
    private char[] emptyLabelChars(int i) { return new char[0]; }

    /**
     * Compares the selected ids with the string form of each stored child id, and changes the node
     * only when the two differ as sets, so order and duplicates do not matter. Example with
     * children 1,2 and owner 5: selection 1,2 returns at once; selection 1 keeps child 1, persists
     * the node and saves its id; selection 5,1,2 changes no children but still saves the node id.
     */
    public final void syncDepotSelection(List<String> selectedDepotIds, Node node) {
        // Builds the parameter name for the null check by the same XOR chaining, starting from
        // slot 8.
        char[] cs = new char[15];
        cs[8] = (char)(0xfffffeec ^ 0xfffffe88);
        cs[6] = (char)(cs[8] ^ 0x29);
        cs[10] = (char)(cs[6] ^ 0x0e);
        cs[7] = (char)(cs[10] ^ 0x2c);
        cs[12] = (char)(cs[10] ^ 0x27);
        cs[14] = (char)(cs[10] ^ 0x30);
        cs[0] = (char)(cs[14] ^ 0x1d);
        cs[9] = (char)(cs[10] ^ 0x26);
        cs[3] = (char)(cs[7] ^ 0x3b);
        cs[5] = (char)(cs[10] ^ 0x2d);
        cs[1] = (char)(cs[3] ^ 0x31);
        cs[11] = (char)(cs[5] ^ 0x01);
        cs[2] = (char)(cs[6] ^ 0x3a);
        cs[4] = (char)(cs[9] ^ 0x04);
        cs[13] = (char)(cs[8] ^ 0x01);
        Checks.requireNonNullParam(selectedDepotIds, new String(cs).intern());

        RefreshUseCase self = this;
        // Resolves SettingsStore with the same scope rule as the two provider classes, reading the
        // instance captured as self.
        final class SettingsStoreProvider extends Lambda implements ResultTask {
            public SettingsStoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinHost host = self;
                Scope scope = (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession);
                ClassRef tt = ServiceRegistry.wrap(SettingsStore.class);
                return scope.resolve(null, tt, null);
            }
        }

        // A holder is made per call; paths that return early never call its getValue.
        ValueProvider3 settingsStoreLazy = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new SettingsStoreProvider());

        // The owner id is used only by the selection check further down; a node without an owner
        // leaves it null.
        Long currentId = null;
        DepotKey2 ownerKey = node.owner;
        if (ownerKey != null) {
            currentId = ownerKey.id;
        }
        List<DepotKey2> currentChildren = node.children;
        // A null child list counts as empty, so the creation branch handles it.
        if (currentChildren == null) {
            currentChildren = EmptyList.INSTANCE;
        }

        // Child ids are turned into strings because the selection holds strings; every contains
        // and containsAll below compares these labels.
        List<String> currentChildLabels = new ArrayList<>(IterableSizes.sizeOrDefault(currentChildren, 10));
        Iterator<DepotKey2> pdIter = currentChildren.iterator();
        while (pdIter.hasNext()) {
            DepotKey2 pd = pdIter.next();
            String label = String.valueOf(pd.id);
            currentChildLabels.add(label);
        }

        if (currentChildLabels.isEmpty()) {
            if (!selectedDepotIds.isEmpty()) {
                // No children stored yet: create them from the selection
                List<DepotKey2> createdChildren = new ArrayList<>();
                Iterator<String> selectIter = selectedDepotIds.iterator();
                while (selectIter.hasNext()) {
                    String id = selectIter.next();
                    // Long.parseLong throws NumberFormatException for a non-numeric or
                    // out-of-range id, and node.children is then left unchanged because it is
                    // assigned only after the loop.
                    long parsedId = Long.parseLong(id);
                    DepotKey2 pd = new DepotKey2(Long.valueOf(parsedId), null);
                    createdChildren.add(pd);
                }
                // New children get a null second key argument. Node is persisted before the
                // id is saved below.
                node.children = createdChildren;

                EntryStore2 store = (EntryStore2) accessDataStoreLazy.getValue();
                store.idOf(node);
            } else {
                // Nothing stored and nothing selected: no store is touched.
                return;
            }
        } else {
            // Selection and stored children are equal as sets when each contains the other; in
            // that case nothing changes.
            boolean selectionAllChildrenFirst = selectedDepotIds.containsAll(currentChildLabels);
            if (selectionAllChildrenFirst) {
                boolean selectionOnlyMine = currentChildLabels.containsAll(selectedDepotIds);
                if (selectionOnlyMine) {
                    return;
                }
            }
            // currentId is null when node has no owner, and is then looked up as the string
            // "null". If the owner's id is not selected, deselected children are dropped and the
            // code falls through to save the id.
            if (!selectedDepotIds.contains(String.valueOf(currentId))) {
                filterAndSaveDepots(selectedDepotIds, currentChildren, node);
            } else {
                // Some stored child is no longer selected
                boolean hasChanges = false;
                if (!currentChildLabels.isEmpty()) {
                    Iterator<String> iterator3 = currentChildLabels.iterator();
                    while (iterator3.hasNext()) {
                        if (!selectedDepotIds.contains(iterator3.next())) {
                            hasChanges = true;
                            break;
                        }
                    }
                }
                // hasChanges is false only when every child is still selected, so the selection
                // must add ids. The children then stay as they are and the method falls through to
                // save the node id.
                if (hasChanges) {
                    // Some selected id is not stored as a child yet
                    boolean hasAltered = false;
                    if (!selectedDepotIds.isEmpty()) {
                        Iterator<String> iterator4 = selectedDepotIds.iterator();
                        while (iterator4.hasNext()) {
                            if (!currentChildLabels.contains(iterator4.next())) {
                                hasAltered = true;
                                break;
                            }
                        }
                    }
                    // On this path the id is saved only when the selection also adds ids.
                    // The return below skips the save at the end.
                    if (hasAltered) {
                        ((SettingsStore) settingsStoreLazy.getValue()).saveEntries(AppUtils2.toSingletonList(String.valueOf(node.id)));
                    }

                    // Drops deselected children and persists the node. Example: children 1,2,
                    // owner 5 and selection 5,1,3 save the id above and keep only child 1.
                    filterAndSaveDepots(selectedDepotIds, currentChildren, node);
                    return;
                }
            }
        }

        // Each path that reaches here saves the node id as a one-entry list, after any child
        // update above.
        SettingsStore store = (SettingsStore) settingsStoreLazy.getValue();
        String revisionString = String.valueOf(node.id);
        List<String> revisionList = AppUtils2.toSingletonList(revisionString);
        store.saveEntries(revisionList);
    }

    /**
     * Keeps, in their original order, the stored children whose id string is in the selection,
     * puts that new list in node.children and persists the node. Example: children 1,2,3 and
     * selection 3,1 leave children 1,3; an empty selection leaves no children.
     */
    public final void filterAndSaveDepots(List<String> selectedDepotIds,
                                          List<DepotKey2> currentChildren, Node node) {
        List<DepotKey2> filteredChildren = new ArrayList<>();
        Iterator<DepotKey2> iterator2 = currentChildren.iterator();
        while (iterator2.hasNext()) {
            DepotKey2 pd = iterator2.next();
            String label = String.valueOf(pd.id);
            boolean shouldKeep = selectedDepotIds.contains(label);
            if (shouldKeep) {
                filteredChildren.add(pd);
            }
        }
        node.children = filteredChildren;

        EntryStore2 store = (EntryStore2) accessDataStoreLazy.getValue();
        store.idOf(node);
    }

    /**
     * Builds the result used when a refresh cannot start: an ERROR record with the current time, a
     * fixed message and a DepotKey, wrapped in a Present with a null first argument. Either
     * argument may be null; a null invoice leaves the key's type and recipient null.
     */
    public final Outcome.Present buildRefreshResult(Invoice invoice, Node node) {
        char[] cs = emptyFallbackChars(215772942 - -389327309 + 54);
        String t = new String(cs).intern();

        String notes;
        if (invoice != null && invoice.notes != null) {
            notes = invoice.notes;
        } else {
            notes = t;
        }

        String title;
        if (node != null && node.title != null) {
            title = node.title;
        } else {
            title = t;
        }

        String action = this.context.getString(
                com.jaldavik.mobile.android.invest.R.string.settings_refresh_access_dialog_action);
        char[] cs2 = refreshActionNameChars(-126 - 1889304124 ^ 0xd7bd8964);
        String s2 = new String(cs2).intern();
        // Fails if the action string resource came back null.
        Checks.checkNotNullNamed(action, s2);

        long now = System.currentTimeMillis();
        String dateStr = AppUtils2.formatMillis(now);
        AccountType accountType = AccountType.ERROR;
        char[] cs3 = refreshMessageChars(1835453832 - 1591949156 - 101);
        String fallback = new String(cs3).intern();

        DepotType depotType = null;
        if (invoice != null) {
            depotType = DepotAccounts.resolveDepotType(invoice);
        }
        String recipient = null;
        if (invoice != null) {
            recipient = invoice.recipient;
        }
        DepotKey identifier = new DepotKey(depotType, recipient);

        SessionRecord record = new SessionRecord(notes, title, action, dateStr, accountType, fallback, identifier, null, null, null, null, 1920);
        return new Outcome.Present(null, record);
    }

    /**
     * Asks for the PIN, runs the access-parameter refresh task and maps its result to an Outcome,
     * or returns SUSPENDED while a step is pending. A null node, a null invoice, a null reference
     * or an unknown reference ends early through buildRefreshResult; dispatchers is only passed
     * through to the task.
     */
    public final Object refreshAccessParameters(Invoice invoice, Node node, SessionCredentials3 credentials,
                                                TaskType dispatchers,
                                                Continuation2<? super Outcome<? extends Object>> continuation) {
        Invoice invoice1 = invoice;
        Node node1 = node;
        SessionCredentials3 credentials1 = credentials;
        // Holds the locals needed after a suspension, with the resume point in state; the sign bit
        // of state marks a call coming back through invokeSuspend.
        final class RefreshAccessContinuation extends SubscriptionHolder {
            public RefreshUseCase useCase;
            public Object result;
            public int state;
            public Invoice invoice;
            public Node node;
            public SessionCredentials3 credentials;
            public TaskType dispatchers;
            public Node savedNode;
            public Invoice savedInvoice;
            public String savedReference;
            public Coordinate coordinate;

            public RefreshAccessContinuation(Continuation2 t) { super(t); }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit lets the entry check reuse this object instead of wrapping
                // it. The null arguments are not read on that path, because the saved fields
                // supply the values.
                this.state |= Integer.MIN_VALUE;
                return RefreshUseCase.this.refreshAccessParameters(null, null, null, null, this);
            }
        }

        RefreshAccessContinuation cont;
        // A continuation of this type with the sign bit set is a resumption, and clearing the bit
        // restores its saved state. Any other continuation, including the state-2 one passed by
        // the retry below, is wrapped in a new one that starts at state 0.
        if (continuation instanceof RefreshAccessContinuation rc && (rc.state & Integer.MIN_VALUE) != 0) {
            rc.state -= Integer.MIN_VALUE;
            cont = rc;
        } else {
            cont = new RefreshAccessContinuation(continuation);
        }

        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
        Outcome<?> outcome;
        Invoice invoice2;
        Node node2;
        RefreshUseCase useCase;
        TaskType dispatchers2;
        String reference;
        Coordinate coordinate;

        switch (cont.state) {
            case 0: {
                FintsCodec.throwCause(result);
                if (node == null) {
                    return buildRefreshResult(invoice, node);
                }
                if (invoice == null) {
                    return buildRefreshResult(invoice, node);
                }
                reference = invoice.reference;
                if (reference == null) {
                    return buildRefreshResult(invoice, node);
                }

                // Maps the invoice reference to a Coordinate; its artifact and key are used for
                // the status display, the event tag and the task.
                EntryLookup lookup = (EntryLookup) depotHandlerLazy.getValue();
                coordinate = lookup.findEntry(reference);
                if (coordinate == null) {
                    return buildRefreshResult(invoice, node);
                }

                // Shows a progress status for the refresh only when the credentials carry a
                // profile.
                DepotOrder profile1 = credentials.profile;
                if (profile1 != null) {
                    String name = coordinate.artifact;
                    String title = node.title;
                    Integer resId = new Integer(com.jaldavik.mobile.android.invest.R.string.settings_refresh_access_status);
                    DepotType depotType = DepotAccounts.resolveDepotType(invoice);
                    DepotRequest3 update = new DepotRequest3(name, title, resId, false, depotType, invoice.recipient, 72);
                    profile1.show(update);
                }

                ResultListener3 listener = credentials.session;
                EntryStore3 store = statusNotifier;
                // The dialog message formats the PIN label and the node title into the password
                // message resource.
                Object[] args = new Object[2];
                args[0] = context.getString(com.jaldavik.mobile.android.invest.R.string.hbci_pin);
                args[1] = node.title;
                int msgResId = com.jaldavik.mobile.android.invest.R.string.password_dialog_message_hbci;
                String message = context.getString(msgResId, args);
                int passwordResId = com.jaldavik.mobile.android.invest.R.string.hbci_pin;
                Checks.checkNotNull(message);

                // Every local needed after the PIN step is saved before the call, because on
                // suspension this frame returns and case 1 rebuilds the locals from the
                // continuation.
                cont.useCase = this;
                cont.invoice = invoice;
                cont.node = node;
                cont.credentials = credentials;
                cont.dispatchers = dispatchers;
                cont.savedNode = node;
                cont.savedInvoice = invoice;
                cont.savedReference = reference;
                cont.coordinate = coordinate;
                cont.state = 1;

                // Suspends while the PIN is requested; resumes in state 1
                result = HandleMissingPasswordKt.handleMissingPassword(
                        node, store, listener, passwordResId, message,
                        com.jaldavik.mobile.android.invest.R.string.hbci_pin,
                        cont
                );
                // When the PIN step finishes without suspending, its result is used directly and
                // the locals stay as they are.
                if (((result) == suspended)) {
                    return suspended;
                }

                dispatchers2 = dispatchers;
                useCase = this;
                node2 = node1;
                invoice2 = invoice1;
                break;
            }
            // Resumed after the PIN step: the arguments of this call are null, so the locals come
            // back from the continuation.
            case 1: {
                coordinate = cont.coordinate;
                reference = cont.savedReference;
                invoice1 = cont.savedInvoice;
                node1 = cont.savedNode;
                dispatchers2 = cont.dispatchers;
                credentials1 = cont.credentials;
                node2 = cont.node;
                invoice2 = cont.invoice;
                useCase = cont.useCase;

                FintsCodec.throwCause(result);
                break;
            }
            // State 2 is set only before the retry call below; on re-entry in this state the
            // delivered result is returned after throwCause.
            case 2: {
                FintsCodec.throwCause(result);
                return result;
            }
            // No other state is set by this routine, so any other value raises
            // IllegalStateException.
            default: {
                char[] cs = illegalStateMessageChars(654500450 + 405373094 - 48);
                String s = new String(cs).intern();
                throw new IllegalStateException(s);
            }
        }

        // Result of the PIN step: anything other than Payload2 is returned unchanged, and no task
        // runs.
        outcome = (Outcome<?>) result;
        if (!(outcome instanceof Outcome.Payload2)) {
            return outcome;
        }

        long revision = node2.id;
        String key = coordinate.key;
        CallbackReceiver user = credentials1.user;
        // The Payload2 value from the PIN step carries the flag that is handed to the task.
        boolean hasCredentials = ((CredentialFlag) ((Outcome.Payload2) outcome).value).enabled;
        ConfigCallback settings = credentials1.settings;
        boolean pinMarker = useCase.pinRequired;
        DialogStyle requestType = DialogStyle.DEFAULT;
        EventBatch event = useCase.requestFactory.openSession(requestType);
        Context stringCtx = useCase.context;
        String name = stringCtx.getString(com.jaldavik.mobile.android.invest.R.string.update_depot_setup);
        // Fails if the setup name resource came back null before it becomes the event name.
        String s2 = new String(updateSetupNameChars((0x67373084 ^ 0x165ece86) - 73)).intern();
        Checks.checkNotNullNamed(name, s2);
        event.name = name;
        event.setTag(coordinate.artifact);

        // The task gets the node id as revision, the invoice reference, the coordinate key, the
        // credentials' user and settings, the PIN-step flag and pinRequired from earlier runs;
        // executeTasks returns its result directly, with no suspension.
        FintsKernelTaskExecutor executor = useCase.updateUseCase.createAction(
                new RefreshAllAccessParameterFintsKernelTask(
                        revision, reference, key, user, hasCredentials, settings,
                        dispatchers2, pinMarker
                ), event);
        ExecutionResult executionResult = executor.executeTasks();

        outcome = executionResult.outcome;
        // A Present outcome that is neither Absent nor Payload2 is handed back as it is; any other
        // outcome is judged from the executor's messages below.
        if (!(outcome instanceof Outcome.Absent) && !(outcome instanceof Outcome.Payload2)
                && outcome instanceof Outcome.Present) {
            return outcome;
        }

        // The retry happens only when the executor asks for one and this instance has not retried
        // yet; otherwise the messages choose between error, warning and success.
        if (!executionResult.retry || !useCase.initialRefresh) {
            ArrayList<DtoBase> messages = executor.errorDtos;
            // Only StatusDto messages decide failure; the summaries and code maps below still use
            // all messages.
            ArrayList statusList = new ArrayList<>();
            for (Object message : messages) {
                if (message instanceof StatusDto) {
                    statusList.add(message);
                }
            }
            boolean hasFailure = DtoUtils.hasFailedStatus(statusList);
            char[] cs2b = emptyLabelChars(-28 - 521293164 ^ 0xabd8be26);
            String unknownLabel = new String(cs2b).intern();
            // A failure produces an ERROR record in a Present with the KERNEL source and the
            // collected response codes; this is the only branch that reports to statusNotifier.
            if (hasFailure) {
                String summary = DtoUtils.buildSummary(messages, true);
                Set<Long> failedCodes = DtoUtils.collectResponseCodes(messages);
                AssetSourceType dto = AssetSourceType.KERNEL;
                DepotAssetResult depotOps = new DepotAssetResult(dto, failedCodes);
                String notes = invoice1.notes != null ? invoice1.notes : unknownLabel;
                String title = node2.title;
                String actionLabel = stringCtx.getString(
                        com.jaldavik.mobile.android.invest.R.string.settings_refresh_access_dialog_action);
                String timestampLabel = AppUtils2.formatMillis(System.currentTimeMillis());
                AccountType statusKind = AccountType.ERROR;
                String userName = invoice1.customerName;
                String accountTitle = node2.title;
                LinkedHashMap codeMap = DtoUtils.collectResponseMap(messages);
                DepotType depotType = DepotAccounts.resolveDepotType(invoice1);
                String recipient = invoice1.recipient;
                DepotKey depotKey = new DepotKey(depotType, recipient);
                Checks.checkNotNull(actionLabel);
                SessionRecord sessionEntry = new SessionRecord(notes, title, actionLabel, timestampLabel, statusKind, summary, depotKey, userName, accountTitle, codeMap, null, 1024);
                Outcome.Present presentOutcome = new Outcome.Present(depotOps, sessionEntry);

                List resultList = AppUtils2.toSingletonList(presentOutcome);
                EntryStore3 notifier = useCase.statusNotifier;
                // checkAndClear receives the failure as a one-item list, together with the
                // original node.
                notifier.checkAndClear(resultList, node1);
                return presentOutcome;
            }

            // With no failure, a warning response yields a Warning carrying TRUE and a WARNING
            // record.
            if (DtoUtils.hasWarningResponse(executor)) {
                String summary2 = DtoUtils.buildSummary(messages, false);
                Boolean value = Boolean.TRUE;
                String notes2 = invoice1.notes != null ? invoice1.notes : unknownLabel;
                String title2 = node2.title;
                String actionLabel2 = stringCtx.getString(
                        com.jaldavik.mobile.android.invest.R.string.settings_refresh_access_dialog_action);
                String timestampLabel2 = AppUtils2.formatMillis(System.currentTimeMillis());
                AccountType notice = AccountType.WARNING;
                String userName2 = invoice1.customerName;
                String accountTitle2 = node2.title;
                LinkedHashMap codeMap2 = DtoUtils.collectResponseMap(messages);
                DepotType depotType2 = DepotAccounts.resolveDepotType(invoice1);
                String recipient2 = invoice1.recipient;
                DepotKey depotKey2 = new DepotKey(depotType2, recipient2);
                Checks.checkNotNull(actionLabel2);
                SessionRecord sessionEntry2 = new SessionRecord(notes2, title2, actionLabel2, timestampLabel2, notice, summary2, depotKey2, userName2, accountTitle2, codeMap2, null, 1024);
                Outcome.Warning warning = new Outcome.Warning<>(value, sessionEntry2);
                return warning;
            }

            // Neither failure nor warning: the result is a Payload2 carrying TRUE and a SUCCESS
            // record with a fixed message.
            Boolean value2 = Boolean.TRUE;
            String notes3 = invoice1.notes != null ? invoice1.notes : unknownLabel;
            String title3 = node2.title;
            String actionLabel3 = stringCtx.getString(
                    com.jaldavik.mobile.android.invest.R.string.settings_refresh_access_dialog_action);
            String timestampLabel3 = AppUtils2.formatMillis(System.currentTimeMillis());
            AccountType success = AccountType.SUCCESS;
            String userName3 = invoice1.customerName;
            String accountTitle3 = node2.title;
            LinkedHashMap codeMap3 = DtoUtils.collectResponseMap(messages);
            DepotType depotType3 = DepotAccounts.resolveDepotType(invoice1);
            String recipient3 = invoice1.recipient;
            DepotKey depotKey3 = new DepotKey(depotType3, recipient3);
            Checks.checkNotNull(actionLabel3);
            char[] cs4 = defaultStatusMessageChars(1705903241 - -135301326 - 114);
            String messageLabel = new String(cs4).intern();
            SessionRecord sessionEntry3 = new SessionRecord(notes3, title3, actionLabel3, timestampLabel3, success, messageLabel, depotKey3, userName3, accountTitle3, codeMap3, null, 1024);
            Outcome.Payload2 payload2 = new Outcome.Payload2<>(value2, sessionEntry3);
            return payload2;
        }

        // Partial result on the first run: retry once with the PIN flag updated
        ArrayList<ResultCode> codes = executor.matchedResults;
        // Either priority code in the matched results makes the rerun pass pinRequired as true; if
        // neither is present it becomes false.
        useCase.pinRequired = codes.contains(ResultCode.PRIORITY_MEDIUM) ||
                codes.contains(ResultCode.PRIORITY_LOW);
        // With this false, the nested call below cannot retry again and ends in one of the status
        // branches.
        useCase.initialRefresh = false;

        // The saved references are cleared because case 2 needs none of them; state 2 tells a
        // later re-entry to return the nested call's result.
        cont.useCase = null;
        cont.invoice = null;
        cont.node = null;
        cont.credentials = null;
        cont.dispatchers = null;
        cont.savedNode = null;
        cont.savedInvoice = null;
        cont.savedReference = null;
        cont.coordinate = null;
        cont.state = 2;

        // Restarts the routine with the original arguments. cont lacks the sign bit, so the nested
        // call wraps it, begins at state 0 and asks for the PIN again.
        result = useCase.refreshAccessParameters(invoice2, node2, credentials1, dispatchers2, cont);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    /**
     * Stores id as node.version, turning -1 into null, then persists the node; a null id stays
     * null. The null check comes first because comparing a null Long with -1L would unbox it and
     * throw.
     */
    public final void setSessionId(Node node, Long id) {
        if (id != null && id == -1L) {
            id = null;
        }
        node.version = id;
        EntryStore2 store = (EntryStore2) accessDataStoreLazy.getValue();
        store.idOf(node);
    }

    @Override
    public final ResourceRegistry getKoin() {
        // Used by the provider lambdas to reach the default session scope when this host is not a
        // DepotProvider.
        return KoinHost.KoinProvider.resolveKoin();
    }
}
