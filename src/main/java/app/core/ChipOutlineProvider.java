/*
 * Supplies a view's outline from the Chip given to the constructor. On each getOutline call, the
 * chip's current drawable writes its own outline; if the chip has no drawable, the outline's alpha
 * is set to zero instead.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip $this_updateOutline;

    public ChipOutlineProvider(Chip chip) {
        this.$this_updateOutline = chip;
    }

    @Override
    @TargetApi(21)
    public final void getOutline(View view, Outline outline) {
        android.graphics.drawable.Drawable drawable = this.$this_updateOutline.getChipDrawable();
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
