package app.core;

/**
 * Maps the current attempt number to an item. While the predicate accepts the item, another attempt is scheduled;
 * otherwise the item is handed to the action. The first attempt runs right away, later ones after the policy's delay.
 * Once the policy's attempt limit is exceeded, the exhausted callback is invoked instead.
 *
 * @param <T> item type
 */
public final class PollingScheduler<T> implements ChipSelectionState {

    public final Timeout2.Duration policy;
    public final Transformer<T, ?> action;
    public final ResultTask<?> onExhausted;
    public final Transformer<T, Boolean> predicate;
    public final ActionProvider scope;
    public final Transformer<Integer, T> indexToItem;
    public ChipSelectionState job;
    public int attempts;

    public PollingScheduler(final Timeout2.Duration policy,
                            final Transformer<? super T, ?> action,
                            final ResultTask<?> onExhausted,
                            final Transformer<? super T, Boolean> predicate,
                            final ActionProvider scope,
                            final Transformer<? super Integer, ? extends T> indexToItem) {
        this.policy = policy;
        this.action = (Transformer<T, ?>) action;
        this.onExhausted = onExhausted;
        this.predicate = (Transformer<T, Boolean>) predicate;
        this.scope = scope;
        this.indexToItem = (Transformer<Integer, T>) indexToItem;
        this.job = ChipSelectionState.Provider2.getDefault();
        // Scheduling of the first attempt starts inside the constructor.
        schedule();
    }

    /**
     * attempts is already incremented by schedule, so the first item comes from index 1, not 0.
     */
    public static <T> void tick(PollingScheduler<T> scheduler) {
        T item = scheduler.indexToItem.invoke(scheduler.attempts);
        if (scheduler.predicate.invoke(item)) {
            scheduler.schedule();
        } else {
            scheduler.action.invoke(item);
        }
    }

    @Override
    public final void reset() {
        job.reset();
    }

    @Override
    public final SequentialStepList createWith(final ChipSelectionState otherJob) {
        return ChipSelectionState.Merger.merge(this, otherJob);
    }

    @Override
    public final boolean isReleased() {
        return job.isReleased();
    }

    public final void schedule() {
        // Counted before the limit check: with retries 3, attempts 1 to 3 run and the fourth call
        // invokes onExhausted; retries 0 exhausts at once.
        attempts += 1;
        // -1 means the number of attempts is unlimited
        boolean shouldContinue = policy.retries != -1;
        if (shouldContinue && attempts > policy.retries) {
            onExhausted.invoke();
            return;
        }

        // The first attempt always waits 0; later ones wait amount in the policy unit, e.g. 2
        // seconds gives 2000 ms. An amount of 0 also takes the immediate path.
        final long delay = policy.unit.toMillis(attempts == 1 ? 0 : policy.amount);
        // The immediate path leaves job unchanged, so reset and isReleased still refer to the
        // previous delayed job.
        if (delay == 0) {
            final class ImmediateTick extends we2 implements ResultTask {
                public ImmediateTick() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    tick(PollingScheduler.this);
                    return UnitType.UNIT;
                }
            }
            AsyncExtensionsKt.run(scope, new ImmediateTick());
            return;
        }

        final long millisPolicy = policy.unit.toMillis(attempts == 1 ? 0L : policy.amount);
        job = AsyncExtensionsKt.runDelayed(
                new PollingAction(this),
                millisPolicy,
                scope);
    }
}
