/*
 * Turns a SeekBar's progress into a zoom level on the FlickerView's surface. The constructor
 * null-checks the view and stores it as the host. Each drag reads the surface from the host and
 * applies the progress shifted by 50. The two touch-tracking callbacks do nothing beyond
 * null-checking the SeekBar.
 */
package app.core;

import android.widget.SeekBar;

public final class FlickerSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    /**
     * Read on every progress change to reach the current surface, so the surface itself is never
     * cached here.
     */
    public final FlickerView host;

    public FlickerSeekListener2(FlickerView flickerView) {
        // The parameter name for the null check is assembled character by character through XOR
        // chains, so the fill order follows the dependencies between slots rather than index
        // order.
        char[] cs = new char[11];
        cs[8] = (char) (0xffffaaec ^ 0xffffaa85);
        cs[7] = (char) (cs[8] ^ 0x3f);
        cs[0] = (char) (cs[7] ^ 0x30);
        cs[1] = (char) (cs[8] ^ 5);
        cs[2] = (char) (cs[0] ^ 0xf);
        cs[5] = (char) (cs[0] ^ 3);
        cs[4] = (char) (cs[1] ^ 7);
        cs[9] = (char) (cs[5] ^ 0);
        cs[6] = (char) (cs[1] ^ 0x1e);
        cs[10] = (char) (cs[7] ^ 0x21);
        cs[3] = (char) (cs[8] ^ 0xa);
        // The check runs before the field is assigned.
        Checks.requireNonNullParam(flickerView, new String(cs).intern());
        this.host = flickerView;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        char[] cs = new char[7];
        cs[4] = (char) (0x7336 ^ 0x7374);
        cs[6] = (char) (cs[4] ^ 0x30);
        cs[1] = (char) (cs[6] ^ 0x17);
        cs[0] = (char) (cs[6] ^ 1);
        cs[2] = (char) (cs[1] ^ 0);
        cs[3] = (char) (cs[0] ^ 0x18);
        cs[5] = (char) (cs[6] ^ 0x13);
        Checks.requireNonNullParam(seekBar, new String(cs).intern());
        // The surface is fetched on each callback, so any surface the host returns at that moment
        // receives the zoom.
        ZoomGLSurfaceView surface = this.host.getFlickerSurface();
        int companion = ZoomGLSurfaceView.DEFAULT_RENDER_MODE;
        // Progress is offset by 50, so progress 0 gives a zoom of 50 and progress 100 gives 150;
        // the fromUser flag is ignored, so programmatic progress changes zoom too.
        surface.setZoomPercent(i + 50);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        char[] cs = new char[7];
        cs[0] = (char) (0xffffee87 ^ 0xffffeef4);
        cs[1] = (char) (cs[0] ^ 0x16);
        cs[3] = (char) (cs[0] ^ 0x18);
        cs[4] = (char) (cs[1] ^ 0x27);
        cs[5] = (char) (cs[4] ^ 0x23);
        cs[6] = (char) (cs[0] ^ 1);
        cs[2] = (char) (cs[3] ^ 0xe);
        // The only work on touch start is this null check; dragging behaviour lives entirely in
        // onProgressChanged.
        Checks.requireNonNullParam(seekBar, new String(cs).intern());
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        char[] cs = new char[7];
        cs[5] = (char) (0xffffd17c ^ 0xffffd11d);
        cs[3] = (char) (cs[5] ^ 0xa);
        cs[4] = (char) (cs[5] ^ 0x23);
        cs[1] = (char) (cs[4] ^ 0x27);
        cs[6] = (char) (cs[1] ^ 0x17);
        cs[0] = (char) (cs[4] ^ 0x31);
        cs[2] = (char) (cs[6] ^ 0x17);
        // As with touch start, releasing the thumb triggers no zoom change; the last
        // onProgressChanged value stays applied.
        Checks.requireNonNullParam(seekBar, new String(cs).intern());
    }
}
