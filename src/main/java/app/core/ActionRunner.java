/*
 * Defines a runnable action and a factory that either wraps a ResultTask for single-threaded use
 * or hands back one shared value produced by a lazily created codec.
 */
package app.core;

public interface ActionRunner extends Action {

    void run();

    final class Factory {

        public static final Factory INSTANCE = new Factory();

        public static final LazyImpl lazyInstance
                = FintsCodec.createDefaultCodec(InstanceSupplier.INSTANCE);

        public static ActionRunner create(ResultTask task, boolean singleThreaded) {
            if (singleThreaded) {
                return new ActionRunner() {
                    @Override
                    public final void run() {
                        task.invoke();
                    }
                };
            }
            // Multi-threaded callers get the shared lazy value, not a wrapper around task; the
            // cast requires that value to be an ActionRunner.
            return (ActionRunner) lazyInstance.getValue();
        }
    }

    Factory FACTORY = Factory.INSTANCE;
}
