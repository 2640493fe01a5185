package app.core;

import java.util.List;

/**
 * Refreshes the depots and tells observers whether a refresh is running.
 */
public interface ItemLoader {
    ChipSelectionState getRequestSource(Transformer observer);

    Object loadItems(SessionCredentials3 credentials, ResultTask<Defaults2> callback, Continuation2<? super List<? extends Outcome<?>>> continuation);

    void setLoading(boolean isLoading);

    Object filterItems(List<Invoice> invoices, Node node, DialogStyle style, SessionCredentials3 credentials, Continuation2<? super List<? extends Outcome<?>>> continuation);
}
