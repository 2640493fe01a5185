package androidx.appcompat.widget;

import android.content.res.Configuration;
import androidx.appcompat.view.menu.BaseMenuPresenter;

/**
 * Accessor for the package-private ActionMenuPresenter that app.core's copy of the action bar view
 * holds (typed as its public base BaseMenuPresenter). The class sits in the presenter's package so
 * it reaches it.
 */
public final class ActionMenuPresenterAccess {
    private ActionMenuPresenterAccess() {
    }

    /** Lets the presenter recompute its action button count for a new configuration. */
    public static void onConfigurationChanged(BaseMenuPresenter presenter, Configuration configuration) {
        ((ActionMenuPresenter) presenter).onConfigurationChanged(configuration);
    }
}
