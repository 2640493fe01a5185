/*
 * Gathers, off the view, the data needed to decide where device identification should lead, then
 * continues on AppState.dispatcher. It loads the accounts for the given nodes, takes the city of
 * each account's first record as a group key, and for each distinct key collects the accounts
 * behind the pending invoices of that city that are also among the input nodes. The resulting
 * key-to-nodes pairs go to SubmitDeviceIdentificationsCoroutine. invokeSuspend is a two-state
 * machine in which label 0 does the work and label 1 only resumes after the nested call.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.portfolio.content.deviceidentification.DeviceIdentificationWidgetPortfolioViewHolder$update$1$1$2", f = "DeviceIdentificationWidgetPortfolioViewHolder.kt", l = 101, m = "invokeSuspend")
public final class UpdateWidgetCoroutine extends LambdaBase implements Combiner {
    /**
     * Resume state: 0 before the nested withContext call, 1 after it; any other value is rejected
     * in invokeSuspend.
     */
    public int label;
    public final DeviceIdentificationWidgetViewHolder viewHolder;
    public final List<Node> nodes;

    public UpdateWidgetCoroutine(DeviceIdentificationWidgetViewHolder viewHolder, List<Node> nodes, Continuation2<? super UpdateWidgetCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.viewHolder = viewHolder;
        this.nodes = nodes;
    }

    /**
     * Builds the char array for the message of the IllegalStateException thrown on an unknown
     * resume state.
     */
    private static char[] stateErrorChars(int i) {
        char[] cs = new char[47];
        cs[0] = (char) (0x6efb ^ i);
        cs[12] = (char) (cs[0] ^ 0x16);
        cs[8] = (char) (cs[12] ^ 0x52);
        cs[28] = (char) (cs[0] ^ 0xc);
        cs[39] = (char) (cs[12] ^ 0x1a);
        cs[40] = (char) (cs[28] ^ 0x1d);
        cs[17] = (char) (cs[0] ^ 1);
        cs[36] = (char) (cs[8] ^ 0x4f);
        cs[44] = (char) (cs[40] ^ 0x1b);
        cs[14] = (char) (cs[0] ^ 6);
        cs[46] = (char) (cs[36] ^ 0xd);
        cs[9] = (char) (cs[12] ^ 7);
        cs[26] = (char) (cs[12] ^ 0x1b);
        cs[43] = (char) (cs[44] ^ 0x1d);
        cs[27] = (char) (cs[44] ^ 0x1f);
        cs[3] = (char) (cs[12] ^ 0x19);
        cs[23] = (char) (cs[39] ^ 0x4f);
        cs[19] = (char) (cs[40] ^ 0x14);
        cs[21] = (char) (cs[40] ^ 0);
        cs[42] = (char) (cs[8] ^ 0x52);
        cs[45] = (char) (cs[40] ^ 0x1c);
        cs[37] = (char) (cs[8] ^ 7);
        cs[4] = (char) (cs[36] ^ 0x48);
        cs[35] = (char) (cs[8] ^ 0x53);
        cs[6] = (char) (cs[39] ^ 0);
        cs[10] = (char) (cs[43] ^ 0x11);
        cs[32] = (char) (cs[3] ^ 0x4c);
        cs[25] = (char) (cs[39] ^ 6);
        cs[31] = (char) (cs[27] ^ 0x51);
        cs[38] = (char) (cs[14] ^ 6);
        cs[15] = (char) (cs[17] ^ 0x45);
        cs[29] = (char) (cs[32] ^ 0x4b);
        cs[24] = (char) (cs[6] ^ 0x48);
        cs[33] = (char) (cs[10] ^ 0x12);
        cs[34] = (char) (cs[15] ^ 0x4e);
        cs[30] = (char) (cs[37] ^ 0x45);
        cs[7] = (char) (cs[33] ^ 0x57);
        cs[41] = (char) (cs[33] ^ 0x18);
        cs[1] = (char) (cs[9] ^ 0x13);
        cs[18] = (char) (cs[44] ^ 0xc);
        cs[16] = (char) (cs[4] ^ 0);
        cs[11] = (char) (cs[7] ^ 0x53);
        cs[20] = (char) (cs[40] ^ 0x1d);
        cs[5] = (char) (cs[29] ^ 0x1f);
        cs[13] = (char) (cs[3] ^ 1);
        cs[22] = (char) (cs[17] ^ 7);
        cs[2] = (char) (cs[3] ^ 0);
        return cs;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
        // The new instance starts with label 0, so it always runs the full computation.
        return (Continuation2<Defaults2>) (Continuation2) new UpdateWidgetCoroutine(viewHolder, nodes, (Continuation2) continuation2);
    }

    @Override
    public final Object apply(Object obj, Object continuation) {
        return ((UpdateWidgetCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.SUSPENDED;
        int label = this.label;
        if (label == 0) {
            LazyFactory.throwCause(result);
            List<Node> nodes = this.nodes;
            int capacity = IterableSizes.sizeOrDefault(nodes, 10);
            ArrayList ids = new ArrayList<>(capacity);
            Iterator<Node> iterator = nodes.iterator();
            while (iterator.hasNext()) {
                long revision = iterator.next().id;
                // These ids both select the accounts to load and later filter each group's
                // nodes.
                ids.add(new Long(revision));
            }
            int initialIndex = DeviceIdentificationWidgetViewHolder.INITIAL_INDEX;
            DeviceIdentificationWidgetViewHolder viewHolder = this.viewHolder;
            // The repository is resolved lazily through ServiceResolver4 and reused by every later
            // getValue call in this pass.
            LazyRef repository = LazyFactory.createCodec(LazyMode.SYNCHRONIZED, new ServiceResolver4(viewHolder));
            ArrayList accounts = ((DepotRepository) repository.getValue()).getAccountsByIds(ids);
            ArrayList groupKeys = new ArrayList<>();
            Iterator accountIterator = accounts.iterator();
            while (true) {
                boolean hasNext = accountIterator.hasNext();
                String groupKey = null;
                // The loop runs until the account iterator is empty; groupKey is reset to null on
                // each pass, so an account with no record adds nothing.
                if (!hasNext) {
                    break;
                }
                Node node = (Node) accountIterator.next();
                // Only the first record per account counts, and its city becomes the group key.
                Invoice invoice = (Invoice) ListUtils.firstOrNull(((DepotRepository) repository.getValue()).findRecords(node.id));
                if (invoice != null) {
                    groupKey = invoice.city;
                }
                if (groupKey != null) {
                    groupKeys.add(groupKey);
                }
            }
            // Duplicate cities collapse, so two accounts in city A give a single group for A.
            Iterable distinctKeys = ListUtils.distinct(groupKeys);
            int groupCapacity = IterableSizes.sizeOrDefault(distinctKeys, 10);
            ArrayList groups = new ArrayList<>(groupCapacity);
            for (String groupKey : (Iterable<String>) distinctKeys) {
                // The pending list is fetched again for each key and scanned for invoices of that
                // city, with nullSafeEquals as the comparison.
                ArrayList pending = ((DepotRepository) repository.getValue()).getPending();
                ArrayList matchingInvoices = new ArrayList<>();
                for (Object candidate : pending) {
                    if (Checks.nullSafeEquals(((Invoice) candidate).city, groupKey)) {
                        matchingInvoices.add(candidate);
                    }
                }
                ArrayList groupNodes = new ArrayList<>();
                for (Invoice invoice : (ArrayList<Invoice>) matchingInvoices) {
                    // Each matching invoice's total is passed to getAccount; invoices that resolve
                    // to no account are dropped.
                    Node node = ((DepotRepository) repository.getValue()).getAccount(invoice.total);
                    if (node != null) {
                        groupNodes.add(node);
                    }
                }
                ArrayList selectedNodes = new ArrayList<>();
                for (Object candidate : groupNodes) {
                    // Boxed ids compare by value, so a node stays only if its id was
                    // among the input ids.
                    if (ids.contains(((Node) candidate).id)) {
                        selectedNodes.add(candidate);
                    }
                }
                // A key whose invoices match no input node still yields a pair, holding an empty
                // node list.
                groups.add(new Pair2(groupKey, ListUtils.distinct(selectedNodes)));
            }
            Dispatcher3 defaultDispatcher = SharedDefaults.defaultPolicy;
            AbstractNamedObject mainDispatcher = AppState.dispatcher;
            // Example: input ids [1, 2] whose accounts both resolve to city A give one group, so
            // the submit step takes its single-group branch.
            SubmitDeviceIdentificationsCoroutine submit = new SubmitDeviceIdentificationsCoroutine(groups, viewHolder, nodes, null);
            // The label is set before the call, so a suspended withContext resumes this method in
            // the label 1 branch instead of repeating the work.
            this.label = 1;
            // When withContext suspends, the marker is returned so the caller suspends too;
            // otherwise execution falls through to the shared return.
            if (LazyFactory.withContext(mainDispatcher, submit, this) == suspended) {
                return suspended;
            }
        } else {
            if (label != 1) {
                char[] cs = stateErrorChars(114 - 1649561808 ^ 0xf576c13a);
                String message = new String(cs).intern();
                throw new IllegalStateException(message);
            }
            // On resumption the result of the nested call goes through LazyFactory.throwCause, and
            // the method then completes with Defaults2.INSTANCE.
            LazyFactory.throwCause(result);
        }
        return Defaults2.INSTANCE;
    }
}
