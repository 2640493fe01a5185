/*
 * Loads a Typeface for a font resource in one of two ways: a ConfigEntry goes through a
 * downloadable-font request, and an ItemList is built by a loader chosen by API level. Non-null
 * results are kept in a 16-entry LRU cache keyed by createCacheKey. For a provider request, the
 * code first tries a system family by name and then fetches through FontLoader, which has its own
 * cache and a lock-guarded map of pending requests. Results reach the caller's callback through
 * ResultCallbackHandler and ResultDispatcher3, posted through handlers.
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

/**
 * All state is static, so the loader choice and the cache are shared by every caller.
 */
public final class TypefaceLoader {
    public static final TypefaceLoader2 loaderImpl;
    public static final androidx.collection.LruCache<String, Typeface> typefaceCache;

    static {
        int sdkVersion = Build.VERSION.SDK_INT;
        // API 29 and up uses TypefaceLoaderApi29, API 28 uses TypefaceLoaderApi28, and anything
        // lower uses ReflectFontProvider. The choice is fixed once the class is initialized.
        loaderImpl = sdkVersion >= 29 ? new TypefaceLoaderApi29() : sdkVersion >= 28 ? new TypefaceLoaderApi28() : new ReflectFontProvider();
        // Holds at most 16 typefaces; putting a 17th evicts the least recently used one.
        typefaceCache = new androidx.collection.LruCache<>(16);
    }

