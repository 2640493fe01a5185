/*
 * Shows the fragment's progress bar while a WebView page loads and hides it once loading reaches
 * 100. The bar is looked up through the fragment's binding on each progress callback.
 */
package app.core;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import de.jaldavik.sdepot.feature.markets.MarketsFragment;

public final class MarketsWebChromeClient extends WebChromeClient {
    public final MarketsFragment fragment;

    public MarketsWebChromeClient(MarketsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        View progressBar;
        // With a null binding there is no bar, so the callback does nothing.
        MarketsBinding binding = this.fragment.binding;
        if (binding != null) {
            progressBar = binding.progressBar;
        } else {
            progressBar = null;
        }
        if (progressBar != null) {
            // Determine the visibility of the loading progress bar
            if (progress < 100 && progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            if (progress == 100) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
