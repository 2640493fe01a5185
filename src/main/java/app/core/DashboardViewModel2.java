/*
 * Holds an observable invoice list and an observable count, each also exposed through a second
 * field that points to the same holder, and reaches the session repository through a lazily
 * created provider. deleteSelected maps positions in the current list to invoices and hands them
 * to that repository.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class DashboardViewModel2 extends ScopedObjectCache implements KoinHost {

    /**
     * Created with LazyMode.SYNCHRONIZED, so the repository initializer runs on the first
     * getRepository call, not in the constructor.
     */
    public final ValueProvider3 repositoryLazy;

    public final ValueProvider3 profileLazy;

    public final ChangeNotifyingLiveData<ArrayList<Invoice>> items;

    /**
     * Same object as items, not a copy, so observers of either field see the same values.
     */
    public final ChangeNotifyingLiveData itemsView;

    public final ChangeNotifyingLiveData<Integer> count;

    public final ChangeNotifyingLiveData countView;

    public DashboardViewModel2() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        repositoryLazy = FintsCodec.createCodec(mode, new RepoLazyInitializer(this));
        profileLazy = FintsCodec.createCodec(mode, new ProfileLazyInitializer(this));
        items = new ChangeNotifyingLiveData<>();
        itemsView = items;
        count = new ChangeNotifyingLiveData<>();
        countView = count;
    }

    public final SessionState getRepository() {
        return (SessionState) repositoryLazy.getValue();
    }

    /**
     * Collects the invoices whose zero-based position appears in values, then returns what the
     * repository's removeItems reports for that set. For example, with items [a, b, c] and values
     * [0, 2], the set {a, c} is passed on. Indexes in values that match no position are ignored.
     */
    public final boolean deleteSelected(List<Integer> values) {
        Iterable current = items.getValue();
        // A list that has not been set yet counts as empty, so nothing is selected.
        Iterable source = current == null ? EmptyList.INSTANCE : current;
        ArrayList selected = new ArrayList<>();
        int index = 0;
        for (Object item : source) {
            int next = index + 1;
            // The index can only become negative if the counter overflows past Integer.MAX_VALUE;
            // that branch hands off to AppUtils2.throwArithmetic, and the throw null after it
            // stops execution.
            if (index < 0) {
                AppUtils2.throwArithmetic();
                throw null;
            }
            Invoice invoice = (Invoice) item;
            if (values.contains(index)) {
                selected.add(item);
            }
            index = next;
        }

        return this.getRepository().removeItems(ListUtils.toSet(selected));
    }

    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }

}
