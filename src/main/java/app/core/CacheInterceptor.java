/*
 * Opens a connection and starts an exchange for a call, then hands the request to the next
 * interceptor. Under the call's lock it checks that the call still expects exchanges and that no
 * request or response body from an earlier exchange is open. It then asks the call's exchange
 * finder for a healthy connection and a codec from it, wraps them in an HttpCall3 stored on the
 * call, and marks both bodies open. Connection failures are recorded on the finder and surface as
 * RouteException, and a call canceled during setup ends with an IOException instead of proceeding.
 */
package app.core;

import java.io.IOException;

public final class CacheInterceptor implements Interceptor {
    /**
     * The class has no instance fields, so one shared instance can serve every chain.
     */
    public static final CacheInterceptor INSTANCE = new CacheInterceptor();

    @Override // app.core.Interceptor
    public final Response intercept(InterceptorChain interceptorChain) throws IOException {
        CallState realCall = interceptorChain.call;
        // The call's monitor guards the exchange flags, and the same lock is taken again below
        // when both body flags are set, so the checks and the later writes stay consistent with
        // each other.
        synchronized (realCall) {
            // A call that no longer expects exchanges is rejected with IllegalStateException, and
            // its message text is built at runtime.
            if (!realCall.expectMoreExchanges) {
                char[] cArr = new char[8];
                cArr[0] = (char) (0xffffef94 ^ 0xffffefe6);
                cArr[7] = (char) (cArr[0] ^ 22);
                cArr[2] = (char) (cArr[0] ^ 30);
                cArr[5] = (char) (cArr[7] ^ 23);
                cArr[6] = (char) (cArr[2] ^ '\t');
                cArr[3] = (char) (cArr[7] ^ 1);
                cArr[4] = (char) (cArr[5] ^ 18);
                cArr[1] = (char) (cArr[7] ^ 1);
                throw new IllegalStateException(new String(cArr).intern().toString());
            }
            // The double negation is a plain test: a response body left open by an earlier
            // exchange blocks a new one.
            if (!!realCall.responseBodyOpen) {
                char[] cArr2 = new char[13];
                cArr2[2] = (char) (0xffffeed8 ^ 0xffffeebd);
                cArr2[12] = (char) (cArr2[2] ^ 'K');
                cArr2[8] = (char) (cArr2[2] ^ '\f');
                cArr2[7] = (char) (cArr2[8] ^ '\b');
                cArr2[5] = (char) (cArr2[8] ^ 'I');
                cArr2[4] = (char) (cArr2[8] ^ 2);
                cArr2[11] = (char) (cArr2[7] ^ 5);
                cArr2[1] = (char) (cArr2[8] ^ 1);
                cArr2[6] = (char) (cArr2[12] ^ 'H');
                cArr2[0] = (char) (cArr2[4] ^ '(');
                cArr2[3] = (char) (cArr2[12] ^ 'M');
                cArr2[9] = (char) (cArr2[5] ^ 'L');
                cArr2[10] = (char) (cArr2[11] ^ 1);
                throw new IllegalStateException(new String(cArr2).intern().toString());
            }
            // Likewise, a request body that is still open blocks a new exchange.
            if (!!realCall.requestBodyOpen) {
                char[] cArr3 = new char[13];
                cArr3[7] = (char) (0x4fae ^ 0x4fcf);
                cArr3[10] = (char) (cArr3[7] ^ 4);
                cArr3[2] = (char) (cArr3[7] ^ 4);
                cArr3[1] = (char) (cArr3[7] ^ '\t');
                cArr3[4] = (char) (cArr3[7] ^ '\n');
                cArr3[8] = (char) (cArr3[2] ^ '\f');
                cArr3[0] = (char) (cArr3[7] ^ '\"');
                cArr3[6] = (char) (cArr3[1] ^ 14);
                cArr3[9] = (char) (cArr3[2] ^ '\t');
                cArr3[12] = (char) (cArr3[4] ^ 'E');
                cArr3[11] = (char) (cArr3[1] ^ '\f');
                cArr3[3] = (char) (cArr3[10] ^ 6);
                cArr3[5] = (char) (cArr3[11] ^ 'D');
                throw new IllegalStateException(new String(cArr3).intern().toString());
            }
            Defaults2 defaults2 = Defaults2.INSTANCE;
        }
        ExchangeCodec exchangeCodec = realCall.exchangeCodec;
        // Setup cannot continue without the finder, so this check fails fast when it is missing.
        Checks.checkNotNull(exchangeCodec);
        HttpClient mKClient = realCall.client;
        char[] cArr4 = new char[6];
        cArr4[1] = (char) (0xfffff29e ^ 0xfffff2f2);
        cArr4[5] = (char) (cArr4[1] ^ 24);
        cArr4[4] = (char) (cArr4[1] ^ 2);
        cArr4[2] = (char) (cArr4[5] ^ 29);
        cArr4[0] = (char) (cArr4[4] ^ '\r');
        cArr4[3] = (char) (cArr4[1] ^ '\t');
        String strIntern = new String(cArr4).intern();
        // The client must not be null, and the parameter name used in the error is assembled just
        // above.
        Checks.requireNonNullParam(mKClient, strIntern);
        HttpCodec httpCodec = null;
        try {
            char[] cArr5 = new char[3];
            cArr5[0] = (char) (0xffffbe16 ^ 0xffffbe51);
            cArr5[1] = (char) (cArr5[0] ^ 2);
            cArr5[2] = (char) (cArr5[0] ^ 19);
            // The connect, read and write timeouts come from the chain, and the retry flag comes
            // from the client. The last flag is true whenever the request method differs from the
            // three-character name built just above.
            httpCodec = exchangeCodec.findHealthyConnection(interceptorChain.connectTimeout, interceptorChain.readTimeout, interceptorChain.writeTimeout, mKClient.retryOnConnectionFailure, !Checks.nullSafeEquals(interceptorChain.request.method, new String(cArr5).intern())).newCodec(mKClient, interceptorChain);
        } catch (RouteException e) {
            // A RouteException already has the wrapped form, so only its underlying connect
            // exception is recorded before it is rethrown unchanged.
            exchangeCodec.trackFailure(e.connectException);
            throw e;
        } catch (IOException e2) {
            // Any other I/O failure is recorded and then wrapped, so callers see every connection
            // failure as RouteException.
            exchangeCodec.trackFailure(e2);
            throw new RouteException(e2);
        }
        Listener listener = realCall.listener;
        HttpCall3 httpCall3 = new HttpCall3(realCall, listener, exchangeCodec, httpCodec);
        // The same exchange is stored in both call fields, for code that reads either one.
        realCall.interceptorScopedCall = httpCall3;
        realCall.activeCall = httpCall3;
        synchronized (realCall) {
            // With both flags set, a second pass through this interceptor on the same call fails
            // the open-body checks until the bodies are closed.
            realCall.requestBodyOpen = true;
            realCall.responseBodyOpen = true;
        }
        // Cancellation is checked only after the exchange exists, so a call canceled during
        // connection setup still stops here. Otherwise the chain is copied with httpCall3 as its
        // exchange and proceeds with the same request.
        if (!realCall.canceled) {
            return InterceptorChain.copy(interceptorChain, 0, httpCall3, null, 61).proceed(interceptorChain.request);
        }
        char[] cArr6 = new char[8];
        cArr6[0] = (char) (0xffff87bb ^ 0xffff87f8);
        cArr6[7] = (char) (cArr6[0] ^ '\'');
        cArr6[2] = (char) (cArr6[7] ^ '\n');
        cArr6[6] = (char) (cArr6[0] ^ '&');
        cArr6[5] = (char) (cArr6[6] ^ '\t');
        cArr6[1] = (char) (cArr6[6] ^ 4);
        cArr6[3] = (char) (cArr6[1] ^ 2);
        cArr6[4] = (char) (cArr6[7] ^ 1);
        // This is reached only when the call was canceled.
        throw new IOException(new String(cArr6).intern());
    }
}
