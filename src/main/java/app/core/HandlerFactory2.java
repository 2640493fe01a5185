/*
 * Creates Handlers whose messages are asynchronous, so Looper sync barriers do not hold them back.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory2 {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
