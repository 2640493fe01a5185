/*
 * Shared zero-argument task whose invoke does nothing and returns Defaults2.INSTANCE.
 */
package app.core;

public final class NoOpAction extends Lambda implements ResultTask {
    public static final NoOpAction noOp = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Defaults2.INSTANCE;
    }
}
