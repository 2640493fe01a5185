/*
 * Forwards a ListKey's names and tags to a handler only when its version matches the current
 * request code from the PermissionManager, and returns Defaults2.INSTANCE in every case.
 */
package app.core;

public final class ValueCheckHandler extends Lambda implements Transformer {
    public final PermissionManager source;
    public final Transformer<NameFilter, Defaults2> handler;

    public ValueCheckHandler(PermissionManager source, ResultForwarder resultForwarder) {
        super(1);
        this.source = source;
        this.handler = resultForwarder;
    }

    @Override
    public final Object transform(Object handShake) {
        ListKey handShake2 = (ListKey) handShake;
        char[] charArray = new char[6];
        charArray[1] = (char) (-13291 ^ -13200);
        charArray[0] = (char) (charArray[1] ^ 23);
        charArray[5] = (char) (charArray[0] ^ 6);
        charArray[2] = (char) (charArray[5] ^ 7);
        charArray[4] = (char) (charArray[5] ^ 24);
        charArray[3] = (char) (charArray[5] ^ 1);
        String s = new String(charArray).intern();
        Checks.requireNonNullParam(handShake2, s);
        // The request code is read anew on each call and must be a Number, or the cast throws.
        int currentRequestCode = ((Number) source.requestCodeLazy.getValue()).intValue();
        if (handShake2.version == currentRequestCode) {
            // The handler's return value is ignored, and a version mismatch forwards nothing.
            handler.transform(new NameFilter(handShake2.names, handShake2.tags));
        }
        return Defaults2.INSTANCE;
    }
}
