package app.core;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_markets: the root, the progress bar, the no-licence notice and the web view.
 */
public final class MarketsBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final WebView webView;

    public MarketsBinding(ConstraintLayout root, ProgressBar progressBar, TextView titleView, WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.webView = webView;
    }
}
