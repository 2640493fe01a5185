package app.core;

import android.graphics.Typeface;

/**
 * Receives the result of a text appearance's font request: the typeface (and whether it was
 * available at once) or the failure reason.
 */
public abstract class TextFontCallback {
    public abstract void onFontReady(Typeface typeface, boolean synchronous);

    public abstract void onFontFailed(int reason);
}
