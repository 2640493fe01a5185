/*
 * Returns four hours in milliseconds (14,400,000) as a boxed long from invoke, with one shared
 * INSTANCE for reuse.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class FourHoursProvider extends Lambda implements ResultTask {

    public static final FourHoursProvider INSTANCE = new FourHoursProvider();

    public FourHoursProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return TimeUnit.HOURS.toMillis(4L);
    }
}
