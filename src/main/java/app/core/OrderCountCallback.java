/*
 * Adapts the count task's result for the caller: transform unboxes the Number to an int, passes it
 * to the wrapped callback, discards that callback's return and returns Defaults2.INSTANCE.
 */
package app.core;

public final class OrderCountCallback extends Lambda implements Transformer {
    public final Transformer<Integer, Defaults2> callback;

    public OrderCountCallback(Transformer<? super Integer, Defaults2> callback) {
        super(1);
        this.callback = (Transformer<Integer, Defaults2>) callback;
    }

    @Override
    public final Object transform(Object result) {
        int primitiveIntResult = ((Number) result).intValue();
        callback.transform(primitiveIntResult);

        return Defaults2.INSTANCE;
    }
}
