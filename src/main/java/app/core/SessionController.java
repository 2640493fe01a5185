/*
 * Declares session operations: reading entries, selecting errors by a predicate, applying and
 * querying login state, submitting requests, loading items with a boolean force flag, and
 * refreshing.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

import java.util.ArrayList;
import java.util.List;

public interface SessionController {
    ArrayList getEntries();

    Either<Throwable, FilterSource> errorsWhere(Transformer<? super BackEvent, Boolean> predicate);

    void applyLoginState(LoginState loginState);

    boolean isLoggedIn();

    ChipSelectionState submitRequest(List list, LoginResultHandler2 loginResultHandler2);

    ChipSelectionState loadItems(ResultTask resultTask, boolean force);

    void refresh();
}
