/*
 * A one-argument transformer that checks its Defaults2 argument is non-null, runs the stored
 * callback with no arguments, and returns the shared Defaults2 instance.
 */
package app.core;

public final class CallbackInvoker3 extends LambdaBase implements Transformer {

    public final ResultTask<Defaults2> callback;

    public CallbackInvoker3(ResultTask<Defaults2> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object item) {

        char[] intern = new char[2];

        intern[1] = (char)('\u177b' ^ 5903);
        intern[0] = (char)(intern[1] ^ 29);

        // The check's label is built from the chars above. A null or wrongly typed item fails
        // here, before the callback runs.
        Checks.requireNonNullParam((Defaults2) item, new String(intern).intern());
        this.callback.invoke();
        return Defaults2.INSTANCE;
    }
}
