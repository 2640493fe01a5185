/*
 * A one-argument function that rejects a null Defaults2 argument, runs the held ResultTask and
 * returns the shared Defaults2.INSTANCE.
 */
package app.core;

public final class CallbackInvoker2 extends Lambda implements Transformer {
    public final ResultTask<Defaults2> callback;

    public CallbackInvoker2(ResultTask<Defaults2> resultTask) {
        super(1);
        this.callback = resultTask;
    }

    @Override
    public final Object transform(Object obj) {
        Defaults2 defaults = (Defaults2)obj;
        char[] chars = new char[2];
        chars[1] = (char)(0x3319 ^ 0x336d);
        chars[0] = (char)(chars[1] ^ 0x1d);
        Checks.requireNonNullParam(defaults, new String(chars).intern());
        // The callback's own return value is dropped, so only its side effect matters.
        this.callback.invoke();
        return Defaults2.INSTANCE;
    }
}
