package androidx.appcompat.view.menu;

import android.content.Context;

/**
 * Accessor for the protected BaseMenuPresenter.mContext and mMenu that app.core's copy of the
 * action bar view reads. The class sits in the presenter's package so it reaches them.
 */
public final class BaseMenuPresenterAccess {
    private BaseMenuPresenterAccess() {
    }

    /** The context the presenter was created with. */
    public static Context context(BaseMenuPresenter presenter) {
        return presenter.mContext;
    }

    /** The menu the presenter shows, or null before it is set up. */
    public static MenuBuilder menu(BaseMenuPresenter presenter) {
        return presenter.mMenu;
    }
}
