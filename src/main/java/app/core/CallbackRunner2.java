/*
 * Reports a font-retrieval failure as a Runnable: run takes the ResourcesCompat.FontCallback held
 * by the stored handler and passes it the stored index.
 */
package app.core;

public final class CallbackRunner2 implements Runnable {
    public final int index;
    public final androidx.core.provider.FontsContractCompat.FontRequestCallback target;

    public CallbackRunner2(androidx.core.provider.FontsContractCompat.FontRequestCallback target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        // The cast throws ClassCastException if target is any other FontRequestCallback type, and
        // a null inner callback drops the failure silently.
        androidx.core.content.res.ResourcesCompat.FontCallback callback = ((TypefaceLoader.ResultCallbackHandler) this.target).callback;
        if (callback != null) {
            callback.onFontRetrievalFailed(this.index);
        }
    }

}
