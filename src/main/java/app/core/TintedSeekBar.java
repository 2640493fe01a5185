/*
 * A SeekBar that hands thumb drawable state and tick drawing to a SeekBarThumbHelper. The helper
 * is styled from the same attributes and seekBarStyle default as the bar itself.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.jaldavik.mobile.android.invest.R;

public final class TintedSeekBar extends SeekBar {
    public final SeekBarThumbHelper helper;

    public TintedSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        ColorResolver.warnIfUnthemed(this, getContext());
        this.helper = new SeekBarThumbHelper(this);
        this.helper.applyStyle(attributeSet, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarThumbHelper seekBarThumbHelper = this.helper;
        Drawable drawable = seekBarThumbHelper.thumb;
        // The thumb is invalidated only when it is stateful and setState reports a real change,
        // which avoids needless redraws.
        if (drawable != null && drawable.isStateful() && drawable.setState(seekBarThumbHelper.seekBar.getDrawableState())) {
            seekBarThumbHelper.seekBar.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.thumb;
        if (drawable != null) {
            // Skips any state-change animation on the thumb so it matches the bar at once.
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ticks are drawn after the standard bar so they appear on top of it.
        this.helper.drawTicks(canvas);
    }
}
