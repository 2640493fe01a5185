/*
 * Zero-argument task whose invoke returns the shared ValueMapSerializer.DESCRIPTOR; INSTANCE
 * offers one ready copy.
 */
package app.core;

public final class NullResultSupplier extends LambdaBase implements ResultTask {
    public static final NullResultSupplier INSTANCE = new NullResultSupplier();

    public NullResultSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ValueMapSerializer.DESCRIPTOR;
    }
}
