/*
 * Shared callback that does nothing and returns Unit. It is passed as the last argument of
 * ListUpdater.updateDepots.
 */
package app.core;

public final class NoOpActionB extends Lambda implements Function0 {
    public static final NoOpActionB INSTANCE = new NoOpActionB();

    public NoOpActionB() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
