/*
 * Supplies the Context held by a ContextHolder. The holder's field is read on every get() call, so
 * a later change to it shows up in the next result, and each value goes through the provider null
 * check before it is returned.
 */
package app.core;

import android.content.Context;

public final class ContextProvider2 implements ValueSupplier<Context> {
    public final ContextHolder appModule;

    public ContextProvider2(ContextHolder contextHolder) {
        this.appModule = contextHolder;
    }

    @Override
    public final Context get() {
        Context context = appModule.context;
        LazyFactory.requireNonNullFromProvider(context);
        return context;
    }
}
