/*
 * Shared zero-argument action whose invoke does nothing and always returns Defaults2.INSTANCE.
 */
package app.core;

public final class NoOpAction2 extends Lambda implements ResultTask {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Defaults2.INSTANCE;
    }
}
