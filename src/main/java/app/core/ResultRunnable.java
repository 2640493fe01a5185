package app.core;

/**
 * Handles, on the manager's thread, the result of binding a client without a connection of its
 * own: success marks the client connected and hands it its account and scopes; a failure goes
 * to the client's failure handling.
 */
public final class ResultRunnable implements Runnable {
    public final ClientBase base;
    public final StatusResult2 result;

    public ResultRunnable(ClientBase base, StatusResult2 result) {
        this.base = base;
        this.result = result;
    }

    @Override
    public final void run() {
        if (base.owner.clientMap.get(base.api) == null) {
            return;
        }
        if (result.statusCode != 0) {
            base.handleFailure(result);
            return;
        }
        base.connecting = true;
        if (base.client.requiresSignIn()) {
            if (base.signInClient != null) {
                base.client.setScopes(base.signInClient, base.requestedScopes);
            }
            return;
        }
        base.client.setScopes(null, base.client.getScopes());
    }
}
