/*
 * Runs the secondary work of a DualServiceProvider through AsyncExtensionsKt.run and stores the
 * outcome in a shared result holder. A FailureCallback pairs the error holder with the error
 * handler, so failures are routed there rather than into the result.
 */
package app.core;

public final class FlowCollectorAction extends Lambda implements ResultTask {
    public final ValueHolder2<ChipSelectionState> resultHolder;
    public final DualServiceProvider scope;
    public final ValueHolder2<Throwable> errorHolder;
    public final Transformer<Either<? extends Throwable, Object>, Defaults2> errorHandler;

    public FlowCollectorAction(ValueHolder2 resultHolder, DualServiceProvider scope, ValueHolder2 errorHolder, ResultHandler6 errorHandler) {
        super(0);
        this.resultHolder = resultHolder;
        this.scope = scope;
        this.errorHolder = errorHolder;
        this.errorHandler = (Transformer<Either<? extends Throwable, Object>, Defaults2>) (Transformer) errorHandler;
    }

    @Override
    public final Object invoke() {
        DualServiceProvider scope = this.scope;
        ValueHolder2 errorHolder = this.errorHolder;
        ChipSelectionState task = AsyncExtensionsKt.run(scope.getSecondary(), new FailureCallback(errorHolder, this.errorHandler));
        // The result is published through the holder, not through the return value, which is
        // always Defaults2.INSTANCE.
        this.resultHolder.value = task;
        return Defaults2.INSTANCE;
    }
}
