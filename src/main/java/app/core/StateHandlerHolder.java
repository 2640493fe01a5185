package app.core;

/**
 * Hands the result of a banner page load (an Either of the loaded item or the failure) to the
 * screen's state handler, and finishes with the unit value.
 */
public final class StateHandlerHolder extends Lambda implements Transformer {
    public final StateHandler handler;

    public StateHandlerHolder(StateHandler handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object result) {
        this.handler.transform(result);
        return Defaults2.INSTANCE;
    }
}
