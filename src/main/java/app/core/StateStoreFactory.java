/*
 * Its shared instance returns a new StateStore on every invoke call; no store is cached.
 */
package app.core;

public final class StateStoreFactory extends FunctionBase implements ResultTask {
    public static final StateStoreFactory instance = new StateStoreFactory();

    public StateStoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StateStore();
    }
}
