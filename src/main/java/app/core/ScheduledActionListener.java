package app.core;

/**
 * Subscriber of the login signal: runs the scheduled action for each login, whatever the value.
 */
public final class ScheduledActionListener extends Lambda implements Transformer {
    public final ScheduledAction action;

    public ScheduledActionListener(ScheduledAction action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object transform(Object value) {
        this.action.invoke();
        return Defaults2.INSTANCE;
    }
}
