/*
 * Connects touch forwarding on a view to an AppCompatSpinner's dropdown. When forwarding asks
 * whether the popup can show, the spinner's popup is opened with its text direction and alignment
 * if not already open, and the stored menu is returned as the popup.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatSpinnerAccess;

public final class ListPopupPresenter extends PopupTouchForwarder {
    public final AppCompatSpinner owner;
    public final ShowableListMenu listener;

    public ListPopupPresenter(AppCompatSpinner owner, View view, ShowableListMenu listener) {
        super(view);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final ShowableListMenu getPopup() {
        return listener;
    }

    @Override
    @SuppressLint("SyntheticAccessor")
    public final boolean canShowPopup() {
        AppCompatSpinner owner = this.owner;
        if (!AppCompatSpinnerAccess.isPopupShowing(owner)) {
            AppCompatSpinnerAccess.showPopup(owner, owner.getTextDirection(), owner.getTextAlignment());
        }
        return true;
    }
}
