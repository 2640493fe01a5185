/*
 * Declares the contract for a job that is stored in a context as an element: it can be started,
 * cancelled, joined, attach children, report its parent and register completion callbacks.
 */
package app.core;

import java.util.concurrent.CancellationException;

public interface Job extends Context2.Element {
    /**
     * Holds the value returned by initialStateValue, which is 0.
     */
    public static final int initialState = initialStateValue();

    public static final class DefaultArgs {
        /**
         * Applies defaults by bitmask. Bit 1 set forces the first flag to false, and the second
         * flag is true only when bit 2 is set. For example, i = 3 gives false and true, while i =
         * 0 passes z through with false.
         */
        public static Action2 invokeOnCompletion(Job job, boolean z, Transformer<? super Throwable, Defaults2> continuation, int i) {
            return job.invokeOnCompletion((i & 1) != 0 ? false : z, (i & 2) != 0, continuation);
        }
    }

    static int initialStateValue() {
        return 0;
    }

    CancellationException getCancellationException();

    Action2 invokeOnCompletion(boolean z, boolean z2, Transformer<? super Throwable, Defaults2> transformer);

    boolean isCompleted();

    void cancel(CancellationException cancellationException);

    ParentAwareJob attachChild(ChildJob childJob);

    Object registerSelectClause(SelectClause selectClause);

    SequenceIterable getOnJoin();

    Job getParent();

    boolean start();

    public final class Key2 implements Context2.Key2<Job> {
        /**
         * The single key instance under which a Job is looked up in a context.
         */
        public static final Key2 INSTANCE = new Key2();
    }
}
