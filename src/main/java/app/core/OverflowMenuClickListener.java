package app.core;

import android.view.View;
import android.view.Window;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.ToolbarWidgetWrapper wrapper;
    public final androidx.appcompat.view.menu.ActionMenuItem menuItem;

    public OverflowMenuClickListener(androidx.appcompat.widget.ToolbarWidgetWrapper dVar) {
        this.wrapper = dVar;
        // The item is built once from the wrapper's context and dVar.i, so every click reports the
        // same instance.
        this.menuItem = new androidx.appcompat.view.menu.ActionMenuItem(dVar.getContext(), 0, android.R.id.home, 0, 0,
                androidx.appcompat.widget.ToolbarWidgetWrapperAccess.getTitle(dVar));
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.widget.ToolbarWidgetWrapper wrapper = this.wrapper;
        // Read at click time, so a later change to the callback or the prepared flag takes effect without a
        // new listener.
        Window.Callback callback = androidx.appcompat.widget.ToolbarWidgetWrapperAccess.getWindowCallback(wrapper);
        // Reports the click to the window callback as a selection of the menu item.
        if (callback != null && androidx.appcompat.widget.ToolbarWidgetWrapperAccess.isMenuPrepared(wrapper)) {
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
