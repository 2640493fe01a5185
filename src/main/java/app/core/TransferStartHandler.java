package app.core;

/**
 * Marks the session of a ConnectEvent as transferring (pack status 3), under the sessions' lock,
 * so the extraction loop picks its pack up next.
 */
public final class TransferStartHandler {
    public final CacheIndex index;

    public TransferStartHandler(CacheIndex index) {
        this.index = index;
    }

    public final void handle(ConnectEvent event) {
        this.index.enqueue(() -> {
            this.index.getRecord(event.errorCode).entry.state = 3;
            return null;
        });
    }
}
