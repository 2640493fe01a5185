/*
 * Zero-argument task whose invoke wraps Boolean.FALSE through SecurityHelper.createResult and
 * returns that result.
 */
package app.core;

public final class FalseProvider extends LambdaBase implements ResultTask {
    public FalseProvider() {
        super(0);
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        return SecurityHelper.createResult(Boolean.FALSE);
    }
}
