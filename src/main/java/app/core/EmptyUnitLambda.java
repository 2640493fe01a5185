/*
 * Shared no-argument callback that does nothing and always returns Defaults2.INSTANCE.
 */
package app.core;

public final class EmptyUnitLambda extends Lambda implements ResultTask {
    /**
     * The class keeps no state, so this one shared instance can serve every caller.
     */
    public static final EmptyUnitLambda instance = new EmptyUnitLambda();

    public EmptyUnitLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Defaults2.INSTANCE;
    }
}
