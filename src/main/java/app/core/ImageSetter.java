package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/**
 * Puts a loaded bitmap into an ImageView: it fades in from what the view showed before, unless
 * fading is off or the bitmap came from memory; with indicators on, a small corner mark shows
 * where the bitmap came from (green memory, blue local, red network).
 */
public final class ImageSetter {
    private static final int FADE_DURATION_MS = 200;

    private ImageSetter() {
    }

    public static void setImage(ImageView view, Context context, Bitmap bitmap,
                                DataSourceType.ImageLoadListener loadedFrom, boolean noFade, boolean indicators) {
        Drawable image = new BitmapDrawable(context.getResources(), bitmap);
        if (indicators) {
            ColorDrawable mark = new ColorDrawable(indicatorColor(loadedFrom));
            LayerDrawable layered = new LayerDrawable(new Drawable[]{image, mark});
            int size = (int) (16 * context.getResources().getDisplayMetrics().density);
            layered.setLayerSize(1, size, size);
            image = layered;
        }
        if (noFade || loadedFrom == DataSourceType.ImageLoadListener.MEMORY) {
            view.setImageDrawable(image);
            return;
        }
        Drawable previous = view.getDrawable();
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable fade = new TransitionDrawable(new Drawable[]{previous, image});
        fade.setCrossFadeEnabled(true);
        view.setImageDrawable(fade);
        fade.startTransition(FADE_DURATION_MS);
    }

    private static int indicatorColor(DataSourceType.ImageLoadListener loadedFrom) {
        switch (loadedFrom) {
            case MEMORY:
                return Color.GREEN;
            case LOCAL:
                return Color.BLUE;
            default:
                return Color.RED;
        }
    }
}
