/*
 * A Runnable that delivers a retrieved Typeface to the font callback held by a
 * TypefaceLoader.ResultCallbackHandler, and does nothing when that callback is null.
 */
package app.core;

import android.graphics.Typeface;

public final class TypefaceApplier implements Runnable {
    public final androidx.core.provider.FontsContractCompat.FontRequestCallback target;
    public final Typeface typeface;

    public TypefaceApplier(androidx.core.provider.FontsContractCompat.FontRequestCallback target, Typeface typeface) {
        this.target = target;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        // target must be a ResultCallbackHandler, or the cast fails.
        androidx.core.content.res.ResourcesCompat.FontCallback listener = ((TypefaceLoader.ResultCallbackHandler) this.target).callback;
        if (listener != null) {
            listener.onFontRetrieved(this.typeface);
        }
    }
}
