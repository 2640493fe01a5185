/*
 * A shared one-argument predicate that casts its argument to Number and reads its int value, then
 * answers true for every such value.
 */
package app.core;

/**
 * Predicate that accepts, returning true always.
 */
public final class IntAlwaysTrue extends LambdaBase implements dh1 {
    public static final IntAlwaysTrue INSTANCE = new IntAlwaysTrue();

    public IntAlwaysTrue() {
        super(1);
    }

    /**
     * A non-Number argument throws ClassCastException, so true is returned only for numbers.
     */
    @Override
    public Object invoke(Object ignore) {
        ((Number) ignore).intValue();
        return true;
    }
}
