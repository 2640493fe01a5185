/*
 * A ContextWrapper subclass with a shared static lock object, and a helper that reads a context's
 * resources again unless the context is already wrapped or its resources are an EmptyComponent.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

public final class InvestContextWrapper extends ContextWrapper {
    public static final Object lock = new Object();

    /**
     * A null context passes the instanceof test and then throws NullPointerException at the first
     * getResources call.
     */
    public static void ensureWrapped(Context context) {
        if (!(context instanceof InvestContextWrapper) && !(context.getResources() instanceof EmptyComponent)) {
            context.getResources();
        }
    }

    protected InvestContextWrapper() {
        // The base context is null, so inherited delegating calls such as getResources have no
        // context to forward to.
        super(null);
    }
}
