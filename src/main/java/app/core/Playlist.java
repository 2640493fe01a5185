package app.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One image load shared by several requests for the same image: the first request and the ones
 * attached to it later. PriorityExecutor runs it; the result goes to every request that is not
 * cancelled, on the main thread.
 */
public final class Playlist implements Runnable {
    private static final AtomicInteger NEXT_ORDER = new AtomicInteger();

    public final ImageRequest first;
    public final List<ImageRequest> rest = new ArrayList<>();
    public final int priority;
    public final int order;

    public Playlist(ImageRequest first) {
        this.first = first;
        this.priority = first.priority;
        this.order = NEXT_ORDER.incrementAndGet();
    }

    /** Adds another request for the same image. */
    public void attach(ImageRequest request) {
        synchronized (rest) {
            rest.add(request);
        }
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        Exception failure = null;
        try {
            bitmap = first.owner.loadBitmap(first.source);
        } catch (Exception e) {
            failure = e;
        }
        final Bitmap result = bitmap;
        final Exception error = failure;
        new Handler(Looper.getMainLooper()).post(() -> {
            List<ImageRequest> all = new ArrayList<>();
            all.add(first);
            synchronized (rest) {
                all.addAll(rest);
            }
            for (ImageRequest request : all) {
                if (request.canceled) {
                    continue;
                }
                if (result != null) {
                    request.onBitmapLoaded(result, DataSourceType.loadedFrom(request.source));
                } else {
                    request.onBitmapFailed(error);
                }
            }
        });
    }
}
