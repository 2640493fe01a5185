/*
 * A Handler bound to an explicit Looper, optionally with a Callback; both constructors pass their
 * arguments straight to Handler.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);    }
}
