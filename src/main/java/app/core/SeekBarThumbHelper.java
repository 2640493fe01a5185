/*
 * Reads drawable and tint attributes from the AppCompatSeekBar styleable and draws a repeated
 * marker drawable across a SeekBar. applyStyle first lets ProgressDrawableHelper apply its
 * styling. It then passes the drawable at index 0 to SeekBar.setThumb and keeps the drawable at
 * index 1 in the field named thumb. Finally it reads the tint mode and tint list and calls
 * updateThumbTint to apply them to a mutated copy. drawTicks draws that stored drawable once per
 * step across the bar's padded width.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.jaldavik.mobile.android.invest.R;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

public final class SeekBarThumbHelper extends ProgressDrawableHelper {
    public final SeekBar seekBar;
    public Drawable thumb;
    public ColorStateList thumbTintList;
    public PorterDuff.Mode thumbTintMode;
    public boolean hasThumbTint;
    public boolean hasThumbTintMode;

    public SeekBarThumbHelper(SeekBar seekBar) {
        super(seekBar);
        this.thumbTintList = null;
        this.thumbTintMode = null;
        this.hasThumbTint = false;
        this.hasThumbTintMode = false;
        this.seekBar = seekBar;
    }

    @Override
    public final void applyStyle(AttributeSet attrs, int defStyleAttr) {
        // The defStyleAttr argument is not used; both the superclass and the attribute lookup use
        // R.attr.seekBarStyle.
        super.applyStyle(attrs, R.attr.seekBarStyle);
        SeekBar sb = this.seekBar;
        Context context = sb.getContext();
        int[] iArr = R.styleable.AppCompatSeekBar;
        StyledAttributes obtain = StyledAttributes.obtain(context, attrs, iArr, R.attr.seekBarStyle);
        // Records the styleable attribute data on the view, with 0 as the default style resource.
        ViewCompat.saveAttributeDataForStyleable(sb, sb.getContext(), iArr, attrs, obtain.attributes, R.attr.seekBarStyle, 0);

        Drawable drawableByLayerId = obtain.getCachedDrawable(0);
        if (drawableByLayerId != null) {
            sb.setThumb(drawableByLayerId);
        }

        Drawable drawable = obtain.getDrawable(1);
        // Clears the previous drawable's callback before it is replaced, so the old drawable no
        // longer invalidates this seek bar.
        Drawable drawable2 = this.thumb;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.thumb = drawable;
        if (drawable != null) {
            drawable.setCallback(sb);
            // The new drawable takes the bar's layout direction and current drawable state, so it
            // renders in the right state before the next state change.
            int layoutDirection = ViewCompat.getLayoutDirection(sb);
            DrawableCompat.setLayoutDirection(drawable, layoutDirection);
            if (drawable.isStateful()) {
                drawable.setState(sb.getDrawableState());
            }
            updateThumbTint();
        }
        sb.invalidate();

        // Index 3 holds the tint mode and index 2 the tint list. Each flag is set only when its
        // attribute is present, so updateThumbTint leaves the drawable unmutated when no tint
        // attribute exists. An unrecognised mode int keeps the current mode.
        if (obtain.hasValue(3)) {
            this.thumbTintMode = DrawableUtils.toPorterDuffMode(obtain.getInt(3, -1), this.thumbTintMode);
            this.hasThumbTintMode = true;
        }
        if (obtain.hasValue(2)) {
            this.thumbTintList = obtain.getColorStateList(2);
            this.hasThumbTint = true;
        }
        // recycle must follow the last read from obtain. The call after it applies the tint values
        // just read, which the earlier call inside the drawable branch did not yet have.
        obtain.recycle();
        updateThumbTint();
    }

    public final void updateThumbTint() {
        Drawable drawable = this.thumb;
        if (drawable != null && (this.hasThumbTint || this.hasThumbTintMode)) {
            // mutate gives the drawable its own state, so tinting it does not change other
            // drawables that share its constant state.
            Drawable mutate = drawable.mutate();
            this.thumb = mutate;
            if (this.hasThumbTint) {
                DrawableCompat.setTintList(mutate, this.thumbTintList);
            }
            if (this.hasThumbTintMode) {
                DrawableCompat.setTintMode(this.thumb, this.thumbTintMode);
            }
            if (this.thumb.isStateful()) {
                this.thumb.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTicks(Canvas canvas) {
        if (this.thumb != null) {
            SeekBar sb = this.seekBar;
            int max = sb.getMax();
            // A max of 0 or 1 draws nothing. Otherwise a copy is drawn at every step from 0 to max
            // inclusive, which is max + 1 copies.
            if (max > 1) {
                int intrinsicWidth = this.thumb.getIntrinsicWidth();
                int intrinsicHeight = this.thumb.getIntrinsicHeight();
                // A negative intrinsic size, such as -1 when there is none, falls back to a
                // half-extent of 1, which gives 2-by-2 bounds centred on the origin.
                int i = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                int i2 = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                this.thumb.setBounds(-i, -i2, i, i2);

                // Example: width 200, left and right padding 10 each, and max 4 give a spacing of
                // 45. The five copies then land at x 10, 55, 100, 145 and 190, each centred
                // vertically.
                float width = (float) ((sb.getWidth() - sb.getPaddingLeft()) - sb.getPaddingRight()) / max;
                int save = canvas.save();
                canvas.translate(sb.getPaddingLeft(), sb.getHeight() / 2);
                for (int i3 = 0; i3 <= max; i3++) {
                    this.thumb.draw(canvas);
                    canvas.translate(width, 0.0F);
                }
                // Undoes the translations so that drawing after this call is unaffected.
                canvas.restoreToCount(save);
            }
        }
    }
}
