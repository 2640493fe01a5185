/*
 * Adapts a string transformer into a message listener. Each incoming message is null-checked and
 * then passed to the transformer, and the transformer's result is discarded.
 */
package app.core;

public final class StringConsumer implements MessageListener2 {

    public final Transformer<String, Defaults2> action;

    public StringConsumer(final Transformer<? super String, Defaults2> action) {
        // The unchecked cast works for calls, because a transformer that accepts any supertype of
        // String also accepts a String.
        this.action = (Transformer<String, Defaults2>) action;
    }

    @Override
    public void onMessage(final String message) {
        final char[] name = new char[10];
        name[6] = (char) (0x1126 ^ 0x1147);
        name[3] = (char) (name[6] ^ 0);
        name[2] = (char) (name[3] ^ 0x15);
        name[1] = (char) (name[2] ^ 0x1b);
        name[5] = (char) (name[2] ^ 0x22);
        name[7] = (char) (name[6] ^ 0xd);
        name[9] = (char) (name[1] ^ 0xa);
        name[0] = (char) (name[3] ^ 0x15);
        name[8] = (char) (name[7] ^ 0x19);
        name[4] = (char) (name[9] ^ 9);
        // The name used in this check is assembled at runtime from a 10-char array.
        Checks.requireNonNullParam(message, new String(name).intern());
        this.action.transform(message);
    }
}
