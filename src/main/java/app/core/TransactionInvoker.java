/*
 * Deferred task that, when invoked and only while the handler's depotAddSource reports a
 * connection, builds a Left content result and hands it either straight to onResult or through the
 * handler's dispatchResult together with the owner filter.
 */
package app.core;

public final class TransactionInvoker extends Lambda implements ResultTask {
    public final FilterSource owner;
    public final UrlActionHandler session;
    public final Transformer<Either<ViewState3.Content, String>, Defaults2> onResult;

    public TransactionInvoker(UrlActionHandler handler, FilterSource owner, Transformer<? super Either<ViewState3.Content, String>, Defaults2> onResult) {
        super(0);
        this.session = handler;
        this.owner = owner;
        this.onResult = (Transformer<Either<ViewState3.Content, String>, Defaults2>) (Transformer) onResult;
    }

    @Override // ResultTask
    public final Object invoke() {
        // When not connected nothing is delivered and onResult is not called, yet invoke still
        // returns Defaults2.INSTANCE.
        if (this.session.depotAddSource.isConnected()) {
            Either.Left result = new Either.Left<>(new ViewState3.Content(null, null, true, 3));
            FilterSource filter = this.owner;
            if (filter == null) {
                this.onResult.transform(result);
            } else {
                this.session.dispatchResult(result, filter, this.onResult);
            }
        }
        return Defaults2.INSTANCE;
    }
}
