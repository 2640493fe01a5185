/*
 * A zero-argument function singleton whose invoke returns a new Duration of 10 retries, amount 10,
 * seconds.
 */
package app.core;

public final class DefaultFactory extends Lambda implements ResultTask
{
    public static final DefaultFactory INSTANCE;

    static {
        INSTANCE = new DefaultFactory();
    }

    public DefaultFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Timeout2.Duration(0);
    }
}
