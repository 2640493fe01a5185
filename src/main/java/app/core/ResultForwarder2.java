package app.core;

/**
 * Forwards each typeface result to the dispatcher, substituting a result with code -3 when null
 * arrives.
 */
public final class ResultForwarder2 implements androidx.core.util.Consumer {
    public final ResultDispatcher3 dispatcher;

    public ResultForwarder2(ResultDispatcher3 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void accept(Object result) {
        FontLoader.TypefaceResult it = (FontLoader.TypefaceResult) result;
        if (it == null) {
            it = new FontLoader.TypefaceResult(-3);
        }
        this.dispatcher.dispatch(it);
    }
}
