package androidx.appcompat.widget;

import androidx.appcompat.view.menu.BaseMenuPresenter;

/**
 * Accessor for the package-private ActionMenuPresenter that app.core's copy of the action bar view
 * holds (typed as its public base BaseMenuPresenter). The class sits in the presenter's package so
 * it reaches it.
 */
public final class ActionMenuPresenterAccess {
    private ActionMenuPresenterAccess() {
    }

    /** Sets how many action buttons the presenter shows. */
    public static void setItemLimit(BaseMenuPresenter presenter, int itemCount) {
        ((ActionMenuPresenter) presenter).setItemLimit(itemCount);
    }
}
