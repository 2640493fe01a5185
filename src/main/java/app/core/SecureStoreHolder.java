/*
 * Lazily creates one process-wide ContextHolder2 on first request, built on the application
 * context when there is one; later calls return it and ignore their context.
 */
package app.core;

import android.content.Context;

public final class SecureStoreHolder {

    public static final SecureStoreHolder INSTANCE = new SecureStoreHolder();
    public ContextHolder2 store = null;

    public static ContextHolder2 getStore(Context context) {
        // Check and creation both happen under the INSTANCE lock, so concurrent first calls build
        // only one store.
        synchronized (INSTANCE) {
            if(INSTANCE.store == null) {
                final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                INSTANCE.store = new ContextHolder2(appContext);
            }
            return INSTANCE.store;
        }
    }
}
