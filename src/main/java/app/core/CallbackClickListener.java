/*
 * Extends UnderlineClickableSpan so that a click runs the task held in the stored RequestOptions,
 * passing includeFontPadding on to the superclass.
 */
package app.core;

import android.view.View;

public final class CallbackClickListener extends UnderlineClickableSpan {

    public final RequestOptions callbacks;

    public CallbackClickListener(RequestOptions listeners, boolean includeFontPadding) {
        super(includeFontPadding);
        this.callbacks = listeners;
    }

    @Override
    public final void onClick(View widget) {
        char[] paramName = new char[6];
        paramName[2] = (char) (0xffff8dae ^ 0xffff8dca);
        paramName[3] = (char) (paramName[2] ^ 3);
        paramName[0] = (char) (paramName[3] ^ 0x10);
        paramName[5] = (char) (paramName[3] ^ 0x13);
        paramName[4] = (char) (paramName[5] ^ 0x11);
        paramName[1] = (char) (paramName[5] ^ 0x1d);
        // The clicked view must not be null; this check runs before the task is invoked.
        Checks.requireNonNullParam(widget, new String(paramName).intern());
        this.callbacks.task.invoke();
    }
}
