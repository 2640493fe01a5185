/*
 * Adapts an observer into a one-argument function that takes a Snapshot, checks that it is
 * non-null, hands its items list to the observer and returns the shared Defaults2 instance.
 */
package app.core;

import java.util.List;

public final class ResultHandler3 extends Lambda implements Transformer {

    public final Transformer<List<RequestConfig2>, Defaults2> handler;

    public ResultHandler3(Observer obs) {
        super(1);
        // The cast happens at construction, so an observer that is not a Transformer fails here
        // with ClassCastException rather than on invoke.
        this.handler = (Transformer<List<RequestConfig2>, Defaults2>) (Transformer) obs;
    }

    @Override
    public Object invoke(Object p1) {
        Snapshot snapshot = (Snapshot) p1;
        char[] chars = new char[8];
        chars[2] = (char) (0xffffb62b ^ 0xffffb64e);
        chars[3] = (char) (chars[2] ^ 4);
        chars[6] = (char) (chars[3] ^ 0x12);
        chars[4] = (char) (chars[6] ^ 0x3f);
        chars[5] = (char) (chars[4] ^ 0x25);
        chars[0] = (char) (chars[3] ^ 8);
        chars[7] = (char) (chars[3] ^ 0x15);
        chars[1] = (char) (chars[3] ^ 5);
        String key = new String(chars).intern();
        Checks.requireNonNullParam(snapshot, key);
        handler.invoke(snapshot.items);
        return Defaults2.INSTANCE;
    }
}
