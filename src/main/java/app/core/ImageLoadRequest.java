/*
 * An image request whose success and failure callbacks do nothing, passing null and 0 to the
 * superclass beside the loader, listener and URL.
 */
package app.core;

import android.graphics.Bitmap;

public final class ImageLoadRequest extends ImageRequest<Void> {
    public ImageLoadRequest(DataSourceType imageLoader, ImageRequest2 listener, String urlString) {
        super(imageLoader, null, listener, 0, urlString);
    }

    @Override
    public final void onBitmapFailed(Exception exception) { }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, DataSourceType.ImageLoadListener listener) { }
}
