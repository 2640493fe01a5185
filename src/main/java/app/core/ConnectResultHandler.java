package app.core;

/**
 * Transformer run on a connect result. A Right starts a new session task for the returned item, a
 * Left is ignored, and anything else throws.
 */
public final class ConnectResultHandler extends Lambda implements Transformer {
    public final WebSessionController session;

    public ConnectResultHandler(WebSessionController webSessionController) {
        super(1);
        this.session = webSessionController;
    }

    @Override
    public final Object transform(Object obj) {
        DisrupterInfo item;
        Either result = (Either)obj;
        if (result instanceof Either.Right) {
            item = (DisrupterInfo)((Either.Right)result).value;
            WebSessionController webSessionController = this.session;
            webSessionController.pageLoader.setLoading(false);
            CloseSessionAction closeSessionAction = new CloseSessionAction(webSessionController);
            // The previous stop task is cancelled before it is replaced, so the controller never
            // holds two running tasks.
            webSessionController.stopTask.reset();
            webSessionController.stopTask = webSessionController.scope.sendRequest(item.label, item.enabled, closeSessionAction, new CommandHandler(webSessionController));
            webSessionController.loader.onAdded(item);
        } else if (result instanceof Either.Left) {
            // A failed result is not acted on.
            Throwable error = (Throwable)((Either.Left)result).value;
        } else {
            // Either has only these two cases, so reaching here means an unexpected subclass.
            throw new SdkException();
        }
        // Unit is returned on both handled branches.
        return Unit.INSTANCE;
    }
}
