/*
 * Zero-argument function that runs the held action if one was given and always returns
 * UnitValue.INSTANCE. A null action makes invoke a no-op.
 */
package app.core;

public final class OptionalInvokeAction extends LambdaBase implements NullaryFunction {
    public final ResultTask<UnitValue> action;

    public OptionalInvokeAction(ResultTask<UnitValue> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        ResultTask<UnitValue> function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
