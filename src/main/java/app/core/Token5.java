package app.core;

/**
 * Continuation frame of TrackerUseCaseImpl.sendEvents: holds the resumed result and the state
 * label; a resume re-enters sendEvents with the sign bit of label set.
 */
public final class Token5 extends ContinuationImpl {
    public final TrackerUseCaseImpl tracker;
    public Object token;
    public int label;

    public Token5(TrackerUseCaseImpl tracker, ContinuationType completion) {
        super(completion);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.token = result;
        this.label |= Integer.MIN_VALUE;
        return TrackerUseCaseImpl.sendEvents(this.tracker, null, null, null, this);
    }
}
