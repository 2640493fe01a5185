/*
 * A view contract that exposes its view model, status and binding list, toggles loading, and binds
 * an item list with login and removal handlers.
 */
package app.core;

import java.util.List;

public interface IdentificationView {
    ObservableFlag getViewModel();

    ProgressModel getStatus();

    androidx.databinding.ObservableArrayList getBindingComponent();

    void setLoading(boolean loading);

    void bindItems(List list, int index, TradingWebViewLogin tradingWebLogin, RemoveEntryAction removeClickHandler);
}
