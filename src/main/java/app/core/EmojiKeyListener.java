/*
 * Wraps another KeyListener so that backspace and forward-delete key-downs go first to
 * EmojiCompat.handleOnKeyDown, which may remove an emoji from the Editable as a single unit. When
 * EmojiCompat handles the key, the meta-key state is adjusted and the wrapped listener is skipped
 * for that key-down. Every other key-down, and every key-up, other-key, input-type and
 * meta-clearing call, goes unchanged to the wrapped listener.
 */
package app.core;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements KeyListener {
    /**
     * Receives every call except the key-downs that EmojiCompat reports as handled.
     */
    public final KeyListener delegate;
    public final KeyDownHelper helper;

    public EmojiKeyListener(KeyListener keyListener) {
        this.delegate = keyListener;
        this.helper = new KeyDownHelper();
    }

    @Override
    public boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        boolean handled;
        this.helper.getClass();
        // The emoji class is initialised by the static call below (its lock is not public).
        Object ignored = androidx.emoji2.text.EmojiCompat.class;
        // Only KEYCODE_DEL and KEYCODE_FORWARD_DEL reach EmojiCompat; any other key code leaves
        // handled false, so the delegate decides.
        if (keyCode != KeyEvent.KEYCODE_DEL) {
            handled = keyCode != KeyEvent.KEYCODE_FORWARD_DEL ? false : androidx.emoji2.text.EmojiCompat.handleOnKeyDown(editable, keyCode, keyEvent);
        } else {
            handled = androidx.emoji2.text.EmojiCompat.handleOnKeyDown(editable, keyCode, keyEvent);
        }
        if (handled) {
            // Consumes pending one-shot modifier state as a normal keypress would, because the
            // wrapped listener never sees this key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        // The short-circuit means a handled delete is not passed on, so the delegate cannot delete
        // a second time.
        return handled || this.delegate.onKeyDown(view, editable, keyCode, keyEvent);
    }

    @Override
    public int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public void clearMetaKeyState(View view, Editable editable, int states) {
        this.delegate.clearMetaKeyState(view, editable, states);
    }

    @Override
    public boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, keyCode, keyEvent);
    }

    public static final class KeyDownHelper {}
}
