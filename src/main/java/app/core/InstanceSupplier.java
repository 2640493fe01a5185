/*
 * Zero-argument task that returns a new NoOpReleasable on every invoke. ActionRunner's factory
 * passes the shared INSTANCE to its default codec.
 */
package app.core;

public final class InstanceSupplier extends Lambda implements ResultTask {

    public static final InstanceSupplier INSTANCE = new InstanceSupplier();

    public InstanceSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NoOpReleasable();
    }
}
