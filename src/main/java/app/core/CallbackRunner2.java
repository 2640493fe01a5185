/*
 * Runnable that, when run, hands the stored index to its target's listener and does nothing if no
 * listener is set.
 */
package app.core;

public final class CallbackRunner2 implements Runnable {
    public final int index;
    public final AppUtils2 target;

    public CallbackRunner2(AppUtils2 target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        // The target must be a TypefaceLoader.ResultCallbackHandler at run time, or this cast
        // throws ClassCastException.
        Listener callback = ((TypefaceLoader.ResultCallbackHandler) this.target).callback;
        if (callback != null) {
            callback.onResult(this.index);
        }
    }

}
