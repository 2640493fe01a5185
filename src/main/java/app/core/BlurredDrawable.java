package app.core;

/**
 * Hands each loading state a web view publishes to the page load listener.
 */
public final class BlurredDrawable implements Transformer<ViewState3, Defaults2> {
    public final TransactionNotifier receiver;

    public BlurredDrawable(TransactionNotifier receiver) {
        this.receiver = receiver;
    }

    @Override
    public Defaults2 transform(ViewState3 event) {
        receiver.accept(event);
        return Defaults2.INSTANCE;
    }
}
