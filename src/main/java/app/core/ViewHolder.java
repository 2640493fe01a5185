/*
 * Bundles a ConstraintLayout root with its progress bar, title TextView and WebView so callers can
 * reach them together; all four final fields are set once in the constructor.
 */
package app.core;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewHolder {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final WebView webView;

    public ViewHolder(ConstraintLayout constraintLayout, ProgressBar progressBar, TextView textView, WebView webView) {
        this.root = constraintLayout;
        this.progressBar = progressBar;
        this.titleView = textView;
        this.webView = webView;
    }
}
