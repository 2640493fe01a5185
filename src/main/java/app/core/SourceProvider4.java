/*
 * Parameterless task that passes its stored TimestampedAction to SecurityHelper.createResult each
 * time it is invoked and returns that result.
 */
package app.core;

public final class SourceProvider4 extends Lambda implements ResultTask {
    public final TimestampedAction $source;

    public SourceProvider4(TimestampedAction timestampedAction) {
        super(0);
        this.$source = timestampedAction;
    }

    public final Object invoke() {
        return SecurityHelper.createResult(this.$source);
    }
}
