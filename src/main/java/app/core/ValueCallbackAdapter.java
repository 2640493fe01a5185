/*
 * Turns any WebView value callback into a Defaults2.INSTANCE emission on the cookie store's
 * callbacks, discarding the received value.
 */
package app.core;

import android.webkit.ValueCallback;

public final class ValueCallbackAdapter implements ValueCallback {
    public final WebCookieStore callback;

    public ValueCallbackAdapter(WebCookieStore callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object thing) {
        this.callback.callbacks.emit(Defaults2.INSTANCE);
    }
}
