/*
 * Scroller whose scrolls all run for one fixed duration chosen at construction. Both startScroll
 * variants forward to the five-argument superclass method with the stored duration, so a caller
 * cannot shorten or lengthen a scroll. The constructor rejects a null or negative duration before
 * any scroll can start.
 */
package app.core;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Scroller;

public final class DurationScroller extends Scroller {
    public final int duration;

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);

    }

    /**
     * The parameter named duration is unused; this.duration replaces it, so even explicit
     * durations from callers are overridden.
     */
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    public DurationScroller(Context context, AccelerateDecelerateInterpolator mInterpolator, Integer duration) {
        super(context, mInterpolator);
        char[] cArr0 = new char[12];
        cArr0[3] = (char) (0x1c39 ^ 0x1c56);
        cArr0[8] = (char) (cArr0[3] ^ 0x1b);
        cArr0[7] = (char) (cArr0[3] ^ 0xe);
        cArr0[10] = (char) (cArr0[3] ^ 0);
        cArr0[0] = (char) (cArr0[3] ^ 0xe);
        cArr0[4] = (char) (cArr0[3] ^ 0x2b);
        cArr0[11] = (char) (cArr0[4] ^ 0x2a);
        cArr0[5] = (char) (cArr0[0] ^ 0x14);
        cArr0[9] = (char) (cArr0[10] ^ 6);
        cArr0[6] = (char) (cArr0[5] ^ 7);
        cArr0[2] = (char) (cArr0[0] ^ 0x15);
        cArr0[1] = (char) (cArr0[8] ^ 1);
        // Null is rejected here, before the unboxing on the next line, which would otherwise fail
        // with NullPointerException.
        Checks.requireNonNullParam(duration, new String(cArr0).intern());
        this.duration = duration.intValue();
        // Zero and positive values return normally; only a negative value reaches the throw below.
        // The field is already assigned at this point, but the exception aborts construction, so
        // no instance holding a negative duration is ever returned.
        if ((this.duration >= 0 ? (char) 1 : (char) 0) != 0) {
            return;
        }
        char[] cArr = new char[19];
        cArr[1] = (char) (0xffffb954 ^ 0xffffb935);
        cArr[16] = (char) (cArr[1] ^ 0xf);
        cArr[5] = (char) (cArr[16] ^ 0xa);
        cArr[11] = (char) (cArr[1] ^ 8);
        cArr[12] = (char) (cArr[11] ^ 0x1b);
        cArr[2] = (char) (cArr[16] ^ 7);
        cArr[15] = (char) (cArr[12] ^ 0x17);
        cArr[3] = (char) (cArr[11] ^ 5);
        cArr[18] = (char) (cArr[12] ^ 0x5c);
        cArr[10] = (char) (cArr[3] ^ 0x19);
        cArr[0] = (char) (cArr[15] ^ 0x23);
        cArr[14] = (char) (cArr[12] ^ 0x1f);
        cArr[6] = (char) (cArr[12] ^ 0x52);
        cArr[8] = (char) (cArr[6] ^ 0x45);
        cArr[7] = (char) (cArr[6] ^ 0x52);
        cArr[17] = (char) (cArr[7] ^ 6);
        cArr[9] = (char) (cArr[5] ^ 0x15);
        cArr[4] = (char) (cArr[15] ^ 0);
        cArr[13] = (char) (cArr[8] ^ 0);
        throw new IllegalArgumentException(new String(cArr).intern().toString());
    }
}
