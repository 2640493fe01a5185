/*
 * Callback adapter that passes each received message straight to the delegate's showError.
 */
package app.core;

public final class MessageForwarder implements Callback {
    public final UiActions delegate;

    public MessageForwarder(UiActions delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(String message) {
        this.delegate.showError(message);
    }
}
