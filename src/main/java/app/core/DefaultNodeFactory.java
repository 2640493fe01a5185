/*
 * Shared zero-argument factory whose invoke builds a fresh placeholder Node on each call.
 */
package app.core;

public final class DefaultNodeFactory extends Lambda implements ResultTask {
    public static final DefaultNodeFactory INSTANCE;

    static {
        INSTANCE = new DefaultNodeFactory();
    }

    public DefaultNodeFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Object lazyDefault = Node.DEFAULT;
        // Mask 505 sets bits 1, 8 and 16, so the node gets revision -1 and a null owner and
        // parent.
        return new Node(0L, "", "", null, null, 505);
    }
}
