/*
 * Renders a loaded page state into the WebView. It stores each of the state's cookies under the
 * base URL in the process-wide CookieManager, hides the spinner, then loads the state's HTML with
 * that base URL. Cookies are set before loading so that requests the page makes can carry them.
 */
package de.jaldavik.sdepot.feature.depot.overview.dekaConnectPlus;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.Iterator;
import java.util.List;

import app.core.Defaults2;
import app.core.Lambda;
import app.core.PortfolioState;
import app.core.Transformer;

public final class LoadPageCallback extends Lambda implements Transformer {
    public final ProgressBar progressBar;
    public final WebView webView;

    public LoadPageCallback(ProgressBar progressBar, WebView webView) {
        super(1);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public final Object transform(Object value) {
        PortfolioState portfolioState = (PortfolioState) value;
        CookieManager instance = CookieManager.getInstance();
        List list = portfolioState.cookies;
        String str = portfolioState.baseUrl;
        Iterator it = list.iterator();
        // Every cookie string is set for the same base URL; an empty list sets none.
        while (it.hasNext()) {
            instance.setCookie(str, (String) it.next());
        }
        this.progressBar.setVisibility(View.GONE);
        // With loadDataWithBaseURL, relative links and same-origin rules resolve against baseUrl.
        // The MIME type is the fixed text below, and the encoding and history URL are null.
        this.webView.loadDataWithBaseURL(portfolioState.baseUrl, portfolioState.html, new String(LoadPageCallback.decodeTextA()).intern(), null, null);
        return Defaults2.INSTANCE;
    }

    // Rebuilds an obfuscated string by chained XOR.
    private static char[] decodeTextA() {
        // Entries are chained by XOR from one constant, so the assignment order fixes the
        // 9-character result.
        char[] chars = new char[9];
        chars[3] = (char) (0x78e3 ^ 0x7897);
        chars[2] = (char) (chars[3] ^ 0xc);
        chars[5] = (char) (chars[2] ^ 0x10);
        chars[8] = (char) (chars[3] ^ 0x18);
        chars[0] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[2] ^ 0x1d);
        chars[4] = (char) (chars[8] ^ 0x43);
        chars[6] = (char) (chars[4] ^ 0x5b);
        chars[7] = (char) (chars[6] ^ 0x19);
        return chars;
    }
}
