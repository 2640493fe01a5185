/*
 * Reads the indeterminate and progress drawables from a style and rebuilds them before setting
 * them on the held ProgressBar. Bitmap images become rounded shapes whose bitmap shader repeats
 * horizontally. applyStyle drives the work. prepareDrawable recurses through wrapper and layer
 * drawables, replacing each BitmapDrawable and, when asked, wrapping the shape in a ClipDrawable
 * so the bar's level controls how much is drawn. cachedBitmap is shared across all calls and keeps
 * the first bitmap seen.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressDrawableHelper {
    /**
     * Index 0 is read as the indeterminate drawable and index 1 as the progress drawable, matching
     * the getCachedDrawable indices in applyStyle.
     */
    public static final int[] ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Set from the first BitmapDrawable that prepareDrawable meets. This class never replaces it
     * afterwards, and it stays null if no bitmap is found.
     */
    public Bitmap cachedBitmap;
    public final ProgressBar progressBar;

    public ProgressDrawableHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Loads style from attributes and applies them to the internal ProgressBar
     */
    public void applyStyle(AttributeSet attributeSet, int i) {
        StyledAttributes obtain = StyledAttributes.obtain(progressBar.getContext(), attributeSet, ATTRS, i);
        Drawable drawable = obtain.getCachedDrawable(0);
        if (drawable != null) {
            // Each animation frame is rebuilt with clipping and added to a new AnimationDrawable
            // with its original duration and the original one-shot flag. Drawables of other types
            // are set unchanged.
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                final int numberOfFrames = animationDrawable.getNumberOfFrames();
                drawable = new AnimationDrawable();
                ((AnimationDrawable) drawable).setOneShot(animationDrawable.isOneShot());
                for (int i2 = 0; i2 < numberOfFrames; i2++) {
                    Drawable prepareDrawable = prepareDrawable(animationDrawable.getFrame(i2), true);
                    // 10000 is the top of the Drawable level range, so each clipped frame is shown
                    // in full rather than cut off.
                    prepareDrawable.setLevel(10000);
                    ((AnimationDrawable) drawable).addFrame(prepareDrawable, animationDrawable.getDuration(i2));
                }
                drawable.setLevel(10000);
            }
            progressBar.setIndeterminateDrawable(drawable);
        }
        Drawable cachedDrawable = obtain.getCachedDrawable(1);
        if (cachedDrawable != null) {
            // Passed false, so clipping here happens only for layers whose ids pass the check
            // inside prepareDrawable.
            progressBar.setProgressDrawable(prepareDrawable(cachedDrawable, false));
        }
        // Recycled only after both drawables have been read, since the cached lookups come from
        // this object.
        obtain.recycle();
    }

    /**
     * Converts a drawable to a tiled version of itself. It will recursively
     * traverse layer and wrapped drawables.
     */
    public final Drawable prepareDrawable(Drawable drawable, boolean b) {
        // A wrapper is updated in place and the same wrapper is returned. A null inner drawable
        // leaves it untouched.
        if (drawable instanceof androidx.core.graphics.drawable.WrappedDrawable) {
            final androidx.core.graphics.drawable.WrappedDrawable wrappedDrawable = (androidx.core.graphics.drawable.WrappedDrawable) drawable;
            final Drawable wrappedDrawable2 = wrappedDrawable.getWrappedDrawable();
            if (wrappedDrawable2 != null) {
                wrappedDrawable.setWrappedDrawable(prepareDrawable(wrappedDrawable2, b));
            }
        } else {
            if (drawable instanceof LayerDrawable) {
                final LayerDrawable layerDrawable = (LayerDrawable) drawable;
                final int numberOfLayers = layerDrawable.getNumberOfLayers();
                final Drawable[] array = new Drawable[numberOfLayers];
                for (int i = 0; i < numberOfLayers; ++i) {
                    final int id = layerDrawable.getId(i);
                    // The flag passed in by the caller is not forwarded here. Only this layer's id
                    // decides whether it is clipped.
                    array[i] = prepareDrawable(layerDrawable.getDrawable(i), id == 16908301 || id == 16908303);
                }
                // A new LayerDrawable is needed because the prepared layers may be new objects.
                // The loop below then copies id, gravity, size and insets for each index so the
                // layout matches the source.
                final LayerDrawable layerDrawable2 = new LayerDrawable(array);
                for (int j = 0; j < numberOfLayers; ++j) {
                    layerDrawable2.setId(j, layerDrawable.getId(j));
                    layerDrawable2.setLayerGravity(j, layerDrawable.getLayerGravity(j));
                    layerDrawable2.setLayerWidth(j, layerDrawable.getLayerWidth(j));
                    layerDrawable2.setLayerHeight(j, layerDrawable.getLayerHeight(j));
                    layerDrawable2.setLayerInsetLeft(j, layerDrawable.getLayerInsetLeft(j));
                    layerDrawable2.setLayerInsetRight(j, layerDrawable.getLayerInsetRight(j));
                    layerDrawable2.setLayerInsetTop(j, layerDrawable.getLayerInsetTop(j));
                    layerDrawable2.setLayerInsetBottom(j, layerDrawable.getLayerInsetBottom(j));
                    layerDrawable2.setLayerInsetStart(j, layerDrawable.getLayerInsetStart(j));
                    layerDrawable2.setLayerInsetEnd(j, layerDrawable.getLayerInsetEnd(j));
                }
                return layerDrawable2;
            }
            else if (drawable instanceof BitmapDrawable) {
                final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                final Bitmap bitmap = bitmapDrawable.getBitmap();
                // Only the first bitmap is kept. For example, if the progress drawable has two
                // bitmap layers, the first layer's bitmap stays cached.
                if (cachedBitmap == null) {
                    cachedBitmap = bitmap;
                }
                // Rounded corner shape
                final ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[] { 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f }, null, null));
                // Set the color filter of the bitmap as that of the original bitmap
                shapeDrawable.getPaint().setShader((Shader)new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
                // Carrying the original paint's color filter over keeps any tint on the
                // replacement shape.
                shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                drawable = (Drawable)shapeDrawable;
                if (b) {
                    // Clipping lets the bar's level decide how much of the shape is drawn.
                    drawable = (Drawable)new ClipDrawable(drawable, 3, 1);
                }
            }
        }
        // Drawables of any other type, and wrappers, come back as the same object.
        return drawable;
    }
}
