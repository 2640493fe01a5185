/*
 * Intercepts link navigation in the markets web view. A navigation started by a user gesture
 * becomes in-app navigation to a new MarketsWebViewFragment destination, carrying the URL and the
 * fragment's two state options; other loads stay in the web view.
 */
package app.core;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.jaldavik.sdepot.feature.markets.MarketsWebViewFragment;

public final class MarketsWebViewClient2 extends WebViewClient {

    public final MarketsWebViewFragment fragment;

    public MarketsWebViewClient2(MarketsWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false for a null request or one without a gesture lets the WebView load the
        // URL itself.
        if (request != null && request.hasGesture()) {
            MarketsWebViewFragment marketsWebViewFragment = this.fragment;
            ViewTriple viewBinding = marketsWebViewFragment.binding;
            Checks.checkNotNull(viewBinding);
            ((WebView) viewBinding.secondView).setWebChromeClient(null);
            String obj2 = request.getUrl().toString();
            char[] cs = new char[13];
            cs[10] = (char) (0x5a3d ^ 0x5a13);
            cs[5] = (char) (cs[10] ^ 0x47);
            cs[4] = (char) (cs[10] ^ 0x5c);
            cs[8] = (char) (cs[10] ^ 6);
            cs[3] = (char) (cs[4] ^ 6);
            cs[1] = (char) (cs[4] ^ 0x1d);
            cs[6] = (char) (cs[10] ^ 0x40);
            cs[12] = (char) (cs[5] ^ 0x40);
            cs[7] = (char) (cs[5] ^ 0xe);
            cs[11] = (char) (cs[1] ^ 0x41);
            cs[9] = (char) (cs[6] ^ 0x40);
            cs[2] = (char) (cs[1] ^ 0x3c);
            cs[0] = (char) (cs[12] ^ 0x5d);
            // Throws with a message built from the character array if the URL string is null.
            Checks.checkNotNullNamed(obj2, new String(cs).intern());
            boolean embedded = marketsWebViewFragment.getState().firstOption;
            boolean fullscreen = marketsWebViewFragment.getState().secondOption;
            MarketsWebViewFragmentArgs from = new MarketsWebViewFragmentArgs(obj2, embedded, fullscreen, true);
            MessageQueues.forView(marketsWebViewFragment.requireView()).navigate(from);
            // True tells the WebView not to load the URL itself, since app navigation has taken
            // over.
            return true;
        }
        return false;
    }
}
