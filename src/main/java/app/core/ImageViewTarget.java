/*
 * Loads an image into an ImageView, read through the inherited reference, and reports to an
 * optional Session3 listener. A loaded bitmap goes to ImageSetter with the owner's context and
 * flag and the noFade setting, and then the listener's finish is called. A null bitmap is treated
 * as a broken invariant and raises an AssertionError. On failure, any running animation is
 * stopped, the error resource or the placeholder is shown, and the listener's start is called.
 * cancel marks the request canceled and drops the listener, so neither callback can notify it
 * afterwards.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget extends ImageRequest<ImageView> {
    /**
     * May be null from construction, and cancel sets it to null; both callbacks check it before
     * use.
     */
    public Session3 listener;

    public ImageViewTarget(DataSourceType dataSourceType, ImageView imageView, ImageRequest2 imageRequest2, int i, String str, Session3 session3) {
        super(dataSourceType, imageView, imageRequest2, i, str);
        this.listener = session3;
    }

    @Override // app.core.ImageRequest
    public final void cancel() {
        // The listener is cleared here, so a result that arrives after cancel still updates the
        // view but no longer notifies the listener.
        this.canceled = true;
        if (this.listener != null) {
            this.listener = null;
        }
    }

    @Override // app.core.ImageRequest
    public final void onBitmapLoaded(Bitmap bitmap, DataSourceType.ImageLoadListener imageLoadListener) {
        ImageView imageView;
        DataSourceType dataSourceType;
        if (bitmap != null) {
            // If the reference no longer yields a view, the bitmap is dropped silently and the
            // listener is not told.
            imageView = (ImageView) this.reference.get();
            if (imageView == null) {
                return;
            }
            dataSourceType = this.owner;
            Context context = dataSourceType.context;
            // The owner supplies both the context and the flag, so the owner must be set whenever
            // a bitmap arrives.
            ImageSetter.setImage(imageView, context, bitmap, imageLoadListener, this.noFade, dataSourceType.flag);
            Session3 session3 = this.listener;
            // finish is the success signal; onBitmapFailed uses start instead.
            if (session3 != null) {
                session3.finish();
                return;
            }
            return;
        }
        // The slots are filled by chained XOR from one seed, so their order matters. The text
        // becomes a format pattern, with this request as its only argument, for the AssertionError
        // below.
        char[] cArr = new char[47];
        cArr[34] = 453 ^ 427;
        cArr[12] = (char) (78 ^ cArr[34]);
        cArr[33] = (char) (0 ^ cArr[12]);
        cArr[26] = (char) (1 ^ cArr[34]);
        cArr[4] = (char) (77 ^ cArr[33]);
        cArr[19] = (char) (26 ^ cArr[34]);
        cArr[0] = (char) (46 ^ cArr[26]);
        cArr[29] = (char) (25 ^ cArr[34]);
        cArr[10] = (char) (3 ^ cArr[29]);
        cArr[32] = (char) (28 ^ cArr[19]);
        cArr[11] = (char) (2 ^ cArr[4]);
        cArr[27] = (char) (6 ^ cArr[32]);
        cArr[46] = (char) (50 ^ cArr[0]);
        cArr[8] = (char) (68 ^ cArr[12]);
        cArr[18] = (char) (22 ^ cArr[46]);
        cArr[16] = (char) (29 ^ cArr[4]);
        cArr[45] = (char) (86 ^ cArr[46]);
        cArr[9] = (char) (83 ^ cArr[46]);
        cArr[43] = (char) (81 ^ cArr[16]);
        cArr[31] = (char) (26 ^ cArr[27]);
        cArr[6] = (char) (0 ^ cArr[31]);
        cArr[21] = (char) (5 ^ cArr[45]);
        cArr[39] = (char) (4 ^ cArr[29]);
        cArr[2] = (char) (25 ^ cArr[4]);
        cArr[35] = (char) (27 ^ cArr[6]);
        cArr[40] = (char) (85 ^ cArr[21]);
        cArr[17] = (char) (31 ^ cArr[39]);
        cArr[13] = (char) (13 ^ cArr[34]);
        cArr[36] = (char) (1 ^ cArr[43]);
        cArr[25] = (char) (29 ^ cArr[2]);
        cArr[24] = (char) (17 ^ cArr[18]);
        cArr[41] = (char) (2 ^ cArr[34]);
        cArr[14] = (char) (79 ^ cArr[21]);
        cArr[30] = (char) (73 ^ cArr[36]);
        cArr[44] = (char) (42 ^ cArr[33]);
        cArr[7] = (char) (18 ^ cArr[29]);
        cArr[38] = (char) (9 ^ cArr[41]);
        cArr[1] = (char) (126 ^ cArr[44]);
        cArr[20] = (char) (17 ^ cArr[19]);
        cArr[22] = (char) (5 ^ cArr[8]);
        cArr[3] = (char) (69 ^ cArr[21]);
        cArr[42] = (char) (126 ^ cArr[44]);
        cArr[23] = (char) (10 ^ cArr[25]);
        cArr[5] = (char) (28 ^ cArr[41]);
        cArr[28] = (char) (79 ^ cArr[26]);
        cArr[15] = (char) (1 ^ cArr[41]);
        cArr[37] = (char) (30 ^ cArr[41]);
        String message = String.format(new String(cArr).intern(), this);
        throw new AssertionError(message);
    }

    @Override // app.core.ImageRequest
    public final void onBitmapFailed(Exception exc) {
        // As on success, a missing view ends the callback without showing a fallback and without
        // notifying the listener.
        ImageView imageView = (ImageView) this.reference.get();
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        // Stopping an animated drawable keeps it from running on under the fallback image.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        // A nonzero priority is used as a drawable resource id and wins over the placeholder. If
        // it is zero and the placeholder is null, the view keeps whatever it already shows.
        int i = this.priority;
        if (i != 0) {
            imageView.setImageResource(i);
        } else {
            Drawable drawable2 = this.placeholder;
            if (drawable2 != null) {
                imageView.setImageDrawable(drawable2);
            }
        }
        Session3 session3 = this.listener;
        if (session3 != null) {
            // The listener is notified even when no fallback image was applied.
            session3.start();
        }
    }
}
