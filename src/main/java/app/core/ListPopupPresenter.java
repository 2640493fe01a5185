/*
 * Touch forwarder tied to a popup menu presenter. It returns the stored listener as the popup to
 * forward to. When asked whether the popup can show, it shows the presenter's popup with that
 * presenter's direction and alignment if it is not already showing.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;

public final class ListPopupPresenter extends PopupTouchForwarder {
    public final PopupMenuPresenter owner;
    public final PopupMenuPresenter.PopupListener listener;

    public ListPopupPresenter(PopupMenuPresenter owner, View view, PopupMenuPresenter.PopupListener listener) {
        super(view);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final ShowablePopup getPopup() {
        return listener;
    }

    @Override
    @SuppressLint("SyntheticAccessor")
    public final boolean canShowPopup() {
        PopupMenuPresenter owner = this.owner;
        if (!owner.getInternalPopup().isShowing()) {
            owner.popup.show(PopupMenuPresenter.LayoutAttributes.directionOf(owner), PopupMenuPresenter.LayoutAttributes.alignmentOf(owner));
        }
        // Always returns true, whether or not the popup was already showing.
        return true;
    }
}
