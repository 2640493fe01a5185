package app.core;

/**
 * Hands the result of a banner dialog request to the dialog's result dispatcher and finishes with
 * the unit value.
 */
public final class DispatchForwarder extends Lambda implements Transformer {
    public final ResultDispatcher2 callback;

    public DispatchForwarder(ResultDispatcher2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        this.callback.transform(result);
        return Defaults2.INSTANCE;
    }
}
