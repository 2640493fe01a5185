package app.core;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import de.jaldavik.sdepot.feature.settings.implementation.WebviewFragment;

/**
 * Shows the fragment's progress bar while a page loads and hides it once loading reports 100.
 */
public final class ProgressChromeClient extends WebChromeClient {

    public final WebviewFragment fragment;

    public ProgressChromeClient(WebviewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A bar that is only INVISIBLE is not made visible by this
     * check.
     */
    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // Stellen wir sicher, dass wir die ProgressBar nur sichtbar machen, wenn sie noch nicht angezeigt wird.
        if (newProgress < 100 && ((ProgressBar) fragment.binding.progressBar).getVisibility() == View.GONE) {
            ((ProgressBar) fragment.binding.progressBar).setVisibility(View.VISIBLE);
        }
        // Wenn der Fortschritt 100% erreicht, blenden wir die ProgressBar aus.
        if (newProgress == 100) {
            ((ProgressBar) fragment.binding.progressBar).setVisibility(View.GONE);
        }
    }
}