    /**
     * Returns a typeface when it is available at once or after a bounded wait. It returns null
     * when an asynchronous fetch is started or joined; in that case the callback, if any, is
     * reached through the reply chain instead.
     */
    public static Typeface loadTypeface(
            Context context,
            XmlConfigParser.ParseResult fontInfo,
            Resources resources,
            int id,
            String path,
            int weight,
            int italic,
            androidx.core.content.res.ResourcesCompat.FontCallback callback,
            boolean isBlocking
    ) {
        Typeface typeface;
        load:
        {
            if (fontInfo instanceof XmlConfigParser.ConfigEntry) {
                XmlConfigParser.ConfigEntry providerInfo = (XmlConfigParser.ConfigEntry) fontInfo;
                String query = providerInfo.tag;
                typeface = null;
                boolean writeToCache = false;
                Typeface cachedTypeface;
                // A non-empty query is first tried as a system family name with style 0.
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
                        callback.onFontRetrieved(cachedTypeface);
                    }
                    // This early return skips the typefaceCache write at the end.
                    return cachedTypeface;
                }

                // Chooses the synchronous path when the call is blocking with providerInfo.minCount == 0,
                // or when it is non-blocking with no callback. Every other case uses the
                // asynchronous path.
                if (isBlocking ? providerInfo.minCount == 0 : callback == null) {
                    writeToCache = true;
                }
                // A blocking call waits at most maxCount milliseconds. A non-blocking call uses
                // -1, which on the synchronous path means loading on the calling thread with no
                // executor. For example, a non-blocking call with no callback gives writeToCache
                // true and timeout -1, so FontLoader.loadTypeface runs inline.
                int timeout;
                if (isBlocking) {
                    timeout = providerInfo.maxCount;
                } else {
                    timeout = -1;
                }

                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                // The caller's callback is wrapped even when it is null, so the posted runnables
                // always have a target object.
                ResultCallbackHandler resultCallback = new ResultCallbackHandler(callback);
                EncodedPayload request = providerInfo.config;
                ResultDispatcher3 requestCallback = new ResultDispatcher3(resultCallback, handler);
                // Both paths build their FontLoader cache key as requestId, then a one-character
                // separator from their own helper, then italic. FontLoader.typefaceCache is a
                // separate cache from this class's typefaceCache.
                if (writeToCache) {
                    androidx.collection.LruCache<String, Typeface> workerCache = FontLoader.typefaceCache;
                    String requestId = request.encoded;
                    char[] chars = syncCacheKeyInfix((0x740d3e39 ^ 0x6011041) - 2);
                    String cacheKey = requestId + new String(chars).intern() + italic;
                    Typeface cached = FontLoader.typefaceCache.get(cacheKey);
                    // A hit in FontLoader's cache is returned now and also posted to the callback
                    // through the main-looper handler.
                    if (cached != null) {
                        handler.post(new TypefaceApplier(resultCallback, cached));
                        typeface = cached;
                    } else if (timeout == -1) {
                        FontLoader.TypefaceResult fontResult = FontLoader.loadTypeface(cacheKey, context, request, italic);
                        requestCallback.dispatch(fontResult);
                        typeface = fontResult.typeface;
                    } else {
                        AsyncLoadTask fetchTask = new AsyncLoadTask(cacheKey, context, request, italic);
                        try {
                            // The fetch runs on the font executor with a bounded wait. A timeout is rethrown
                            // as InterruptedException so that the catch below posts failure -3 and
                            // typeface stays null. An ExecutionException escapes as a
                            // RuntimeException.
                            Future future = FontRequestExecutor.executor.submit(fetchTask);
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
                            FontLoader.TypefaceResult fontResult = (FontLoader.TypefaceResult) value;
                            requestCallback.dispatch(fontResult);
                            typeface = fontResult.typeface;
                        } catch (InterruptedException e) {
                            // A plain interrupt of the waiting thread lands here as well, with the
                            // same failure code.
                            androidx.core.provider.FontsContractCompat.FontRequestCallback fontCallback = requestCallback.callback;
                            CallbackRunner2 failure = new CallbackRunner2(fontCallback, -3);
                            requestCallback.handler.post(failure);
                        }
                    }
                } else {
                    androidx.collection.LruCache<String, Typeface> workerCache = FontLoader.typefaceCache;
                    String requestId = request.encoded;
                    char[] chars = asyncCacheKeyInfix(-92 - 368694897 ^ 0x962bbb3c);
                    String cacheKey = requestId + new String(chars).intern() + italic;
                    Typeface cached = FontLoader.typefaceCache.get(cacheKey);
                    if (cached != null) {
                        handler.post(new TypefaceApplier(resultCallback, cached));
                        typeface = cached;
                    } else {
                        ResultForwarder2 reply = new ResultForwarder2(requestCallback);
                        // Under the FontLoader lock, only the first request for a cache key starts a
                        // fetch. Later requests add their reply to the pending list and return
                        // null without writing typefaceCache.
                        synchronized (FontLoader.lock) {
                            androidx.collection.SimpleArrayMap<String, ArrayList<androidx.core.util.Consumer<FontLoader.TypefaceResult>>> pendingReplies = FontLoader.pendingRequests;
                            ArrayList<androidx.core.util.Consumer<FontLoader.TypefaceResult>> replies = pendingReplies.getOrDefault(cacheKey, null);
                            if (replies != null) {
                                // A request for this font is already running
                                replies.add(reply);
                                // Leaving the labeled block with typeface still null skips the
                                // cache write and returns null.
                                break load;
                            }
                            ArrayList<androidx.core.util.Consumer<FontLoader.TypefaceResult>> newReplies = new ArrayList<>();
                            newReplies.add(reply);
                            pendingReplies.put(cacheKey, newReplies);
                        }
                        // The first request for a key also returns null. Its fetch runs on
                        // FontRequestExecutor, and the reply comes back through replyHandler to a
                        // notifier built for cacheKey.
                        PageLoadTask fetchTask = new PageLoadTask(cacheKey, context, request, italic);
                        ThreadPoolExecutor executor = FontRequestExecutor.executor;
                        KeyedCallbackNotifier onReply = new KeyedCallbackNotifier(cacheKey);
                        Handler replyHandler;
                        // A Handler can't be built on a thread without a Looper, so replies from
                        // such a thread go to the main looper.
                        if (Looper.myLooper() == null) {
                            Looper fallbackLooper = Looper.getMainLooper();
                            replyHandler = new Handler(fallbackLooper);
                        } else {
                            replyHandler = new Handler();
                        }
                        executor.execute(new ReplyRunnable<>(replyHandler, fetchTask, onReply));
                    }
                }
            } else {
                // Any fontInfo that isn't a ConfigEntry is cast to ItemList and built
                // synchronously; the callback then gets the typeface or failure code -3.
                typeface = loaderImpl.createFromFontInfo(context, (XmlConfigParser.ItemList) fontInfo, resources, italic);
                if (callback != null) {
                    if (typeface != null) {
                        callback.onFontRetrieved(typeface);
                    } else {
                        callback.onFontRetrievalFailed(-3);
                    }
                }
            }
        }
        // Only non-null results are cached, under the createCacheKey key rather than the
        // FontLoader key.
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, id, path, weight, italic), typeface);
        }
        return typeface;
    }

    /**
     * Returns a one-character array derived from seed, placed between requestId and italic in the
     * asynchronous cache key.
     */
    private static char[] asyncCacheKeyInfix(int seed) {
        return new char[]{(char) (0xffff9222 ^ seed)};
    }

    /**
     * Builds the lookup key for the typeface cache.
     */
    public static String createCacheKey(Resources resources, int id, String path, int weight,
                                        int italic) {
        // Joins the resource's package name, path, weight, id and italic with '-'. For example,
        // package app, path res/font/a.ttf, weight 400, id 7 and italic 0 give
        // app-res/font/a.ttf-400-7-0.
        return resources.getResourcePackageName(id) + '-' + path + '-' + weight + '-' + id + '-' +
                italic;
    }

    /**
     * Returns the one-character separator for the synchronous cache key, derived from seed.
     */
    private static char[] syncCacheKeyInfix(int seed) {
        return new char[]{(char) (0x2e5b ^ seed)};
    }

    /**
     * Builds the 7-character message of the InterruptedException thrown on a timeout, anchored on
     * chars[5].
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
     * Wraps the caller's callback, which may be null, so that results can be posted through
     * ResultDispatcher3 and TypefaceApplier.
     */
    public static final class ResultCallbackHandler extends androidx.core.provider.FontsContractCompat.FontRequestCallback {
        public final androidx.core.content.res.ResourcesCompat.FontCallback callback;

        public ResultCallbackHandler(androidx.core.content.res.ResourcesCompat.FontCallback callback) {
            this.callback = callback;
        }

    }

}
