/*
 * Runs each submitted task by posting it to a Handler on the main looper, so work queued from any
 * thread executes on the main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public MainThreadExecutor(int mode) {
        this.mode = mode;
        // Only mode 1 gets a plain Handler; 0 or any other value gets a LooperHandler.
        if (mode != 1) {
            handler = new LooperHandler(Looper.getMainLooper());
            return;
        }
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable command) {
        Handler handler = this.handler;
        // Both branches post the same way, so mode matters only through the handler the
        // constructor picked.
        switch (mode) {
            case 0:
                {
                    handler.post(command);
                    return;
                }
            default:
                {
                    handler.post(command);
                    return;
                }
        }
    }
}
