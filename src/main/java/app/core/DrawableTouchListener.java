/*
 * Turns a press on one of a TextView's four compound drawables into a call to the matching action.
 * On each ACTION_DOWN, onTouch reads the relative drawables (start, top, end, bottom), copies each
 * non-null one's bounds, moves the copy to where that drawable is estimated to sit inside the view
 * from its size and the view's padding, and tests whether the touch point falls inside. The first
 * drawable hit, in that order, decides the result: its action runs and the event is consumed, or,
 * if that action is null, the event is left unconsumed. The three label builders only produce
 * names passed to the Checks calls.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class DrawableTouchListener implements View.OnTouchListener {

    /**
     * One action per drawable slot; any may be null, in which case a touch on that drawable is not
     * consumed.
     */
    public final ResultTask<Defaults2> bottomAction;
    public final ResultTask<Defaults2> endAction;
    public final ResultTask<Defaults2> startAction;
    public final ResultTask<Defaults2> topAction;

    public DrawableTouchListener(ResultTask<Defaults2> startAction,
                                 ResultTask<Defaults2> topAction,
                                 ResultTask<Defaults2> endAction,
                                 ResultTask<Defaults2> bottomAction) {
        this.startAction     = startAction;
        this.topAction       = topAction;
        this.endAction       = endAction;
        this.bottomAction    = bottomAction;
    }

    // Assembles the null-check label for the compound drawables.
    private char[] drawablesLabel(int key) {
        // Each slot is filled from the key or from an earlier-set slot by XOR, so the order of the
        // assignments matters: a slot must be written before another line reads it.
        char[] cs = new char[33];
        cs[6] = (char) (0x37d6 ^ key);
        cs[5] = (char) (cs[6] ^ 0x1d);
        cs[29] = (char) (cs[6] ^ 0x5e);
        cs[16] = (char) (cs[5] ^ 0xf);
        cs[1] = (char) (cs[5] ^ 8);
        cs[24] = (char) (cs[29] ^ 0x5a);
        cs[8] = (char) (cs[1] ^ 0x10);
        cs[9] = (char) (cs[1] ^ 0xb);
        cs[25] = (char) (cs[6] ^ 0x19);
        cs[10] = (char) (cs[6] ^ 0x14);
        cs[18] = (char) (cs[5] ^ 8);
        cs[0] = (char) (cs[9] ^ 9);
        cs[11] = (char) (cs[6] ^ 0x34);
        cs[30] = (char) (cs[8] ^ 0x5b);
        cs[13] = (char) (cs[10] ^ 5);
        cs[19] = (char) (cs[6] ^ 3);
        cs[28] = (char) (cs[1] ^ 0x4d);
        cs[7] = (char) (cs[25] ^ 6);
        cs[3] = (char) (cs[24] ^ 0x37);
        cs[27] = (char) (cs[28] ^ 0x4d);
        cs[2] = (char) (cs[13] ^ 0x15);
        cs[23] = (char) (cs[13] ^ 0);
        cs[22] = (char) (cs[27] ^ 9);
        cs[32] = (char) (cs[8] ^ 0x5c);
        cs[20] = (char) (cs[23] ^ 0x33);
        cs[21] = (char) (cs[5] ^ 8);
        cs[4] = (char) (cs[0] ^ 8);
        cs[26] = (char) (cs[22] ^ 0x1a);
        cs[31] = (char) (cs[5] ^ 0x43);
        cs[15] = (char) (cs[10] ^ 5);
        cs[17] = (char) (cs[21] ^ 9);
        cs[14] = (char) (cs[4] ^ 0x18);
        cs[12] = (char) (cs[3] ^ 0x31);
        return cs;
    }

    // Assembles the null-check label for the touch event.
    private char[] eventLabel(int key) {
        // Same chained-XOR scheme as drawablesLabel, producing a five-character name.
        char[] cs = new char[5];
        cs[1] = (char) (0x19a5 ^ key);
        cs[3] = (char) (cs[1] ^ 0x18);
        cs[0] = (char) (cs[3] ^ 0xb);
        cs[2] = (char) (cs[0] ^ 0);
        cs[4] = (char) (cs[1] ^ 2);
        return cs;
    }

    // Assembles the null-check label for a drawable's bounds.
    private char[] boundsLabel(int key) {
        // Same chained-XOR scheme, producing a fourteen-character name used for every bounds check
        // in onTouch.
        char[] cs = new char[14];
        cs[6] = (char) (0x3348 ^ key);
        cs[13] = (char) (cs[6] ^ 0x47);
        cs[7] = (char) (cs[13] ^ 0x4d);
        cs[12] = (char) (cs[13] ^ 7);
        cs[4] = (char) (cs[7] ^ 0xb);
        cs[11] = (char) (cs[13] ^ 7);
        cs[2] = (char) (cs[6] ^ 0x1a);
        cs[9] = (char) (cs[4] ^ 0x47);
        cs[1] = (char) (cs[9] ^ 0x4d);
        cs[10] = (char) (cs[12] ^ 0);
        cs[3] = (char) (cs[10] ^ 0x6c);
        cs[8] = (char) (cs[11] ^ 0x5d);
        cs[0] = (char) (cs[9] ^ 0x4f);
        cs[5] = (char) (cs[0] ^ 0x12);
        return cs;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouch(View v, MotionEvent event)
    {
        Checks.requireNonNullParam(event, new String(eventLabel((0x6fb883f ^ 0x1c6b9205) - 103)).intern());

        // Only the initial press is handled; moves and releases return false so the view's own
        // handling still sees them.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;

        // A listener attached to anything other than a TextView has no compound drawables to test,
        // so it never consumes events there.
        final TextView v_tv = (v instanceof TextView) ? (TextView) v : null;
        if (v_tv == null) return false;

        // Relative order: index 0 is start, 1 top, 2 end, 3 bottom, which the switch cases below
        // rely on.
        final Drawable[] drs = v_tv.getCompoundDrawablesRelative();
        Checks.checkNotNullNamed(drs, new String(drawablesLabel(1181750439 - 526114170 + 121)).intern());

        // Touch coordinates are relative to the view, like the offsets computed below, and are
        // truncated to whole pixels.
        final int x = (int) event.getX();
        final int y = (int) event.getY();

        final int dmy = 0;
        for (int i = dmy; i < drs.length; i++) {
            final Drawable dr = drs[i];
            if (dr != null) {
                // A copy is moved so the drawable's own bounds stay untouched; only its width and
                // height carry over.
                final Rect db = new Rect(dr.getBounds());
                final String boundsName = new String(boundsLabel((0x1f88f039 ^ 0x4d23c39d) - 126)).intern();
                switch (i) {
                    case 0: {
                        final Rect bounds = dr.getBounds();
                        Checks.checkNotNullNamed(bounds, boundsName);
                        final Drawable top = v_tv.getCompoundDrawablesRelative()[1];
                        final Drawable bottom = v_tv.getCompoundDrawablesRelative()[3];
                        // Left edge at the start padding. The vertical centre is half of the view
                        // height when both or neither top and bottom drawables exist, or half of
                        // view height plus this drawable's height plus the top (or bottom)
                        // compound padding when only the top (or bottom) one exists. Example: view
                        // 100 high, no top or bottom drawable, 24-pixel icon gives y = 50 - 12 =
                        // 38.
                        db.offsetTo(v_tv.getPaddingStart(), (((top == null || bottom == null) ? top != null ? v_tv.getHeight() + bounds.height() + v_tv.getCompoundPaddingTop() : bottom == null ? v_tv.getHeight() : v_tv.getHeight() + bounds.height() + v_tv.getCompoundPaddingBottom() : v_tv.getHeight()) / 2) - (db.height() / 2));
                        break;
                    }

                    case 1:
                        // Centred horizontally with its top edge at the top padding; a 200-wide
                        // view and 24-pixel icon give x = 100 - 12 = 88.
                        db.offsetTo((v_tv.getWidth() / 2) - (db.width() / 2), v_tv.getPaddingTop());
                        break;

                    case 2: {
                        final Rect bounds = dr.getBounds();
                        Checks.checkNotNullNamed(bounds, boundsName);
                        final Drawable top = v_tv.getCompoundDrawablesRelative()[1];
                        final Drawable bottom = v_tv.getCompoundDrawablesRelative()[3];
                        // Same vertical rule as the start drawable, with the right edge at the end
                        // padding: width 200, end padding 16, icon 24 gives x = 160.
                        db.offsetTo(v_tv.getWidth() - v_tv.getPaddingEnd() - db.width(), (((top == null || bottom == null) ? top != null ? v_tv.getHeight() + bounds.height() + v_tv.getCompoundPaddingTop() : bottom == null ? v_tv.getHeight() : v_tv.getHeight() + bounds.height() + v_tv.getCompoundPaddingBottom() : v_tv.getHeight()) / 2) - (db.height() / 2));
                        break;
                    }

                    case 3:
                        // Centred horizontally with its bottom edge resting on the bottom padding.
                        db.offsetTo((v_tv.getWidth() / 2) - (db.width() / 2), v_tv.getHeight() - v_tv.getPaddingBottom() - db.height());
                        break;
                }

                // The first matching slot ends the scan even when its action is null, so later
                // slots whose rectangles overlap are not tried.
                if (db.contains(x, y)) {
                    switch (i) {
                        case 0:
                            if (startAction == null) return false;
                            startAction.invoke();
                            return true;

                        case 1:
                            if (topAction == null) return false;
                            topAction.invoke();
                            return true;

                        case 2:
                            if (endAction == null) return false;
                            endAction.invoke();
                            return true;

                        case 3:
                            if (bottomAction == null) return false;
                            bottomAction.invoke();
                            return true;
                    }
                }
            }
        }

        // No drawable rectangle contained the point.
        return false;
    }
}
