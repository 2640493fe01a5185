/*
 * Returns five minutes in milliseconds (300,000) as a boxed long from invoke, with one shared
 * INSTANCE for reuse.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class FiveMinutesProvider extends Lambda implements ResultTask {

    public static final FiveMinutesProvider INSTANCE = new FiveMinutesProvider();

    public FiveMinutesProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return TimeUnit.MINUTES.toMillis(5L);
    }
}
