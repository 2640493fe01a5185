/*
 * A zero-argument ResultTask whose invoke does nothing but return Defaults2.INSTANCE; one shared
 * instance is kept.
 */
package app.core;

public final class NoOpAction3 extends Lambda implements ResultTask {
    public static final NoOpAction3 instance = new NoOpAction3();

    public NoOpAction3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Defaults2.INSTANCE;
    }
}
