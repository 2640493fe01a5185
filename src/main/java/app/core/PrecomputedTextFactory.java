/*
 * Static helper that starts a PrecomputedText.Params builder from a TextPaint; PrecomputedText
 * exists only on API level 28 and later.
 */
package app.core;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class PrecomputedTextFactory {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
