package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the Play services client thread; messages go to the given callback.
 */
public class ClientHandlerParams extends Handler {
    public ClientHandlerParams(Looper looper) {
        super(looper);
    }

    public ClientHandlerParams(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
