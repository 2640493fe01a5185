/*
 * Bridges a view's window attach and detach callbacks to a StateHolder: attaching calls onReset on
 * the holder and detaching calls onUpdate. The holder is only weakly referenced, so a view that
 * keeps this listener registered does not keep the holder strongly reachable. Once the holder is
 * collected, both callbacks do nothing.
 */
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Listener to attach and detach events.
 */
public final class AttachStateListener3 implements View.OnAttachStateChangeListener {

    /**
     * The garbage collector can clear this reference once no strong reference to the holder
     * remains, so each callback re-reads it and checks for null.
     */
    public final WeakReference<StateHolder> targetRef;

    /**
     * @param target the {@link StateHolder} notified on attach and detach; held weakly
     */
    public AttachStateListener3(StateHolder target) {
        // Builds the parameter name for the null-check message; a null target fails here, before
        // the weak reference is created.
        char[] chars = new char[9];
        chars[2] = (char) (0xffffedcf ^ 0xffffedaa);
        chars[6] = (char) (chars[2] ^ 1);
        chars[3] = (char) (chars[6] ^ 0x13);
        chars[8] = (char) (chars[3] ^ 0x1b);
        chars[7] = (char) (chars[3] ^ 0x12);
        chars[0] = (char) (chars[7] ^ 0x13);
        chars[4] = (char) (chars[3] ^ 0x3a);
        chars[5] = (char) (chars[4] ^ 0x22);
        chars[1] = (char) (chars[6] ^ 0xd);
        String msg = new String(chars).intern();
        Checks.requireNonNullParam(target, msg);
        targetRef = new WeakReference<>(target);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Same null-check pattern as the constructor, applied to the view argument, which is
        // otherwise unused.
        char[] chars = {(char) (0xfffff785 ^ 0xfffff7f3)};
        String msg = new String(chars).intern();
        Checks.requireNonNullParam(v, msg);
        StateHolder layoutModel = targetRef.get();
        if (layoutModel != null) {
            layoutModel.onReset();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        char[] chars = {(char) (0xfffff4ac ^ 0xfffff4da)};
        String msg = new String(chars).intern();
        Checks.requireNonNullParam(v, msg);
        StateHolder layoutModel = targetRef.get();
        if (layoutModel != null) {
            layoutModel.onUpdate();
        }
    }
}
