/*
 * Turns a click on a view into a menu item selection sent to a window callback. The constructor
 * builds one SimpleMenuItem from the wrapper's context and its i field, and that same item is
 * passed on every click.
 */
package app.core;

import android.view.View;
import android.view.Window;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.d wrapper;
    public final SimpleMenuItem menuItem;

    public OverflowMenuClickListener(androidx.appcompat.widget.d dVar) {
        this.wrapper = dVar;
        this.menuItem = new SimpleMenuItem(dVar.a.getContext(), dVar.i);
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.widget.d wrapper = this.wrapper;
        // Read at click time rather than in the constructor, so a callback set or cleared later is
        // honoured.
        Window.Callback callback = wrapper.l;
        // Reports the click to the window callback as a selection of the menu item.
        if (callback != null && wrapper.m) {
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
