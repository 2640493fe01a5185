package app.core;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;

import java.util.List;

/**
 * View over one watchlist depot, holding its info, loading state and order actions.
 */
public interface WatchlistDepotView {

    WatchlistDepotInfo getDepotInfo();

    void setDepotInfo(WatchlistDepotInfo depot);

    boolean isBusy();

    void setLoading(boolean loading);

    void reset();

    boolean isLoaded();

    boolean isEmpty();

    void refresh();

    /**
     * Order actions return an Either typed with Throwable and TokenKey.
     */
    Either<Throwable, TokenKey> submitOrder(Invoice invoice);

    Either submitBatch(Invoice invoice, List actions);

    Either<Throwable, TokenKey> cancelOrder(Invoice invoice);

    Either fetchDepotInfoPage(int page, String depotId);

    Either<Throwable, TokenKey> getErrorHandler();

    /**
     * Calls {@link WatchlistDepotView#submitBatch} with the invoice created by {@link Invoice.Factory}.
     */
    final class SubmitHelper {
        public static Either submitAll(WatchlistDepotView self, List items) {
            // The invoice passed to submitBatch is the shared default invoice.
            return self.submitBatch(Invoice.lazyDefault.getValue(), items);
        }
    }
}
