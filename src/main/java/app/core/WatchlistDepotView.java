package app.core;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;

import java.util.List;

/**
 * View over one watchlist depot, holding its info, loading state and order actions.
 */
public interface WatchlistDepotView {

    WatchlistDepotInfo getDepotInfo();

    void setDepotInfo(WatchlistDepotInfo depot);

    boolean isLoading();

    void setLoading(boolean loading);

    void reset();

    boolean isLoaded();

    boolean isEmpty();

    void refresh();

    /**
     * Order actions return an EitherResult typed with Throwable and TokenKey.
     */
    EitherResult<Throwable, TokenKey> submitOrder(Invoice invoice);

    EitherResult submitBatch(Invoice invoice, List actions);

    EitherResult<Throwable, TokenKey> cancelOrder(Invoice invoice);

    EitherResult fetchDepotInfoPage(int page, String depotId);

    EitherResult<Throwable, TokenKey> getErrorHandler();

    /**
     * Calls {@link WatchlistDepotView#submitBatch} with the invoice created by {@link Invoice.Factory}.
     */
    final class SubmitHelper {
        public static EitherResult submitAll(WatchlistDepotView self, List items) {
            LazyHolder holder = Invoice.lazyDefault;
            // The invoice passed to submitBatch comes from Invoice.Factory.create.
            return self.submitBatch(((Invoice.Factory) null).create(), items);
        }
    }
}
