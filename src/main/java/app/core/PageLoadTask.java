/*
 * Loads a typeface for the given key, context, request and mode on whichever executor runs this
 * Callable, and returns a FontLoader.TypefaceResult. Any Throwable from loadTypeface becomes
 * result code -3 and is not propagated to the caller.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

public final class PageLoadTask
        implements Callable {
    public final String key;
    public final Context context;
    public final EncodedPayload request;
    public final int mode;

    public PageLoadTask(final String key, final Context context,
                        final EncodedPayload request, final int mode) {
        this.key = key;
        this.context = context;
        this.request = request;
        this.mode = mode;
    }

    @Override
    public final Object call() throws Exception {
        FontLoader.TypefaceResult result;
        try {
            result = FontLoader.loadTypeface(key, context, request, mode);
        } catch (final Throwable t) {
            // Any failure is reported as result code -3.
            result = new FontLoader.TypefaceResult(-3);
        }
        return result;
    }
}
