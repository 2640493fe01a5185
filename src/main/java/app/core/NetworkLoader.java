/*
 * Fetches image bytes over HTTP for the decoding pipeline. canDecode accepts a request only when
 * its URI scheme equals one of two strings built at runtime. decode turns resultFlag bits into an
 * OkHttp CacheControl, sends it as a header, runs the request through the client held by
 * clientHolder, and wraps the body in a DecodeResult tagged NETWORK or LOCAL. Failed statuses and
 * empty cached bodies become IOException subclasses after the body is closed. shouldRetry and
 * getRetryCount tell the caller whether and how often to try again.
 */
package app.core;

import android.net.NetworkInfo;
import android.os.Handler;

import java.io.IOException;

/**
 * Loads image data over the network.
 */
public final class NetworkLoader extends BitmapDecoder {

    /**
     * decode casts this to DiskCacheFactory, so any other Marker10 implementation fails there with a
     * ClassCastException.
     */
    public final Marker10 clientHolder;
    /**
     * Its handler receives message 4 carrying the byte count of each body downloaded from the
     * network with a known positive length.
     */
    public final CacheStatsTracker dispatcher;

    public NetworkLoader(Marker10 clientHolder, CacheStatsTracker dispatcher) {
        super();
        this.clientHolder = clientHolder;
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean canDecode(ImageRequest2 request) {
        // getScheme can return null, for example for a relative URI; the equals calls below then
        // return false, so such requests are rejected without an exception.
        String scheme = request.uri.getScheme();
        char c0 = (char) (0xffff93ca ^ 0xffff93a2);
        char c2 = (char) (c0 ^ 0x1c);
        char c1 = (char) (c2 ^ 0);
        char c3 = (char) (c2 ^ 4);
        // If the first scheme matches, the method returns true at the end; otherwise the result
        // depends only on the second comparison.
        if (!new String(new char[]{c0, c1, c2, c3}).intern().equals(scheme)) {
            char c3_2 = (char) (0xffffcce4 ^ 0xffffcc94);
            char c1_2 = (char) (c3_2 ^ 4);
            char c0_2 = (char) (c3_2 ^ 0x18);
            char c2_2 = (char) (c1_2 ^ 0);
            char c4 = (char) (c0_2 ^ 0x1b);
            return new String(new char[]{c0_2, c1_2, c2_2, c3_2, c4}).intern().equals(scheme);
        }
        return true;
    }

    @Override
    public BitmapDecoder.DecodeResult decode(ImageRequest2 request, int resultFlag)
            throws IOException {
        // When resultFlag is 0 this stays null, so no header is touched and the client's own
        // caching rules apply.
        okhttp3.CacheControl cacheControl = null;

        // Bit 4 selects the predefined cache control; bits 1 and 2 turn on no-cache and no-store.
        if (resultFlag != 0) {
            // Bit 4 (offline only) wins over the others, so 7 gives plain FORCE_CACHE while 3 gives a built control
            // with both no-cache and no-store.
            if ((resultFlag & 4) != 0) {
                cacheControl = okhttp3.CacheControl.FORCE_CACHE;
            } else {
                okhttp3.CacheControl.Builder builder = new okhttp3.CacheControl.Builder();
                if ((resultFlag & 1) != 0) {
                    builder.noCache();
                }
                if ((resultFlag & 2) != 0) {
                    builder.noStore();
                }
                cacheControl = builder.build();
            }
        }

        Request2.RequestBuilder builder = new Request2.RequestBuilder();
        builder.url(request.uri.toString());

        if (cacheControl != null) {
            String controlStr = cacheControl.toString();
            // A flag with none of bits 1, 2 or 4 set, such as 8, builds a control with no
            // directives. Its text can then be empty, and the header is removed instead of being
            // sent with an empty value.
            boolean empty = controlStr.length() == 0;
            char[] ch = new char[13];
            ch[3] = 0x4b71 ^ 0x4b19;
            ch[11] = (char) (ch[3] ^ 7);
            ch[7] = (char) (ch[3] ^ 7);
            ch[12] = (char) (ch[11] ^ 3);
            ch[5] = (char) (ch[3] ^ 0x45);
            ch[8] = (char) (ch[12] ^ 2);
            ch[6] = (char) (ch[5] ^ 0x6e);
            ch[9] = (char) (ch[11] ^ 0x1b);
            ch[0] = (char) (ch[11] ^ 0x2c);
            ch[2] = (char) (ch[8] ^ 0xd);
            ch[10] = (char) (ch[2] ^ 0x11);
            ch[4] = (char) (ch[6] ^ 0x26);
            ch[1] = (char) (ch[3] ^ 9);
            // The same name is used for both the removal and the set, so exactly one of them
            // applies to a single header.
            String name = new String(ch).intern();
            if (empty) {
                builder.headers.removeAll(name);
            } else {
                builder.header(name, controlStr);
            }
        }

        Request2 okRequest = builder.build();
        HttpClient client = ((DiskCacheFactory) clientHolder).client;
        // Throws NullPointerException here if the holder has no client, before any call object is
        // built.
        client.getClass();
        // A new CallState is created for every decode, so call objects are never shared between
        // requests.
        Response response = new CallState(client, okRequest, false).execute();

        // The body is closed before throwing so the response's resources are released; a 404, for
        // example, raises ResponseCodeException with responseCode 404.
        if (!response.isSuccessful()) {
            response.body.close();
            throw new ResponseCodeException(response.code);
        }

        // A non-null cacheResponse means the cache took part in producing the response, and the
        // result is tagged LOCAL.
        DataSourceType.ImageLoadListener listener =
                (response.cacheResponse == null) ? DataSourceType.ImageLoadListener.NETWORK : DataSourceType.ImageLoadListener.LOCAL;

        // A cached (LOCAL) result with a body length of exactly 0 counts as a cache miss, and the body is
        // closed first. A length of -1 (unknown) does not count as a miss.
        if (listener == DataSourceType.ImageLoadListener.LOCAL && response.body.contentLength() == 0L) {
            response.body.close();
            throw new OfflineCacheMissException();
        }

        // Unknown (-1) or zero lengths send no message, and neither do LOCAL results, so only
        // fresh network bytes are counted.
        if (listener == DataSourceType.ImageLoadListener.NETWORK && response.body.contentLength() > 0L) {
            long length = response.body.contentLength();
            Handler handler = dispatcher.handler;
            // The message is obtained from the same handler it is sent to, so it is delivered on
            // that handler's thread.
            handler.sendMessage(handler.obtainMessage(4, Long.valueOf(length)));
        }

        // The body source is returned open; whoever consumes the DecodeResult must close it.
        return new DecodeResult(response.body.source(), listener);
    }

    @Override
    public boolean shouldRetry(NetworkInfo info) {
        // With no network info available a retry is still allowed; otherwise a retry happens only
        // while connected.
        return info == null || info.isConnected();
    }

    @Override
    public int getRetryCount() {
        // The caller may retry a failed decode up to two more times.
        return 2;
    }

    public static final class ResponseCodeException extends IOException {

        /**
         * Holds the HTTP status that made the request fail.
         */
        public final int responseCode;
        /**
         * Always 0, because the only constructor sets it that way.
         */
        public final int flags;

        public ResponseCodeException(int responseCode) {
            // The message combines the text from buildMessage with the numeric status code.
            super(ViewUtils2.concatWithInt(buildMessage(), responseCode));
            this.responseCode = responseCode;
            this.flags = 0;
        }

        private static String buildMessage() {
            char c3 = (char) (0xffffe729 ^ 0xffffe779);
            char c4 = (char) (c3 ^ 0x70);
            char c0 = (char) (c4 ^ 0x68);
            char c2 = (char) (c3 ^ 4);
            char c1 = (char) (c4 ^ 0x74);
            return new String(new char[]{c0, c1, c2, c3, c4}).intern();
        }
    }

    public static final class OfflineCacheMissException extends IOException {

        public OfflineCacheMissException() {
            // The message is fixed and carries no details about the request.
            super(buildMessage());
        }

        private static String buildMessage() {
            char c27 = (char) (0xffffdd1e ^ 0xffffdd70);
            char c38 = (char) (c27 ^ 6);
            char c0 = (char) (c38 ^ 0x3a);
            char c16 = (char) (c38 ^ 0xd);
            char c28 = (char) (c0 ^ 0x26);
            char c36 = (char) (c16 ^ 2);
            char c12 = (char) (c28 ^ 4);
            char c5 = (char) (c27 ^ 0x18);
            char c21 = (char) (c28 ^ 0x1c);
            char c17 = (char) (c0 ^ 0x72);
            char c42 = (char) (c38 ^ 9);
            char c32 = (char) (c27 ^ 0x43);
            char c26 = (char) (c38 ^ 7);
            char c46 = (char) (c28 ^ 0x5a);
            char c22 = (char) (c32 ^ 0xd);
            char c7 = (char) (c36 ^ 3);
            char c14 = (char) (c0 ^ 0x3c);
            char c8 = (char) (c17 ^ 0);
            char c33 = (char) (c12 ^ 0x1c);
            char c1 = (char) (c7 ^ 1);
            char c15 = (char) (c12 ^ 3);
            char c30 = (char) (c22 ^ 0x4e);
            char c23 = (char) (c16 ^ 0x55);
            char c31 = (char) (c8 ^ 0x54);
            char c18 = (char) (c8 ^ 0x57);
            char c9 = (char) (c18 ^ 5);
            char c35 = (char) (c12 ^ 0x1e);
            char c11 = (char) (c36 ^ 0x14);
            char c13 = (char) (c28 ^ 0x1b);
            char c43 = (char) (c14 ^ 0xa);
            char c34 = (char) (c15 ^ 0x16);
            char c24 = (char) (c43 ^ 0x44);
            char c4 = (char) (c32 ^ 0x44);
            char c29 = (char) (c12 ^ 0x15);
            char c3 = (char) (c26 ^ 0xa);
            char c37 = (char) (c43 ^ 0x10);
            char c45 = (char) (c32 ^ 0x5f);
            char c41 = (char) (c29 ^ 0);
            char c40 = (char) (c12 ^ 0x18);
            char c10 = (char) (c45 ^ 0x17);
            char c20 = (char) (c38 ^ 0x1c);
            char c19 = (char) (c10 ^ 0xc);
            char c44 = (char) (c22 ^ 0x45);
            char c2 = (char) (c45 ^ 0x11);
            char c6 = (char) (c3 ^ 0);
            char c39 = (char) (c2 ^ 0x43);
            char c25 = (char) (c39 ^ 0x43);
            return new String(new char[]{c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12,
                    c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27,
                    c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42,
                    c43, c44, c45, c46}).intern();
        }
    }

}
