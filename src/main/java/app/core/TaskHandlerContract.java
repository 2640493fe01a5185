/*
 * Context element contract that binds a task continuation and creates a handler from a
 * SubscriptionHolder. Factory.instance is its key.
 */
package app.core;


public interface TaskHandlerContract extends Context2.Element {
    int initialValue = buildInitialValue();

    /** The same as initialValue. */
    int ID = initialValue;

    /**
     * Returns 0, so initialValue and ID are both 0.
     */
    static int buildInitialValue() {
        return 0;
    }

    void bindTask(Continuation2<?> continuation);

    Continuation2<?> createHandler(SubscriptionHolder lifecycle);

    final class Factory implements Context2.Key2<TaskHandlerContract> {
        public static final Factory instance = new Factory();
    }
}
