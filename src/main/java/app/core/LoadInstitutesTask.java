package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the institute list of the device identification screen from the depot access ids: the
 * accesses are grouped by institute (the city of each access's first depot, as the portfolio
 * widget groups them), and each institute row carries its access ids and the fewest remaining days
 * (version) of its accesses. The rows are posted to the view model's items.
 */
public final class LoadInstitutesTask extends LambdaBase implements Combiner {
    public final ListViewModel2 viewModel;
    public final List<Long> depotAccessIds;

    public LoadInstitutesTask(ListViewModel2 viewModel, List<Long> depotAccessIds, Continuation2<? super LoadInstitutesTask> continuation) {
        super(2, (Continuation2) continuation);
        this.viewModel = viewModel;
        this.depotAccessIds = depotAccessIds;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DepotRepository repository = this.viewModel.dataSource;
        LinkedHashMap<String, List<Node>> byInstitute = new LinkedHashMap<>();
        for (Object candidate : repository.getAccountsByIds(this.depotAccessIds)) {
            Node access = (Node) candidate;
            Invoice depot = (Invoice) ListUtils.firstOrNull(repository.findRecords(access.id));
            String institute = depot != null ? depot.city : null;
            // Accesses without a depot or an institute are not listed.
            if (institute != null) {
                List<Node> group = byInstitute.get(institute);
                if (group == null) {
                    group = new ArrayList<>();
                    byInstitute.put(institute, group);
                }
                group.add(access);
            }
        }
        ArrayList<AccountQuery> institutes = new ArrayList<>();
        for (Map.Entry<String, List<Node>> entry : byInstitute.entrySet()) {
            ArrayList<Long> ids = new ArrayList<>();
            long remainingDays = Long.MAX_VALUE;
            Iterator<Node> iterator = entry.getValue().iterator();
            while (iterator.hasNext()) {
                Node access = iterator.next();
                ids.add(access.id);
                if (access.version != null && access.version < remainingDays) {
                    remainingDays = access.version;
                }
            }
            int count = remainingDays == Long.MAX_VALUE ? 0 : (int) remainingDays;
            institutes.add(new AccountQuery(entry.getKey(), count, ids, entry.getKey()));
        }
        this.viewModel.itemsState.postValue(institutes);
        return Defaults2.INSTANCE;
    }
}
