/*
 * Declares a list of Invoice items with its label, loading, empty and error state, and the calls
 * that replace, remove, reset or refresh it.
 */
package app.core;

import java.util.List;
import java.util.Set;

public interface SessionState {
    Either<Throwable, String> getErrorMessage();

    String getLabel();
    
    List<Invoice> getItems();
    
    boolean isLoading();

    boolean isEmpty2();
    
    boolean removeItems(Set<Invoice> items);
    
    void reset();
    
    void setItems(List<Invoice> list);
    
    void refreshPVSPortfolioIfNeeded(Dispatcher2 context);

    void refresh();
}
