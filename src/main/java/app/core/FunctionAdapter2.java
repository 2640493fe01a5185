/*
 * Adapts an IdleCheck into a one-argument Transformer: invoke demands a Number, ignores its value,
 * and returns the wrapped task's result.
 */
package app.core;

public final class FunctionAdapter2 extends LambdaBase implements Transformer {
    public final ResultTask<Object> block;

    public FunctionAdapter2(IdleCheck idleCheck) {
        super(1);
        this.block = (ResultTask<Object>) (ResultTask) idleCheck;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return this.block.invoke();
    }
}
