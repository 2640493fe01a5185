/*
 * Shared callback that does nothing and returns Unit. It is passed as the last argument of
 * ListUpdater.updateAssets.
 */
package app.core;

public final class NoOpActionA extends Lambda implements Function0 {
    public static final NoOpActionA INSTANCE = new NoOpActionA();

    public NoOpActionA() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
