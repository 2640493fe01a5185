/*
 * Turns WebView progress and title callbacks into calls to two listeners. Every progress value
 * below 100 reports LOADING, while 100 reports LOADED only once per load. progressComplete blocks
 * repeated 100 reports until progress drops below 100 again. Titles are forwarded with null
 * replaced by an empty string.
 */
package app.core;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebChromeProgressClient extends WebChromeClient {
    public final Transformer<SelectInstance, Defaults2> progressListener;
    public final Transformer<String, Defaults2> titleListener;
    /**
     * True after LOADED was reported, and cleared by any progress below 100.
     */
    public boolean progressComplete;

    public WebChromeProgressClient(final BestaendeRequestHandler progressCallback, final MessageSinkAction titleCallback) {
        this.progressListener = progressCallback;
        this.titleListener = titleCallback;
    }

    @Override
    public final void onProgressChanged(final WebView view, final int newProgress) {
        super.onProgressChanged(view, newProgress);
        final Transformer<SelectInstance, Defaults2> listener = this.progressListener;
        SelectInstance selectInstance;
        // For example, progress 30, 70, 100, 100 reports LOADING, LOADING, LOADED, and the second
        // 100 is dropped.
        if (newProgress < 100) {
            selectInstance = SelectInstance.LOADING;
            this.progressComplete = false;
        } else {
            // report completion only once until loading starts again
            if (this.progressComplete) {
                return;
            }
            this.progressComplete = true;
            selectInstance = SelectInstance.LOADED;
        }
        listener.invoke(selectInstance);
    }

    @Override
    public final void onReceivedTitle(final WebView view, final String title) {
        super.onReceivedTitle(view, title);
        // The title listener never receives null; a missing title arrives as an empty string.
        String safeTitle = title;
        if (title == null) {
            safeTitle = "";
        }
        this.titleListener.invoke(safeTitle);
    }
}
