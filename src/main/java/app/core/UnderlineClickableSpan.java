/*
 * A clickable text span whose underline is set by a constructor flag instead of the platform
 * default. Subclasses still provide the click handling.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class UnderlineClickableSpan extends ClickableSpan {

    /**
     * Fixed at construction and applied on every draw-state update.
     */
    public final boolean underlined;

    public UnderlineClickableSpan(final boolean underlined) {
        this.underlined = underlined;
    }

    @Override
    public final void updateDrawState(final TextPaint paint) {
        final char[] chars = new char[9];
        chars[0] = (char) (0x5256 ^ 0x5222);
        chars[4] = (char) (chars[0] ^ 0x24);
        chars[3] = (char) (chars[0] ^ 0);
        chars[7] = (char) (chars[3] ^ 0x1a);
        chars[5] = (char) (chars[4] ^ 0x31);
        chars[1] = (char) (chars[4] ^ 0x35);
        chars[6] = (char) (chars[3] ^ 0x1d);
        chars[8] = (char) (chars[7] ^ 0x1a);
        chars[2] = (char) (chars[4] ^ 0x28);
        // Fails fast on a null paint, with a parameter name built from XOR'd chars, before any
        // drawing state is touched.
        Checks.requireNonNullParam(paint, new String(chars).intern());
        // The parent call runs first and sets link styling, including its default underline. The
        // next line then overrides the underline with the flag, so swapping the order would lose
        // the flag.
        super.updateDrawState(paint);
        paint.setUnderlineText(underlined);
    }
}
