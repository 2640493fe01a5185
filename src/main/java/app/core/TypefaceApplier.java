/*
 * Runnable that hands a loaded typeface to target's callback listener when run.
 */
package app.core;

import android.graphics.Typeface;

public final class TypefaceApplier implements Runnable {
    public final AppUtils2 target;
    public final Typeface typeface;

    public TypefaceApplier(AppUtils2 target, Typeface typeface) {
        this.target = target;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        // target must be a ResultCallbackHandler or this cast throws; a null callback makes run a
        // no-op.
        TypefaceCallbacks.Listener listener = ((ResultCallbackHandler) this.target).callback;
        if (listener != null) {
            listener.onTypefaceLoaded(this.typeface);
        }
    }
}
