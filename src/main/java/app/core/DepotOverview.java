package app.core;

import android.content.Context;
import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;

/**
 * The watchlist depot's summary on the portfolio tab: a message, or the depot's totals.
 */
public interface DepotOverview {
    void setTitle(String title);

    void bindInfo(WatchlistDepotInfo info, Context context);

    ObservableValue<String> getDiffText();

    ObservableValue<String> getTitleText();

    ObservableValue<String> getBuyingValueText();

    ObservableValue<String> getValueText();

    ProgressModel getLoadingVisibility();

    ProgressModel getContentVisibility();

    ProgressModel getDiffColor();
}
