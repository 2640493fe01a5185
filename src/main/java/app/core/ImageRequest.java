package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Abstract request holder for an image loading operation.
 * Stores the owning DataSourceType, the image descriptor, display parameters,
 * and a weak reference to the target.
 */
public abstract class ImageRequest<T> {

    public final DataSourceType owner;
    public final ImageRequest2 source;
    public final TargetReference reference;
    public int placeholderResId;
    public int errorResId;
    public final boolean noFade;
    public final int priority;
    public final Drawable placeholder;
    public boolean canceled;
    public boolean paused;
    public final String tag;
    public final Object key;

    /** Weak reference to the target that remembers the request it belongs to. */
    public static final class TargetReference<M> extends WeakReference<M> {
        public final ImageRequest request;

        public TargetReference(ImageRequest request, M referent, ReferenceQueue<? super M> queue) {
            super(referent, queue);
            this.request = request;
        }
    }

    public ImageRequest(DataSourceType owner, Object target, ImageRequest2 source,
                        int priority, String tag) {
        this.owner = owner;
        this.source = source;
        // A null target gives no reference. A non-null target needs a non-null owner, because its
        // referenceQueue is read.
        this.reference = (target == null) ? null : new TargetReference(this, target, owner.referenceQueue);
        this.placeholderResId = 0;
        this.errorResId = 0;
        this.noFade = false;
        this.priority = priority;
        this.placeholder = null;
        this.tag = tag;
        // The request is its own key, so two keys are equal only for the same request.
        this.key = this;
    }

    public void cancel() {
        canceled = true;
    }

    public abstract void onBitmapLoaded(Bitmap bitmap, DataSourceType.ImageLoadListener loadListener);

    public abstract void onBitmapFailed(java.lang.Exception exception);

    public final T getTarget() {
        // This returns null once the target has been collected.
        return (reference == null) ? null : (T) reference.get();
    }

    /**
     * Loads this request's image on the calling thread (not the main thread). Returns null when
     * it cannot be loaded.
     */
    public Bitmap fetch() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("fetch() must not be called on the main thread");
        }
        try {
            return owner.loadBitmap(source);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /**
     * Shows the placeholder in view, then loads this request's image into it in the background;
     * on failure the view shows errorResId. callback (may be null) hears of the outcome: finish on
     * success, start on failure.
     */
    public void into(ImageView view, Session3 callback) {
        if (placeholderResId != 0) {
            view.setImageResource(placeholderResId);
        }
        owner.enqueue(new ImageViewTarget(owner, view, source, errorResId, tag, callback));
    }
}
