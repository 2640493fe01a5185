/*
 * Adapts a two-argument callback into a one-argument transform. transform casts its input to
 * ViewState3, rejects null through Checks.requireNonNullParam, and calls the callback with that
 * state and the name fixed at construction. It returns Defaults2.INSTANCE on every successful
 * call.
 */
package app.core;

public final class FieldUpdateLambda extends we2 implements Transformer {
    public final Combiner<ViewState3, String, Defaults2> callback;
    public final String name;

    public FieldUpdateLambda(Combiner<ViewState3, String, Defaults2> dataSyncHandler, String name) {
        super(1);
        this.callback = dataSyncHandler;
        this.name = name;
    }

    @Override
    public final Object transform(Object it) {
        // The cast throws ClassCastException if the input is not a ViewState3.
        ViewState3 state = (ViewState3) it;
        char[] chars = new char[5];
        chars[1] = (char) (0x68dd ^ 0x68af);
        chars[4] = (char) (chars[1] ^ 0);
        chars[2] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[4] ^ 0x1d);
        chars[0] = (char) (chars[4] ^ 0x17);
        Checks.requireNonNullParam(state, new String(chars).intern());
        this.callback.apply(state, this.name);
        return Defaults2.INSTANCE;
    }
}
