/*
 * A zero-argument task whose invoke returns ResultSerializer.descriptor; INSTANCE gives callers
 * one shared ready-made instance.
 */
package app.core;

public final class DefaultSupplier extends Lambda implements ResultTask {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    public DefaultSupplier() {
        super(0);
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        return ResultSerializer.descriptor;
    }
}
