/*
 * Wraps one FontLoader.loadTypeface call as a Callable so it can be handed to an executor; the
 * four constructor values are kept and passed through unchanged when call runs.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AsyncLoadTask implements Callable {
    public final String fileName;
    public final Context context;
    public final EncodedPayload callback;
    public final int flags;

    public AsyncLoadTask(String fileName, Context context, EncodedPayload callback, int flags) {
        this.fileName = fileName;
        this.context = context;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object call() throws Exception {
        return FontLoader.loadTypeface(fileName, context, callback, flags);
    }
}
