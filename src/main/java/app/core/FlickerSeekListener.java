/*
 * Listens to a SeekBar and copies its progress into the flicker surface's frame rate, clamped to
 * the range 0 to 100. Each callback first checks that its SeekBar argument is not null. The start
 * and stop tracking callbacks do nothing beyond that check, so only progress changes have an
 * effect.
 */
package app.core;

import android.widget.SeekBar;

public final class FlickerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FlickerView view;

    public FlickerSeekListener(final FlickerView view) {
        super();
        char[] cs = new char[11];
        cs[6] = (char) (0xffffb2f4 ^ 0xffffb286);
        cs[3] = (char) (cs[6] ^ 0x11);
        cs[2] = (char) (cs[6] ^ 0x1b);
        cs[8] = (char) (cs[3] ^ 0xa);
        cs[4] = (char) (cs[2] ^ 2);
        cs[5] = (char) (cs[8] ^ 0xc);
        cs[1] = (char) (cs[8] ^ 5);
        cs[0] = (char) (cs[5] ^ 3);
        cs[9] = (char) (cs[2] ^ 0xc);
        cs[7] = (char) (cs[5] ^ 0x33);
        cs[10] = (char) (cs[9] ^ 0x12);
        // A null view is rejected when the listener is built, so later callbacks can use the view
        // without checking it.
        Checks.requireNonNullParam(view, new String(cs).intern());
        this.view = view;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Only the null check runs here; the end of a drag changes nothing, because the rate was
        // already applied by each progress change.
        char[] cs = new char[7];
        cs[6] = (char) (0x2822 ^ 0x2850);
        cs[5] = (char) (cs[6] ^ 0x13);
        cs[4] = (char) (cs[6] ^ 0x30);
        cs[2] = (char) (cs[6] ^ 0x17);
        cs[1] = (char) (cs[4] ^ 0x27);
        cs[0] = (char) (cs[6] ^ 1);
        cs[3] = (char) (cs[6] ^ 0x19);
        Checks.requireNonNullParam(seekBar, new String(cs).intern());
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        char[] cs = new char[7];
        cs[0] = (char) (0xffffcfa8 ^ 0xffffcfdb);
        cs[4] = (char) (cs[0] ^ 0x31);
        cs[5] = (char) (cs[0] ^ 0x12);
        cs[1] = (char) (cs[5] ^ 4);
        cs[2] = (char) (cs[5] ^ 4);
        cs[3] = (char) (cs[5] ^ 0xa);
        cs[6] = (char) (cs[3] ^ 0x19);
        Checks.requireNonNullParam(seekBar, new String(cs).intern());
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int frameRate;
        char[] cs = new char[7];
        cs[2] = (char) (0x5197 ^ 0x51f2);
        cs[0] = (char) (cs[2] ^ 0x16);
        cs[6] = (char) (cs[2] ^ 0x17);
        cs[4] = (char) (cs[2] ^ 0x27);
        cs[1] = (char) (cs[4] ^ 0x27);
        cs[5] = (char) (cs[6] ^ 0x13);
        cs[3] = (char) (cs[6] ^ 0x19);
        Checks.requireNonNullParam(seekBar, new String(cs).intern());
        // The surface is fetched again on every change rather than stored, so the listener always
        // writes to the view's current surface.
        ZoomGLSurfaceView surfaceView = this.view.getFlickerSurface();
        int renderMode = ZoomGLSurfaceView.DEFAULT_RENDER_MODE;
        // The raw progress is written first and is only overwritten when it lies outside the
        // range.
        surfaceView.frameRate = progress;
        // keep the frame rate within 0..100
        if (progress < 0 || progress > 100) {
            // For example, progress -5 becomes 0 and progress 150 becomes 100, while 42 is kept as
            // written above.
            if (progress < 0) {
                frameRate = 0;
            } else {
                frameRate = 100;
            }
            surfaceView.frameRate = frameRate;
        }
    }
}
