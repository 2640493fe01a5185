/*
 * Runs as the second step of the widget update, on the dispatcher chosen by UpdateWidgetCoroutine,
 * and turns the computed groups into a navigation request on the view model. With exactly one
 * group it sends DeviceIdentificationAccessDirections carrying that group's node ids. With zero or
 * several groups it sends NavigateToInstituteAction carrying the ids of every input node. create
 * and apply follow the coroutine lambda pattern: apply builds a fresh copy through create and runs
 * its invokeSuspend at once.
 */
package app.core;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationDepotAccessIds;

import java.util.ArrayList;
import java.util.List;

@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.portfolio.content.deviceidentification.DeviceIdentificationWidgetPortfolioViewHolder$update$1$1$2$1", f = "DeviceIdentificationWidgetPortfolioViewHolder.kt", l = {}, m = "invokeSuspend")
public final class SubmitDeviceIdentificationsCoroutine extends LambdaBase implements Combiner {
    // Pairs of group key and the nodes selected for that key, as built by UpdateWidgetCoroutine.
    public final List<Pair2<String, List<Node>>> groups;
    public final DeviceIdentificationWidgetViewHolder viewHolder;
    public final List<Node> nodes;

    public SubmitDeviceIdentificationsCoroutine(List<? extends Pair2<String, ? extends List<Node>>> list, DeviceIdentificationWidgetViewHolder viewHolder, List<Node> list2,
            Continuation2<? super SubmitDeviceIdentificationsCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        // The cast only narrows the wildcard types; the caller's list is stored as it is.
        this.groups = (List<Pair2<String, List<Node>>>) (List) list;
        this.viewHolder = viewHolder;
        this.nodes = list2;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
        DeviceIdentificationWidgetViewHolder viewHolder = this.viewHolder;
        List<Node> nodes = this.nodes;
        // The copy shares groups, viewHolder and nodes with this instance; only the continuation
        // differs.
        return (Continuation2<Defaults2>) (Continuation2) new SubmitDeviceIdentificationsCoroutine(groups, viewHolder, nodes, (Continuation2) continuation2);
    }

    @Override
    public final Object apply(Object obj, Object continuation) {
        return ((SubmitDeviceIdentificationsCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through LazyFactory.throwCause before any work, and nothing
        // here suspends.
        LazyFactory.throwCause(result);
        List<Pair2<String, List<Node>>> groups = this.groups;
        int size = groups.size();
        DeviceIdentificationWidgetViewHolder viewHolder = this.viewHolder;
        // Example: groups for two cities take the else branch and send every input id, while a
        // single city sends only the ids in that group.
        if (size == 1) {
            ViewStateStore store = (ViewStateStore) viewHolder.viewModel.getValue();
            Iterable groupNodes = (Iterable) ListUtils.<Pair2<String, List<Node>>>first(groups).second;
            // Presized through IterableSizes.sizeOrDefault, with 10 as the fallback.
            ArrayList<Long> accessIds = new ArrayList<>(IterableSizes.sizeOrDefault(groupNodes, 10));
            for (Node node : (Iterable<Node>) groupNodes) {
                long revision = node.id;
                accessIds.add(new Long(revision));
            }
            DeviceIdentificationDepotAccessIds ids = new DeviceIdentificationDepotAccessIds(accessIds);
            // Both branches end by handing a navigation object to the view model store; nothing is
            // returned but Defaults2.INSTANCE.
            store.setListener(new DeviceIdentificationAccessDirections(ids));
        } else {
            ViewStateStore store = (ViewStateStore) viewHolder.viewModel.getValue();
            Iterable allNodes = nodes;
            ArrayList<Long> accessIds = new ArrayList<>(IterableSizes.sizeOrDefault(allNodes, 10));
            for (Node node : (Iterable<Node>) allNodes) {
                long revision = node.id;
                accessIds.add(new Long(revision));
            }
            DeviceIdentificationDepotAccessIds ids = new DeviceIdentificationDepotAccessIds(accessIds);
            store.setListener(new NavigateToInstituteAction(ids));
        }
        return Defaults2.INSTANCE;
    }
}
