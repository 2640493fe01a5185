/*
 * Collects text, paint, width and layout options in mutable fields, and build() turns them into a
 * StaticLayout through StaticLayout.Builder. The constructor's defaults give left-to-right,
 * normally aligned text with unlimited lines, padding included and no extra spacing.
 */
package app.core;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBuilder {
    public Layout.Alignment alignment;
    public TextUtils.TruncateAt ellipsize;
    public int end;
    public float extraSpacingVertical;
    public int hyphenationFrequency;
    public boolean includePad;
    public int maxLines;
    public float multVertical;
    public final TextPaint paint;
    public CharSequence text;
    public boolean textDir;
    public final int width;

    public static final class LayoutException extends Exception {
    }

    public TextLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        // Reads the text's length, so a null text throws here; end starts at the whole text.
        this.end = this.text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.multVertical = 1.0f;
        // 1 matches Layout.HYPHENATION_FREQUENCY_NORMAL.
        this.hyphenationFrequency = 1;
        this.includePad = true;
    }

    public final StaticLayout build() throws LayoutException {
        if (this.text == null) {
            this.text = "";
        }
        CharSequence charSequence = this.text;
        int max = Math.max(0, this.width);
        // A single-line layout is ellipsized to the width first, so end is clamped afterwards. For
        // example, 40 characters shortened to 12 turn an end of 40 into 12, and that value stays
        // in the field for later builds.
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize(charSequence, this.paint, (float) max, this.ellipsize);
        }
        this.end = Math.min(charSequence.length(), this.end);
        if (this.textDir && this.maxLines == 1) {
            // Right-to-left single-line text switches to ALIGN_OPPOSITE, and the field keeps that
            // value for any later build.
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder textDirection = StaticLayout.Builder.obtain(charSequence, 0, this.end, this.paint, max).setAlignment(this.alignment).setIncludePad(this.includePad).setTextDirection(this.textDir ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            textDirection.setEllipsize(truncateAt);
        }
        textDirection.setMaxLines(this.maxLines);
        // Line spacing is set only when a value differs from the defaults of 0 extra and a 1.0
        // multiplier.
        if (!(this.extraSpacingVertical == 0.0f && this.multVertical == 1.0f)) {
            textDirection.setLineSpacing(this.extraSpacingVertical, this.multVertical);
        }
        // Hyphenation is applied only to multi-line layouts.
        if (this.maxLines > 1) {
            textDirection.setHyphenationFrequency(this.hyphenationFrequency);
        }
        return textDirection.build();
    }
}
