/*
 * Adapts a ResultListener to a Transformer: each non-null result string is passed to the callback,
 * and the callback's unit return value is discarded.
 */
package app.core;

public final class StringCallbackAdapter implements ResultListener {
    public final Transformer<String, Defaults2> callback;

    public StringCallbackAdapter(final Transformer<? super String, Defaults2> callback) {
        // Widening the type parameter with a cast is sound here because the callback is only ever
        // invoked with a String.
        this.callback = (Transformer<String, Defaults2>) callback;
    }

    @Override
    public final void onResult(final String result) {
        final char[] chars = new char[10];
        chars[6] = (char) (0xffff99c8 ^ 0xffff99a9);
        chars[3] = (char) (chars[6] ^ 0);
        chars[9] = (char) (chars[3] ^ 4);
        chars[1] = (char) (chars[3] ^ 0xe);
        chars[7] = (char) (chars[3] ^ 0xd);
        chars[5] = (char) (chars[9] ^ 0x33);
        chars[8] = (char) (chars[3] ^ 0x14);
        chars[4] = (char) (chars[7] ^ 0);
        chars[0] = (char) (chars[7] ^ 0x18);
        chars[2] = (char) (chars[8] ^ 1);
        // A null result fails this check, so the callback is never reached with null.
        Checks.requireNonNullParam(result, new String(chars).intern());
        this.callback.invoke(result);
    }
}
