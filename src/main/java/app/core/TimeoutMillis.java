/*
 * Supplies one hour in milliseconds, 3,600,000, as a boxed Long for DownloadReceiver's lazily
 * created TIMEOUT_MILLIS.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutMillis extends Lambda implements ResultTask {
    public static final TimeoutMillis INSTANCE = new TimeoutMillis();

    public TimeoutMillis() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(TimeUnit.HOURS.toMillis(1));
    }
}
