package app.core;

/**
 * The handle of work that has nothing left to cancel (kotlinx's NonDisposableHandle): disposing it
 * has no effect, since the work was already handed elsewhere or has no owner.
 */
public final class NoJob implements Action2 {
    public static final NoJob INSTANCE = new NoJob();

    private NoJob() {
    }

    @Override
    public final void run() {
        // Nothing is registered anywhere, so there is nothing to remove.
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
