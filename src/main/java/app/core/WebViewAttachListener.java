package app.core;

import android.view.View;

/**
 * Ends a subscription to a web view's events when the view leaves the window.
 */
public final class WebViewAttachListener implements View.OnAttachStateChangeListener {
    public final ChipSelectionState subscription;

    public WebViewAttachListener(ChipSelectionState subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        subscription.reset();
    }
}
