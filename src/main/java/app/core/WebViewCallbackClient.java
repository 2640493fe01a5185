package app.core;

import android.annotation.SuppressLint;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * A {@link WebViewClient} implementation that forwards the server-side response
 * status codes and filtered requests to the provided callback.
 */
public final class WebViewCallbackClient extends WebViewClient {
    public final Transformer<ViewState3, Defaults2> callback;

    public Transformer<? super CallRecord, Boolean> urlFilter;

    public WebViewCallbackClient(TransferRequestHandler callback) {
        super();
        this.callback = callback;
        this.urlFilter = FalseResultFunction.instance;
    }

    /**
     * Intercepts errors that occur while loading the {@link android.webkit.WebView WebView}
     * and forwards them to this client's callback.
     *
     * @param view The WebView that is initiating the callback.
     * @param request The original request that resulted in this error.
     * @param error An error object containing some information about the error.
     */
    @SuppressLint("NewApi")
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request,
                                WebResourceError error) {
        callback.transform(ViewState3.Initial.INSTANCE);
    }

    /**
     * Notifies the host application of an HTTP error status line in response
     * to a request.
     *
     * @param view The WebView that is initiating the callback.
     * @param request The original request that resulted in the error.
     * @param errorResponse An object containing the request and an error status line.
     */
    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request,
                                    WebResourceResponse errorResponse) {
        if (errorResponse == null) {
            callback.transform(ViewState3.Initial.INSTANCE);
            return;
        }

        final boolean isInMainFrame = request != null && request.isForMainFrame();
        if (isInMainFrame) {
            int statusCode = errorResponse.getStatusCode();
            ViewState3.Position onPageLoadError = new ViewState3.Position(statusCode);
            callback.transform(onPageLoadError);
        }
    }

    /**
     * Gives the host application a chance to take control when a URL is about to be loaded by the
     * current WebView.
     *
     * @param view The WebView that is initiating the callback.
     * @param request The WebResourceRequest object.
     * @return the result of the URL filter for the request
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null) {
            String url = request.getUrl().toString();
            char[] cs = new char[13];
            cs[9] = (char) (0x61a0 ^ 0x618e);
            cs[4] = (char) (cs[9] ^ 0x5c);
            cs[12] = (char) (cs[4] ^ 0x5b);
            cs[8] = (char) (cs[4] ^ 0x5a);
            cs[6] = (char) (cs[12] ^ 0x47);
            cs[7] = (char) (cs[4] ^ 0x15);
            cs[10] = (char) (cs[4] ^ 0x5c);
            cs[1] = (char) (cs[12] ^ 0x46);
            cs[5] = (char) (cs[7] ^ 0xe);
            cs[11] = (char) (cs[4] ^ 0x5c);
            cs[0] = (char) (cs[6] ^ 0x1a);
            cs[2] = (char) (cs[1] ^ 0x3c);
            cs[3] = (char) (cs[4] ^ 6);
            Checks.checkNotNullNamed(url, new String(cs).intern());

            char[] cs1 = new char[26];
            cs1[11] = (char) (0x3741 ^ 0x3735);
            cs1[5] = (char) (cs1[11] ^ 0x11);
            cs1[17] = (char) (cs1[11] ^ 0x1b);
            cs1[24] = (char) (cs1[5] ^ 0x16);
            cs1[13] = (char) (cs1[17] ^ 0x1d);
            cs1[1] = (char) (cs1[5] ^ 1);
            cs1[16] = (char) (cs1[24] ^ 3);
            cs1[0] = (char) (cs1[24] ^ 0x1e);
            cs1[14] = (char) (cs1[5] ^ 1);
            cs1[7] = (char) (cs1[1] ^ 1);
            cs1[20] = (char) (cs1[1] ^ 0x11);
            cs1[10] = (char) (cs1[13] ^ 1);
            cs1[4] = (char) (cs1[5] ^ 9);
            cs1[6] = (char) (cs1[20] ^ 1);
            cs1[8] = (char) (cs1[6] ^ 0x39);
            cs1[3] = (char) (cs1[14] ^ 1);
            cs1[2] = (char) (cs1[0] ^ 0x29);
            cs1[25] = (char) (cs1[16] ^ 3);
            cs1[9] = (char) (cs1[2] ^ 0x31);
            cs1[18] = (char) (cs1[11] ^ 0);
            cs1[15] = (char) (cs1[25] ^ 0x16);
            cs1[19] = (char) (cs1[18] ^ 0x27);
            cs1[12] = (char) (cs1[13] ^ 0x17);
            cs1[23] = (char) (cs1[8] ^ 0x28);
            cs1[22] = (char) (cs1[16] ^ 0x13);
            cs1[21] = (char) (cs1[22] ^ 0);
            // Rewrite part of the URL when it contains the given text
            if (StringUtils.contains(url, new String(cs1).intern(), false)) {
                char[] cs2 = new char[7];
                cs2[5] = (char) (0x4bb1 ^ 0x4b9e);
                cs2[6] = (char) (cs2[5] ^ 0);
                cs2[4] = (char) (cs2[6] ^ 0x15);
                cs2[3] = (char) (cs2[6] ^ 0x5f);
                cs2[2] = (char) (cs2[5] ^ 0x5b);
                cs2[1] = (char) (cs2[5] ^ 0x5b);
                cs2[0] = (char) (cs2[3] ^ 0x18);
                String s1 = new String(cs2).intern();
                char[] cs3 = new char[8];
                cs3[1] = (char) (0xffffead8 ^ 0xffffeaac);
                cs3[4] = (char) (cs3[1] ^ 7);
                cs3[3] = (char) (cs3[1] ^ 4);
                cs3[0] = (char) (cs3[3] ^ 0x18);
                cs3[7] = (char) (cs3[1] ^ 0x5b);
                cs3[5] = (char) (cs3[4] ^ 0x49);
                cs3[6] = (char) (cs3[4] ^ 0x5c);
                cs3[2] = (char) (cs3[4] ^ 7);
                url = StringsKt.replaceAll(url, s1, new String(cs3).intern());
            }

            String method = request.getMethod();
            if (method == null) {
                char[] cs2 = new char[3];
                cs2[0] = (char) (0x23b5 ^ 0x23f2);
                cs2[2] = (char) (cs2[0] ^ 0x13);
                cs2[1] = (char) (cs2[2] ^ 0x11);
                method = new String(cs2).intern();
            }

            Map<String, String> requestHeaders = request.getRequestHeaders();
            Map map = requestHeaders == null ? EmptyDefaults.INSTANCE : requestHeaders;

            CallRecord callRecord = new CallRecord(map, url, method);
            return urlFilter.transform(callRecord);
        }

        return super.shouldOverrideUrlLoading(view, request);
    }
}
