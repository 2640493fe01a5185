/*
 * Captures a transformer and an Either result, and on invocation hands that result to the
 * transformer, ignoring what it returns and yielding the Defaults2 singleton instead.
 */
package app.core;

public final class DeferredAction2 extends Lambda implements ResultTask {
    public final Transformer<Either<? extends Throwable, Object>, Defaults2> action;
    public final Either<Throwable, Object> result;

    public DeferredAction2(Transformer<? super Either<? extends Throwable, Object>, Defaults2> transformer, Either<? extends Throwable, Object> either) {
        super(0);
        // The unchecked casts drop the wildcard bounds so the fields hold exact type arguments;
        // the objects themselves are stored as passed.
        this.action = (Transformer<Either<? extends Throwable, Object>, Defaults2>) transformer;
        this.result = (Either<Throwable, Object>) either;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        this.action.transform(this.result);
        return Defaults2.INSTANCE;
    }
}
