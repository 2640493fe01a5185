package app.core;

/**
 * Collector left in place of a downstream collector that failed: every emit rethrows the failure,
 * so a flow that keeps emitting after its collector failed stops at once.
 */
public final class ThrowingCollector implements FlowCollector<Object> {
    public final Throwable e;

    public ThrowingCollector(Throwable e) {
        this.e = e;
    }

    @Override
    public Object emit(Object value, Continuation2<? super Defaults2> completion) {
        throw ThrowingCollector.<RuntimeException>rethrow(e);
    }

    private static <T extends Throwable> T rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
