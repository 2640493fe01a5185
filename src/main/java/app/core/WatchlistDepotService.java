package app.core;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;

import java.util.List;
import java.util.Set;



/**
 * Watchlist depot access. The methods taking a Continuation2 and returning Object have the shape
 * of Kotlin suspend functions seen from Java.
 */
public interface WatchlistDepotService {
    void cancel();

    Object checkSuspended(String str, Continuation2<? super Boolean> continuation);

    boolean isAvailable();

    void refresh();

    WatchlistDepotInfo getDepotInfo();

    Either<Throwable, TokenKey> getErrorHandler();

    List<Invoice> getPositions(Set<Invoice> set);

    ChipSelectionState getQuote(ReleaseAction releaseAction);

    Object loadSuspended(Continuation2<? super Defaults2> continuation);

    void clear();

    boolean isLoading();

    void reset();

    void reload();
}
