/*
 * Adapts a ResultTask to the Transformer that showConfirm subscribes: each transform runs the task
 * and returns Defaults2.INSTANCE, ignoring its input.
 */
package app.core;

public final class ResultCallback extends we2 implements Transformer {

    public final ResultTask<Defaults2> callback;

    public ResultCallback(ResultTask<Defaults2> callback) {
        super(1);

        this.callback = callback;
    }

    @Override
    public final Object transform(Object value) {
        callback.invoke();

        Defaults2 defaults =
                Defaults2.INSTANCE;

        return defaults;
    }
}
