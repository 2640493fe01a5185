/*
 * Holds one image load: the owner, the image descriptor, the priority, the tag and a weak link to
 * the target. Subclasses decide what happens on load or failure. The target is reached only
 * through a TargetReference registered on the owner's reference queue, so the request does not
 * keep the target alive. Once the target is collected, code polling that queue can map it back to
 * this request. The constructor fixes the display fields at zero, false or null.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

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
    public final int placeholderResId;
    public final int errorResId;
    public final boolean noFade;
    public final int priority;
    public final Drawable placeholder;
    /**
     * Set by cancel() and never cleared in this class.
     */
    public boolean canceled;
    public boolean paused;
    public final String tag;
    /**
     * Set to the request itself, so each request is keyed by its own identity.
     */
    public final Object key;

    /** Weak reference to the target that remembers the request it belongs to. */
    public static final class TargetReference<M> extends WeakReference<M> {
        /**
         * Lets a cleared reference taken from the queue lead back to its request.
         */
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
        // A null target gives a null reference, and getTarget then returns null.
        this.reference = (target == null) ? null : new TargetReference(this, target, owner.referenceQueue);
        this.placeholderResId = 0;
        this.errorResId = 0;
        this.noFade = false;
        this.priority = priority;
        this.placeholder = null;
        this.tag = tag;
        this.key = this;
    }

    public void cancel() {
        canceled = true;
    }

    public abstract void onBitmapLoaded(Bitmap bitmap, DataSourceType.ImageLoadListener loadListener);

    public abstract void onBitmapFailed(java.lang.Exception exception);

    public final T getTarget() {
        // Returns null both when no target was given and after the target has been
        // garbage-collected.
        return (reference == null) ? null : (T) ((TargetReference) reference).get();
    }
}
