/*
 * Draws one emoji glyph. It swaps the paint's typeface for the metadata typeface, draws two chars
 * from the shared emoji char array, then restores the caller's typeface so later text on that
 * paint is unaffected.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class EmojiGlyphSpan extends ScaledSpan {
    protected EmojiGlyphSpan() {
        super(null);
    }

    @Override
    public final void draw(Canvas canvas, @SuppressLint("UnknownNullness") CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        androidx.emoji2.text.EmojiCompat.get();
        FlatTable fontData = this.fontData;
        EmojiMetadataRepo metaDataObject = fontData.metadataList;
        Typeface typeface = metaDataObject.typeface;
        Typeface oldTypeface = paint.getTypeface();
        paint.setTypeface(typeface);
        // Each glyph takes two chars in the array, so index 3 starts at char 6.
        int start2 = 2 * fontData.index;
        canvas.drawText(metaDataObject.emojiCharArray, start2, 2, x, y, paint);
        paint.setTypeface(oldTypeface);
    }
}
