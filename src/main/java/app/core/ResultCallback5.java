/*
 * Adapts a typed one-argument callback to the untyped Transformer interface. transform casts its
 * argument to ItemsSink, null-checks it, runs the wrapped callback, discards that result and
 * returns Defaults2.INSTANCE.
 */
package app.core;

public final class ResultCallback5 extends Lambda implements Transformer {
    public final Transformer<ItemsSink, Defaults2> $callback;

    public ResultCallback5(Transformer<ItemsSink, Defaults2> callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public final Object transform(Object obj) {
        ItemsSink itemsSink = (ItemsSink) obj;
        char[] chars = new char[2];
        chars[0] = (char) (0xffffb95f ^ 0xffffb936);
        chars[1] = (char) (chars[0] ^ 0x1d);
        Checks.requireNonNullParam(itemsSink, new String(chars).intern());
        this.$callback.transform(itemsSink);
        return Defaults2.INSTANCE;
    }
}
