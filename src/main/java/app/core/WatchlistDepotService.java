package app.core;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;

import java.util.List;
import java.util.Set;



/**
 * Watchlist depot access. The methods taking a continuation and returning Object have the shape
 * of Kotlin suspend functions seen from Java.
 */
public interface WatchlistDepotService {
    void stop();

    Object addPositionToWatchlist(String name, SuspendContinuation<? super Boolean> continuation);

    boolean isAvailable();

    void refresh();

    WatchlistDepotInfo getDepotInfo();

    Either<Throwable, TokenKey> getErrorHandler();

    List<Invoice> getPositions(Set<Invoice> set);

    ChipSelectionState getQuote(ReleaseAction releaseAction);

    Object refreshWatchlistDepotInfo(SuspendContinuation<? super UnitValue> continuation);

    void clear();

    boolean isLoading();

    void reset();

    void start();
}
