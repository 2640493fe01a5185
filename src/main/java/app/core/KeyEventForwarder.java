/*
 * Passes each superDispatchKeyEvent call unchanged to the wrapped dispatcher and returns its
 * result.
 */
package app.core;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventDispatchHelper.KeyEventSuperDispatcher {
    public final KeyEventDispatchHelper.KeyEventSuperDispatcher target;

    public KeyEventForwarder(KeyEventDispatchHelper.KeyEventSuperDispatcher componentDialog) {
        this.target = componentDialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return this.target.superDispatchKeyEvent(event);
    }
}
