/*
 * Shows a Bitmap in an image view on the main thread and returns Defaults2.INSTANCE whatever the
 * input.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

public final class BitmapToImageView extends FunctionBase implements Transformer {
    public final ImageView imageView;

    public BitmapToImageView(ShapeableImageView imageView) {
        super(1);
        this.imageView = imageView;
    }

    @Override
    public final Object transform(Object arg) {
        Bitmap bitmap = (Bitmap) arg;
        if (bitmap != null) {
            // Posted to the main looper so the view is touched only on the UI thread; a null
            // bitmap posts nothing.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(2, imageView, bitmap));
        }
        return Defaults2.INSTANCE;
    }
}
