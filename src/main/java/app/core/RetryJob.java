package app.core;

/**
 * Item source of the idle polling job: for each attempt number it evaluates the condition again
 * (the attempt number itself is not used), so every poll sees the current idle state.
 * ServiceBundleFull polls an IdleCheck through it.
 */
public final class RetryJob extends we2 implements dh1 {
    public final ResultTask condition;

    public RetryJob(ResultTask condition) {
        super(1);
        Checks.checkNotNull(condition);
        this.condition = condition;
    }

    @Override
    public final Object j(Object attempt) {
        return condition.invoke();
    }
}
