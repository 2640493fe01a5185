/*
 * Produces a new default depot key with id -1 and a null label on each invoke call.
 */
package app.core;

public final class DepotKeyInitializer extends FunctionBase implements ResultTask {
    public static final DepotKeyInitializer INSTANCE = new DepotKeyInitializer();

    public DepotKeyInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DepotKey2(-1L, null);
    }
}
