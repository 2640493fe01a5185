/*
 * Key whose equality and hash follow the WindowId read from a view when the key is built, so two
 * keys made from views reporting equal WindowIds are equal and hash alike.
 */
package app.core;

import android.view.View;
import android.view.WindowId;

public final class WindowIdKey implements PreferenceMarker {
    public final WindowId windowId;

    public WindowIdKey(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WindowIdKey) && ((WindowIdKey) obj).windowId.equals(this.windowId);
    }

    @Override
    public final int hashCode() {
        return this.windowId.hashCode();
    }
}
