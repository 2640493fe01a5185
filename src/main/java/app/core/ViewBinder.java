package app.core;

import android.webkit.WebView;

import java.util.Map;

/**
 * Binding helpers of the web views: the platform's default font size (kept on first use, so a
 * text size of 0 can restore it) and the content a web view shows.
 */
public final class ViewBinder {
    public static int defaultFontSize;

    private ViewBinder() {
    }

    /**
     * Shows data when there is some (as HTML, resolved against baseUrl), else loads baseUrl with
     * the extra request headers.
     */
    public static void bindWebView(WebView webView, String baseUrl, Map<String, String> headers, CharSequence data) {
        if (data != null && data.length() > 0) {
            webView.loadDataWithBaseURL(baseUrl, data.toString(), "text/html", "UTF-8", null);
        } else if (baseUrl != null) {
            webView.loadUrl(baseUrl, headers == null ? java.util.Collections.emptyMap() : headers);
        }
    }
}
