/*
 * Adapts a storage gateway, a code repository, a remote source, a suspending refresher and a
 * selector to the SessionState contract. Item reads and writes go straight to the store, and the
 * loading and error flags come from the selector. Both refresh paths first collect non-null fields
 * from the store's pending invoices. The PVS refresh hands its collected lists to a
 * RefreshPvsPortfolioAction launched in a scope built from the given dispatcher, and that action
 * then reads this object's store, pvsService and refresher.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DepotDeletionUseCase implements SessionState {

    public final StorageGateway store;
    public final BankCodeRepository syncer;
    public final RemoteSource pvsService;
    public final SuspendingAction refresher;
    public final WatchlistDepotService selector;

    public DepotDeletionUseCase(StorageGateway store, BankCodeRepository syncer,
                                RemoteSource pvsService, SuspendingAction refresher,
                                WatchlistDepotService selector) {
        this.store = store;
        this.syncer = syncer;
        this.pvsService = pvsService;
        this.refresher = refresher;
        this.selector = selector;
    }

    @Override
    public final String getLabel() {
        return store.getName();
    }

    @Override
    public final List<Invoice> getItems() {
        return store.getPending();
    }

    @Override
    public final void setItems(List<Invoice> items) {
        store.saveAll(items);
    }

    @Override
    public final void refresh() {
        // Invoices with a null reference are skipped, so a pending list whose references are all
        // null loads an empty code list.
        Iterable pendingItems = store.getPending();
        ArrayList references = new ArrayList();
        for (Object item : pendingItems) {
            String ref = ((Invoice) item).reference;
            if (ref != null) references.add(ref);
        }
        syncer.loadCodes(ListUtils.toList((List) references));
    }

    @Override
    public final void refreshPVSPortfolioIfNeeded(Dispatcher2 context) {
        // The same pending Iterable is walked twice, once per list, so it must yield its items
        // again on the second pass; each list drops nulls on its own, so the two lists may differ
        // in length.
        Iterable pendingItems = store.getPending();
        ArrayList references = new ArrayList();
        for (Object item : pendingItems) {
            String ref = ((Invoice) item).reference;
            if (ref != null) references.add(ref);
        }
        ArrayList recipients = new ArrayList();
        for (Object item : pendingItems) {
            String rec = ((Invoice) item).recipient;
            if (rec != null) recipients.add(rec);
        }
        // The action is built with a null continuation and is run by the launch helper in the
        // dispatcher's scope rather than inside this method.
        CoroutineHelpers.launch(
                CoroutineScopes.of(context),
                null,
                0,
                new RefreshPvsPortfolioAction(this, references, recipients, null),
                3
        );
    }

    @Override
    public final void reset() {
        selector.reset();
    }

    @Override
    public final boolean isLoading() {
        return !selector.isAvailable();
    }

    @Override
    public final boolean isEmpty2() {
        return selector.getErrorHandler().isLeft();
    }

    @Override
    public final boolean removeItems(Set<Invoice> items) {
        // Returns true when the selector reports at least one position for the given invoices; the
        // set itself is not changed here.
        return !selector.getPositions(items).isEmpty();
    }

    @Override
    public final Either<Throwable, String> getErrorMessage() {
        String title = store.getTitle();
        // A null title, or one for which w84.v0 holds, yields a Left holding a message-less
        // Exception instead of the title.
        if (title == null || w84.v0(title)) {
            return new Either.Left<>(new Exception());
        }
        return new Either.Right<>(title);
    }
}
