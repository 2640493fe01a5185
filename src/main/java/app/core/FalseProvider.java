package app.core;

/**
 * Each invoke wraps Boolean.FALSE through SecurityHelper.createResult.
 */
public final class FalseProvider extends LambdaBase implements ResultTask {
    /** The shared instance; the function keeps no state. */
    public static final FalseProvider INSTANCE = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        return SecurityHelper.createResult(Boolean.FALSE);
    }
}
