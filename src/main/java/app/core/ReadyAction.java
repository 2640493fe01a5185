/*
 * Zero-argument task that, when run, passes a Left Either holding a new ViewState3.Content to the
 * supplied transformer, then returns the shared Defaults2 instance.
 */
package app.core;

public final class ReadyAction extends Lambda<Defaults2> implements ResultTask<Defaults2> {
    public final Transformer<Either<ViewState3.Content, NamedRef>, Defaults2> callback;

    public ReadyAction(Transformer<? super Either<ViewState3.Content, NamedRef>, Defaults2> transformer) {
        super(0);
        this.callback = (Transformer<Either<ViewState3.Content, NamedRef>, Defaults2>) (Transformer) transformer;
    }

    @Override // app.core.ResultTask
    public final Defaults2 invoke() {
        this.callback.transform(new Either.Left(new ViewState3.Content(null, null, false, 7)));
        return Defaults2.INSTANCE;
    }
}
