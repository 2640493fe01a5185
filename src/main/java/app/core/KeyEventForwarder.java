/*
 * Routes a key event to the dialog's own superDispatchKeyEvent and returns that method's result.
 */
package app.core;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventDispatchHelper.KeyEventSuperDispatcher {
    public final ComponentDialog2 target;

    public KeyEventForwarder(ComponentDialog2 componentDialog) {
        this.target = componentDialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return this.target.superDispatchKeyEvent(event);
    }
}
