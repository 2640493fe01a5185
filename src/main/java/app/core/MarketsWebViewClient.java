/*
 * Intercepts navigation in the markets WebView. For a non-null request it detaches the chrome
 * client from the fragment's WebView, if there is one. It then wraps the URL with the fragment's
 * watchlist and depot flags in MarketsWebViewArgs and dispatches them to the message queue found
 * for the fragment's view. Finally it reports the load as handled.
 */
package app.core;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.jaldavik.sdepot.feature.markets.MarketsFragment;

public final class MarketsWebViewClient extends WebViewClient {
    public final MarketsFragment fragment;

    public MarketsWebViewClient(MarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest sr) {
        if (sr != null) {
            MarketsFragment fragment = this.fragment;
            // Either the binding or its WebView may be missing, so detaching the chrome client is
            // skipped in that case.
            WebView fragBinding = fragment.binding != null ? fragment.binding.webView : null;
            // 1. Clear the chrome client
            if (fragBinding != null) {
                fragBinding.setWebChromeClient(null);
            }

            String url = sr.getUrl().toString();
            // The 13 chars form only the label given to the null check on the URL; later entries
            // are XORs of earlier ones, so their order matters.
            char[] chars = new char[13];
            chars[3] = (char)(0x1f7b ^ 0x1f0f);
            chars[4] = (char)(chars[3] ^ 6);
            chars[9] = (char)(chars[4] ^ 92);
            chars[5] = (char)(chars[3] ^ 29);
            chars[7] = (char)(chars[3] ^ 19);
            chars[12] = (char)(chars[7] ^ 78);
            chars[6] = (char)(chars[4] ^ 28);
            chars[8] = (char)(chars[12] ^ 1);
            chars[1] = (char)(chars[7] ^ 8);
            chars[11] = (char)(chars[3] ^ 90);
            chars[2] = (char)(chars[7] ^ 52);
            chars[10] = (char)(chars[12] ^ 7);
            chars[0] = (char)(chars[4] ^ 6);


            Checks.checkNotNullNamed(url, new String(chars).intern());

            // 2. Initialize args with the URL
            MarketsWebViewArgs args = new MarketsWebViewArgs(url, fragment.hasWatchlistEntries, fragment.hasDepotInfo, true);

            // requireView throws IllegalStateException if the fragment has no view at this point.
            MessageQueues.find(fragment.requireView()).dispatch(args);
            // Returning true stops the WebView from loading the URL itself; a null request returns
            // false and leaves loading to the WebView.
            return true;
        }
        return false;
    }
}
