package app.core;

/**
 * Runs when the login that a deferred load waits for is closed. If the transport is still not
 * connected, the load is reported as closed: without a criterion straight to the callback,
 * otherwise through the handler, which also applies the criterion's back policy.
 */
public final class ChannelListStateCache extends Lambda implements ResultTask {
    public final UrlActionHandler handler;
    public final FilterSource scope;
    public final Transformer<? super Either<ViewState3.Content, String>, ?> callback;

    public ChannelListStateCache(UrlActionHandler handler, FilterSource scope,
                                 Transformer<? super Either<ViewState3.Content, String>, ?> callback) {
        super(0);
        this.handler = handler;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        UrlActionHandler handler = this.handler;
        if (!handler.depotAddSource.isConnected()) {
            // 3 = payload and meta default to null; the flag marks the load as closed.
            Either.Left<ViewState3.Content> closed = new Either.Left<>(new ViewState3.Content(null, null, true, 3));
            if (this.scope == null) {
                ((Transformer) this.callback).invoke(closed);
            } else {
                handler.dispatchResult(closed, this.scope, this.callback);
            }
        }
        return Defaults2.INSTANCE;
    }
}
