package app.core;

/**
 * Runs when the polling gives up: hands the last failure that was collected in errorHolder to the
 * handler as a Left. Without a collected failure there is nothing to report.
 */
public final class FailureCallback extends Lambda implements ResultTask {
    public final ValueHolder2<Throwable> errorHolder;
    public final Transformer<Either<? extends Throwable, Object>, Defaults2> handler;

    public FailureCallback(ValueHolder2<Throwable> errorHolder, Transformer<Either<? extends Throwable, Object>, Defaults2> handler) {
        super(0);
        this.errorHolder = errorHolder;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        Throwable failure = this.errorHolder.value;
        if (failure != null) {
            this.handler.transform(new Either.Left<>(failure));
        }
        return Defaults2.INSTANCE;
    }
}
