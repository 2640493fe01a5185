/*
 * Wraps a task so it runs only when the single Boolean argument is true, and always returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class BooleanResultCallback extends FunctionBase implements Transformer {
    public final ResultTask<ChipSelectionState> action;

    public BooleanResultCallback(ResultTask<ChipSelectionState> successAction) {
        super(1);
        this.action = successAction;
    }

    @Override
    public Object transform(Object p0) {
        // A null or non-Boolean argument throws here, before the task can run.
        if (((Boolean) p0).booleanValue()) {
            this.action.invoke();
        }
        return Defaults2.INSTANCE;
    }
}
