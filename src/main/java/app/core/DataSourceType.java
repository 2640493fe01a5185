package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's image loader: load(url) gives a request for one image, which either fetches the
 * bitmap on the calling thread or loads it in the background into an ImageView. Remote images
 * (http, https) come over the network, every other URI through the content resolver.
 */
public final class DataSourceType {

    /** Where a bitmap came from. */
    public enum ImageLoadListener {
        MEMORY,
        LOCAL,
        NETWORK
    }

    private static volatile DataSourceType instance;

    public final Context context;

    /** When set, loaded images show where they came from (debug indicators). */
    public boolean flag;

    /** Queue of the weak target references of the requests in flight. */
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The request currently loading into each target, so a newer request replaces an older one. */
    private final Map<Object, ImageRequest> targetRequests = new WeakHashMap<>();

    public DataSourceType(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The shared loader, bound to the application context. */
    public static DataSourceType getInstance() {
        DataSourceType loader = instance;
        if (loader == null) {
            synchronized (DataSourceType.class) {
                loader = instance;
                if (loader == null) {
                    loader = new DataSourceType(de.jaldavik.sdepot.launch.DepotApplication.appContext);
                    instance = loader;
                }
            }
        }
        return loader;
    }

    /** A request for the image at url; a null url gives a request that always fails. */
    public ImageRequest load(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        return new ImageLoadRequest(this, new ImageRequest2(uri, 0, 0, 0, null, 0), url);
    }

    /** Where the request's image is read from. */
    public static ImageLoadListener loadedFrom(ImageRequest2 request) {
        String scheme = request.uri == null ? null : request.uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme) ? ImageLoadListener.NETWORK : ImageLoadListener.LOCAL;
    }

    /** Reads and decodes the request's image on the calling thread. */
    public Bitmap loadBitmap(ImageRequest2 request) throws IOException {
        if (request.uri == null) {
            throw new IOException("No image uri");
        }
        InputStream stream;
        HttpURLConnection connection = null;
        if (loadedFrom(request) == ImageLoadListener.NETWORK) {
            connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            if (code >= 300) {
                connection.disconnect();
                throw new IOException("HTTP " + code);
            }
            stream = connection.getInputStream();
        } else {
            stream = this.context.getContentResolver().openInputStream(request.uri);
            if (stream == null) {
                throw new IOException("Cannot open " + request.uri);
            }
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (request.config != null) {
                options.inPreferredConfig = request.config;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + request.uri);
            }
            return bitmap;
        } finally {
            stream.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Loads the action's image in the background and hands the result to the action on the main
     * thread, unless it was cancelled or replaced by a newer request for the same target.
     */
    public void enqueue(final ImageRequest action) {
        final Object target = action.getTarget();
        if (target != null) {
            synchronized (this.targetRequests) {
                ImageRequest previous = this.targetRequests.put(target, action);
                if (previous != null && previous != action) {
                    previous.cancel();
                }
            }
        }
        this.executor.execute(() -> {
            Bitmap bitmap = null;
            Exception failure = null;
            try {
                bitmap = loadBitmap(action.source);
            } catch (Exception e) {
                failure = e;
            }
            final Bitmap result = bitmap;
            final Exception error = failure;
            this.mainHandler.post(() -> {
                if (target != null) {
                    synchronized (this.targetRequests) {
                        if (this.targetRequests.get(target) == action) {
                            this.targetRequests.remove(target);
                        }
                    }
                }
                if (action.canceled) {
                    return;
                }
                if (result != null) {
                    action.onBitmapLoaded(result, loadedFrom(action.source));
                } else {
                    action.onBitmapFailed(error);
                }
            });
        });
    }
}
