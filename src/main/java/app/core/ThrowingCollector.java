package app.core;

/**
 * Collector left in place of a downstream collector that failed: every emit rethrows the failure,
 * so a flow that keeps emitting after its collector failed stops at once.
 */
public final class ThrowingCollector implements FlowCollector<Object> {
    public final Throwable failure;

    public ThrowingCollector(Throwable failure) {
        this.failure = failure;
    }

    @Override
    public Object emit(Object value, Continuation2<? super Defaults2> completion) {
        throw ThrowingCollector.<RuntimeException>rethrow(failure);
    }

    private static <T extends Throwable> T rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
