/*
 * Click listener that runs one stored ResultTask. actionType only selects which label accompanies
 * the null check on that task. Cases 0 and 1 behave the same, and every other value builds a
 * second label before invoking the task the same way, so each branch ends by calling action.invoke
 * once.
 */
package app.core;

import android.view.View;

import de.jaldavik.mobile.modules.support.impl.SupportRequestSupportFragment;

public final class ButtonClickDispatcher implements View.OnClickListener {
    public final int actionType;

    public final ResultTask action;

    public ButtonClickDispatcher(ResultTask onConfirm, int actionType) {
        this.actionType = actionType;
        this.action = onConfirm;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        char[] chars = new char[7];
        // This label is built on every click, even when the default branch then builds and uses
        // its own.
        chars[5] = (char) (0xffff87d1 ^ 0xffff87be);
        chars[2] = (char) (chars[5] ^ 0xc);
        chars[3] = (char) (chars[5] ^ 0x1b);
        chars[4] = (char) (chars[2] ^ 0xa);
        chars[0] = (char) (chars[4] ^ 0x4d);
        chars[1] = (char) (chars[2] ^ 2);
        chars[6] = (char) (chars[3] ^ 0x1a);
        String text = new String(chars).intern();
        ResultTask listener = this.action;
        switch (actionType) {
            case 0: {
                Checks.checkNotNullParameter(listener, text);
                listener.invoke();
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(listener, text);
                listener.invoke();
                return;
            }
            default: {
                char[] otherChars = new char[9];
                // The nine-character label is seeded in otherChars[8]; each later entry depends on
                // one already set, so the order is fixed.
                otherChars[8] = (char) (0xffffbbb0 ^ 0xffffbbdc);
                otherChars[7] = (char) (otherChars[8] ^ 9);
                otherChars[5] = (char) (otherChars[8] ^ 2);
                otherChars[6] = (char) (otherChars[7] ^ 6);
                otherChars[3] = (char) (otherChars[5] ^ 0x2d);
                otherChars[0] = (char) (otherChars[3] ^ 0x67);
                otherChars[1] = (char) (otherChars[3] ^ 0x2c);
                otherChars[4] = (char) (otherChars[3] ^ 0x22);
                otherChars[2] = (char) (otherChars[7] ^ 0xb);
                Checks.checkNotNullParameter(listener, new String(otherChars).intern());
                listener.invoke();
                return;
            }
        }
    }
}
