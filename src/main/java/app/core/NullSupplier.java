/*
 * Zero-argument task whose invoke always returns the shared Defaults2.INSTANCE; INSTANCE is a
 * reusable supplier.
 */
package app.core;

import app.core.we2;

public final class NullSupplier extends we2<Object> implements ResultTask<Object> {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Defaults2.INSTANCE;
    }
}
