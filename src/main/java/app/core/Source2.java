package app.core;

import java.util.List;
import java.util.Map;

/**
 * Where a presenter shows its overlay screens: a loading state while it works, and a titled web
 * sheet (title, hint, page parameters, item selection, close action and named link callbacks);
 * the screen key to show is published on getResults.
 */
public interface Source2 {
    void request(String title, String hint, Map params, Transformer onSelect, NoOpAction action, List callbacks);

    ObservableValue<RequestKey> getResults();

    /** true shows the loading screen, false clears whatever is shown. */
    void update(boolean loading);
}
