package app.core;

/**
 * The click event FilterPresenter publishes for its item: running it, or resetting it, calls the
 * item's onClick function.
 */
public final class FunctionRunnable implements Runnable, Resettable {
    public final bh1<UnitType> function;

    public FunctionRunnable(bh1<UnitType> function) {
        this.function = function;
    }

    @Override
    public final void run() {
        function.invoke();
    }

    @Override
    public final void reset() {
        run();
    }
}
