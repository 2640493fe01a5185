/*
 * Measures an inline replacement span whose width and height come from a font data table, scaling
 * them so the span matches the current paint's font height. The constructor rejects null font
 * data. getSize reads the table, records the resulting factor in scale, and reports the paint's
 * vertical metrics to the caller. Subclasses supply the drawing, since ReplacementSpan leaves draw
 * abstract.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class ScaledSpan extends ReplacementSpan {
    /**
     * Source of the stored width and height, read again on every measurement.
     */
    public final FlatTable fontData;
    /**
     * Reused as a scratch buffer by each getSize call rather than allocating new metrics per
     * measurement.
     */
    public final Paint.FontMetricsInt metrics;
    /**
     * Starts at 1 and is overwritten by each getSize call, so it holds the factor from the most
     * recent measurement.
     */
    public float scale;

    public ScaledSpan(FlatTable fontData) {
        this.metrics = new Paint.FontMetricsInt();
        this.scale = 1.0f;
        // Null font data is rejected up front with a message built from character constants, so
        // getSize can dereference fontData without further checks.
        if (fontData == null) {
            char[] messageChars = new char[23];
            messageChars[8] = (char) (0x625a ^ 0x627a);
            messageChars[4] = (char) (messageChars[8] ^ 0x44);
            messageChars[9] = (char) (messageChars[8] ^ 0x43);
            messageChars[6] = (char) (messageChars[9] ^ 0x17);
            messageChars[22] = (char) (messageChars[8] ^ 0x4c);
            messageChars[14] = (char) (messageChars[9] ^ 0x17);
            messageChars[20] = (char) (messageChars[9] ^ 0x16);
            messageChars[11] = (char) (messageChars[4] ^ 0xa);
            messageChars[15] = (char) (messageChars[14] ^ 0x54);
            messageChars[7] = (char) (messageChars[22] ^ 0xd);
            messageChars[3] = (char) (messageChars[20] ^ 0x14);
            messageChars[1] = (char) (messageChars[4] ^ 1);
            messageChars[18] = (char) (messageChars[11] ^ 0x4e);
            messageChars[10] = (char) (messageChars[1] ^ 4);
            messageChars[12] = (char) (messageChars[1] ^ 0xb);
            messageChars[13] = (char) (messageChars[22] ^ 3);
            messageChars[16] = (char) (messageChars[18] ^ 0x42);
            messageChars[21] = (char) (messageChars[22] ^ 0);
            messageChars[2] = (char) (messageChars[22] ^ 0x18);
            messageChars[19] = (char) (messageChars[18] ^ 0x4e);
            messageChars[0] = (char) (messageChars[22] ^ 1);
            messageChars[17] = (char) (messageChars[15] ^ 0x45);
            messageChars[5] = (char) (messageChars[9] ^ 2);
            String message = new String(messageChars).intern();
            throw new NullPointerException(message);
        }
        this.fontData = fontData;
    }

    // Scales the stored width to the height of the paint's font.
    @Override
    public final int getSize(Paint paint, @SuppressLint({"UnknownNullness"}) CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.metrics;
        paint.getFontMetricsInt(metrics);
        // Font height in pixels. Ascent is negative, so ascent -30 and descent 8 give 38.
        float height = 1.0f * Math.abs(metrics.descent - metrics.ascent);
        FlatTable fontData = this.fontData;
        MetadataEntry table = fontData.getTable();
        // Fields are found through offsets, and an offset of zero means the field is absent and
        // its value is 0.
        int heightOffset = table.readShortAt(14);
        short widthValue = 0;
        // For a stored height of 76 and a font height of 38, scale becomes 0.5.
        this.scale = height / (heightOffset != 0 ? table.buffer.getShort(heightOffset + table.position) : (short) 0);
        FlatTable fontData2 = this.fontData;
        MetadataEntry table2 = fontData2.getTable();
        int heightOffset2 = table2.readShortAt(14);
        if (heightOffset2 != 0) {
            table2.buffer.getShort(heightOffset2 + table2.position);
        }
        FlatTable fontData3 = this.fontData;
        MetadataEntry table3 = fontData3.getTable();
        // The width field is read at offset 12. When it is absent, widthValue stays 0 and the span
        // measures zero wide.
        int widthOffset = table3.readShortAt(12);
        if (widthOffset != 0) {
            widthValue = table3.buffer.getShort(widthOffset + table3.position);
        }
        // Truncates toward zero, then narrows to short. A stored width of 100 at scale 0.5 gives
        // 50.
        int width = (short) (int) (((float) widthValue) * this.scale);
        // Copying the paint's metrics keeps the line height the same as the surrounding text.
        // Callers may pass null when they only need the width.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return width;
    }
}
