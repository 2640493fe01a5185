/*
 * Defers a call: invoke passes the stored Either, which may hold a Throwable or an ItemState, to
 * the stored Transformer and returns Defaults2.INSTANCE, ignoring what the transformer returns.
 * The constructor casts only drop wildcards.
 */
package app.core;

public final class ThrowableCallback extends Lambda implements ResultTask {
    public final Transformer<Either<? extends Throwable, ItemState>, Defaults2> action;

    public final Either<Throwable, ItemState> failure;

    public ThrowableCallback(Transformer<? super Either<? extends Throwable, ItemState>, Defaults2> callback, Either<? extends Throwable, ItemState> options) {
        super(0);
        action = (Transformer<Either<? extends Throwable, ItemState>, Defaults2>) callback;
        failure = (Either<Throwable, ItemState>) options;
    }

    @Override
    public final Object invoke() {
        Transformer<Either<? extends Throwable, ItemState>, Defaults2> callback = action;
        callback.transform(failure);
        return Defaults2.INSTANCE;
    }
}
