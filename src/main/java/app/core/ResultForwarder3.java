/*
 * Relays every result sent to this ResultReceiver to the adapter as a null result, ignoring code
 * and bundle. It runs on the given handler's thread when one is supplied.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResultForwarder3 extends ResultReceiver {
    public final TaskCompletionAdapter listener;

    public ResultForwarder3(Handler handler, TaskCompletionAdapter taskCompletionAdapter) {
        super(handler);
        this.listener = taskCompletionAdapter;
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int i, Bundle bundle) {
        this.listener.setResult(null);
    }
}
