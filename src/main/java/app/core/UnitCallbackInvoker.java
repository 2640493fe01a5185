/*
 * Adapts a no-argument callback to a one-argument transform. It null-checks its Defaults2 input
 * under a built-up parameter name, runs the callback and returns Defaults2.INSTANCE.
 */
package app.core;

public final class UnitCallbackInvoker extends LambdaBase implements Transformer {
    public final ResultTask<Defaults2> callback;

    @Override
    public Object transform(Object input) {
        Defaults2 value;
        value = (Defaults2) input;
        char[] buffer = new char[2];
        buffer[0] = (char) (0xffffd1fc ^ 0xffffd195);
        buffer[1] = (char) (buffer[0] ^ 0x1d);
        Checks.requireNonNullParam(value, new String(buffer).intern());
        // Whatever the callback returns is discarded.
        callback.invoke();
        return Defaults2.INSTANCE;
    }

    public UnitCallbackInvoker(RefreshDialogLambda callback) {
        super(1);
        this.callback = callback;
    }

}
