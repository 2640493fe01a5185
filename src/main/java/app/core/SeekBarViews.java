/*
 * Holds the views of a two-slider row: a title, a container and a primary and a secondary SeekBar.
 * The constructor takes them in the order title, container, primary, secondary.
 */
package app.core;

import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public final class SeekBarViews {

    public final SeekBar secondarySlider;
    public final LinearLayout container;
    public final TextView titleView;
    public final SeekBar primarySlider;

    public SeekBarViews(final TextView textView, final LinearLayout linearLayout, final SeekBar seekBar, final SeekBar seekBar2) {
        this.titleView = textView;
        this.container = linearLayout;
        this.primarySlider = seekBar;
        this.secondarySlider = seekBar2;
    }
}
