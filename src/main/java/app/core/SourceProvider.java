/*
 * No-argument function whose invoke passes the stored TimestampedAction to
 * SecurityHelper.createResult and returns that result unchanged.
 */
package app.core;

public final class SourceProvider extends Lambda implements ResultTask {
    public final TimestampedAction source;

    public SourceProvider(TimestampedAction timestampedAction) {
        super(0);
        this.source = timestampedAction;
    }

    @Override 
    public final Object invoke() {
        return SecurityHelper.createResult(this.source);
    }
}
