/*
 * Stateless zero-argument callback that does nothing and returns Defaults2.INSTANCE, shared
 * through a single instance.
 */
package app.core;

public final class NoOpAction4 extends Lambda implements ResultTask {
    public static final NoOpAction4 INSTANCE = new NoOpAction4();

    public NoOpAction4() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Defaults2.INSTANCE;
    }
}
