/*
 * Wraps another TypefaceCallback so the paint is changed before the wrapped callback hears about
 * the retrieved typeface. Completion codes pass through unchanged.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Applies a retrieved typeface to the paint before passing the result on to the delegate.
 */

public final class FontRequestCallback extends TypefaceCallback {
    public final TypefaceApplier applier;
    public final Context context;
    public final TextPaint paint;
    public final TypefaceCallback delegate;

    public FontRequestCallback(TypefaceApplier applier, Context context, TextPaint paint, TypefaceCallback delegate) {
        super(0);

        this.applier = applier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface, boolean isRequestFailed) {
        // Runs before the delegate call, even when isRequestFailed is true, so the delegate can
        // count on the paint already holding the typeface.
        applier.applyTypeface(context, paint, typeface);
        delegate.onTypefaceRetrieved(typeface, isRequestFailed);
    }

    @Override
    public final void onFontRequestFinished(int result) {
        delegate.onFontRequestFinished(result);
    }
}
