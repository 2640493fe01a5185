/*
 * Loads an Android Typeface either from a font-provider request or from resource-based font info,
 * and reports to an optional callback. Provider requests first try a system font by query name,
 * then a key-based cache, and otherwise fetch on the calling thread, on an executor with a
 * timeout, or asynchronously with concurrent requests for one key merged into a single fetch.
 * Every non-null result is stored in a static cache under createCacheKey. The static initializer
 * chooses the resource loader by SDK level.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TypefaceLoader {
    public static final tj4 loaderImpl;
    public static final mj2<String, Typeface> typefaceCache;

    static {
        int sdkVersion = Build.VERSION.SDK_INT;
        // SDK 29 and above uses rj4, SDK 28 uses qj4, and anything older uses pj4.
        loaderImpl = sdkVersion >= 29 ? new rj4() : sdkVersion >= 28 ? new qj4() : new pj4();
        typefaceCache = new mj2<>(16);
    }

    public static Typeface loadTypeface(
            Context context,
            tc1.b fontInfo,
            Resources resources,
            int id,
            String path,
            int weight,
            int italic,
            sl3.e callback,
            boolean isBlocking
    ) {
        Typeface typeface;
        load:
        {
            if (fontInfo instanceof tc1.e) {
                tc1.e providerInfo = (tc1.e) fontInfo;
                // A null or empty query skips the system font lookup, and cachedTypeface stays
                // null.
                String query = providerInfo.d;
                typeface = null;
                boolean writeToCache = false;
                Typeface cachedTypeface;
                if (query != null && !query.isEmpty()) {
                    cachedTypeface = Typeface.create(query, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    // A match that is only the default typeface does not count.
                    if (cachedTypeface == null || cachedTypeface.equals(defaultTypeface)) {
                        cachedTypeface = null;
                    }
                } else {
                    cachedTypeface = null;
                }
                if (cachedTypeface != null) { // font is already loaded, return immediately
                    if (callback != null) {
                        callback.b(cachedTypeface);
                    }
                    return cachedTypeface;
                }

                // Chooses the synchronous path: blocking calls take it when providerInfo.c is 0,
                // and non-blocking calls take it when there is no callback.
                if (isBlocking ? providerInfo.c == 0 : callback == null) {
                    writeToCache = true;
                }
                int timeout;
                // A blocking call waits at most providerInfo.b ms. The value -1 means the fetch
                // runs directly on the calling thread.
                if (isBlocking) {
                    timeout = providerInfo.b;
                } else {
                    timeout = -1;
                }

                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                ResultCallbackHandler resultCallback = new ResultCallbackHandler(callback);
                nc1 request = providerInfo.a;
                // Results and failures for the caller are posted through this main-looper handler
                // to the wrapped callback.
                sq requestCallback = new sq(resultCallback, handler);
                if (writeToCache) {
                    mj2<String, Typeface> workerCache = sc1.a;
                    String requestId = request.e;
                    char[] chars = syncCacheKeyInfix((0x740d3e39 ^ 0x6011041) - 2);
                    // The key joins the request id, a one-char separator and the italic value. A
                    // hit is posted to the callback and returned without fetching.
                    String cacheKey = requestId + new String(chars).intern() + italic;
                    Typeface cached = sc1.a.a(cacheKey);
                    if (cached != null) {
                        handler.post(new qq(resultCallback, cached));
                        typeface = cached;
                    } else if (timeout == -1) {
                        sc1.a fontResult = sc1.a(cacheKey, context, request, italic);
                        requestCallback.a(fontResult);
                        typeface = fontResult.a;
                    } else {
                        // The fetch is submitted to sc1.b and waited on. An ExecutionException is
                        // rethrown as RuntimeException, and a timeout becomes an
                        // InterruptedException.
                        oc1 fetchTask = new oc1(cacheKey, context, request, italic);
                        try {
                            Future future = sc1.b.submit(fetchTask);
                            long timeoutMillis = timeout;
                            Object value;
                            try {
                                value = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            } catch (InterruptedException e) {
                                throw e;
                            } catch (TimeoutException e) {
                                char[] messageChars = timeoutMessage(94 - 769836664 ^ 0x900a9a40);
                                String message = new String(messageChars).intern();
                                throw new InterruptedException(message);
                            }
                            sc1.a fontResult = (sc1.a) value;
                            requestCallback.a(fontResult);
                            typeface = fontResult.a;
                        } catch (InterruptedException e) {
                            sr3 fontCallback = requestCallback.a;
                            rq failure = new rq(fontCallback, -3);
                            requestCallback.b.post(failure);
                        }
                    }
                } else {
                    mj2<String, Typeface> workerCache = sc1.a;
                    String requestId = request.e;
                    char[] chars = asyncCacheKeyInfix(-92 - 368694897 ^ 0x962bbb3c);
                    String cacheKey = requestId + new String(chars).intern() + italic;
                    Typeface cached = sc1.a.a(cacheKey);
                    if (cached != null) {
                        handler.post(new qq(resultCallback, cached));
                        typeface = cached;
                    } else {
                        pc1 reply = new pc1(requestCallback);
                        // The pending-reply map is guarded by sc1.c. When a list already exists
                        // for the key, this reply joins it and the method returns null, so the
                        // running fetch answers every waiting caller.
                        synchronized (sc1.c) {
                            e34<String, ArrayList<a00<sc1.a>>> pendingReplies = sc1.d;
                            ArrayList<a00<sc1.a>> replies = pendingReplies.getOrDefault(cacheKey, null);
                            if (replies != null) {
                                // A request for this font is already running
                                replies.add(reply);
                                break load;
                            }
                            ArrayList<a00<sc1.a>> newReplies = new ArrayList<>();
                            newReplies.add(reply);
                            pendingReplies.put(cacheKey, newReplies);
                        }
                        qc1 fetchTask = new qc1(cacheKey, context, request, italic);
                        ThreadPoolExecutor executor = sc1.b;
                        rc1 onReply = new rc1(cacheKey);
                        Handler replyHandler;
                        // Replies go to the current thread's looper, or to the main looper when
                        // the thread has none.
                        if (Looper.myLooper() == null) {
                            Looper fallbackLooper = Looper.getMainLooper();
                            replyHandler = new Handler(fallbackLooper);
                        } else {
                            replyHandler = new Handler();
                        }
                        // gl3 runs fetchTask on the executor and hands its result to onReply on
                        // replyHandler. The async path returns null because typeface is still null
                        // here.
                        executor.execute(new gl3<>(replyHandler, fetchTask, onReply));
                    }
                }
            } else {
                // For resource fonts the callback gets the typeface on success or failure code -3
                // when the loader returns null.
                typeface = loaderImpl.a(context, (tc1.c) fontInfo, resources, italic);
                if (callback != null) {
                    if (typeface != null) {
                        callback.b(typeface);
                    } else {
                        callback.a(-3);
                    }
                }
            }
        }
        // Only non-null typefaces are cached, so a failed or pending load can be retried by a
        // later call.
        if (typeface != null) {
            typefaceCache.b(createCacheKey(resources, id, path, weight, italic), typeface);
        }
        return typeface;
    }

    /**
     * Returns the single separator char used in async cache keys.
     */
    private static char[] asyncCacheKeyInfix(int seed) {
        return new char[]{(char) (0xffff9222 ^ seed)};
    }

    /**
     * Builds the lookup key for the typeface cache.
     */
    public static String createCacheKey(Resources resources, int id, String path, int weight,
                                        int italic) {
        // For example, package "pkg", path "font/a.ttf", weight 400, id 123 and italic 0 give
        // "pkg-font/a.ttf-400-123-0". The package name comes from the resource id.
        return resources.getResourcePackageName(id) + '-' + path + '-' + weight + '-' + id + '-' +
                italic;
    }

    private static char[] syncCacheKeyInfix(int seed) {
        return new char[]{(char) (0x2e5b ^ seed)};
    }

    /**
     * Builds the 7-char message carried by the InterruptedException thrown on timeout.
     */
    private static char[] timeoutMessage(int seed) {
        char[] chars = new char[7];
        chars[5] = (char) (0xffffa3d3 ^ seed);
        chars[4] = (char) (chars[5] ^ 0x1a);
        chars[1] = (char) (chars[4] ^ 6);
        chars[0] = (char) (chars[4] ^ 0x1b);
        chars[3] = (char) (chars[0] ^ 0x11);
        chars[2] = (char) (chars[1] ^ 4);
        chars[6] = (char) (chars[0] ^ 0);
        return chars;
    }

    /**
     * Adapts the caller's callback to the sr3 type that sq and qq expect; the callback may be
     * null.
     */
    public static final class ResultCallbackHandler extends sr3 {
        public final sl3.e callback;

        public ResultCallbackHandler(sl3.e callback) {
            this.callback = callback;
        }

    }

}
