package app.core;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okio.AsyncTimeout;
import okio.Timeout;

/**
 * A timeout watched by a background thread: enter() starts the watch with this timeout's settings,
 * timedOut() ends it and says whether it ran out; when it runs out, closeSocket() is called.
 */
public abstract class TimeoutWatchdog extends Timeout {
    private final AsyncTimeout watchdog = new AsyncTimeout() {
        @Override
        protected void timedOut() {
            closeSocket();
        }

        @Override
        protected IOException newTimeoutException(IOException cause) {
            return toTimeoutException(cause);
        }
    };

    public abstract IOException toTimeoutException(IOException cause);

    public abstract void closeSocket();

    public final void enter() {
        watchdog.timeout(timeoutNanos(), TimeUnit.NANOSECONDS);
        if (hasDeadline()) {
            watchdog.deadlineNanoTime(deadlineNanoTime());
        } else {
            watchdog.clearDeadline();
        }
        watchdog.enter();
    }

    public final boolean timedOut() {
        return watchdog.exit();
    }
}
