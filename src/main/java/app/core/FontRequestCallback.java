/*
 * Wraps another font callback so that a loaded typeface is applied to a text paint before the
 * wrapped callback is told about it.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Applies a retrieved typeface to the paint before passing the result on to the delegate.
 */

public final class FontRequestCallback extends TextFontCallback {
    public final ResourceFont applier;
    public final Context context;
    public final TextPaint paint;
    public final TextFontCallback delegate;

    public FontRequestCallback(ResourceFont applier, Context context, TextPaint paint, TextFontCallback delegate) {

        this.applier = applier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontReady(Typeface typeface, boolean isRequestFailed) {
        // Applying first means the delegate already sees the updated paint when it is notified.
        applier.applyTypeface(context, paint, typeface);
        delegate.onFontReady(typeface, isRequestFailed);
    }

    @Override
    public final void onFontFailed(int result) {
        // A failure leaves the paint untouched.
        delegate.onFontFailed(result);
    }
}
