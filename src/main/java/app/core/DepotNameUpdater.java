/*
 * Marks a SessionTracker as a success. It sets the state to RESPONSE, names the tracker with the
 * prefix followed by the stored name formatted through FintsCodec.prettyPrint, and sets config to
 * SUCCESS.
 */
package app.core;

public final class DepotNameUpdater extends Lambda implements Transformer {
    public final String name;
    public final String prefix;

    public DepotNameUpdater(String str, String str2) {
        super(1);
        // The first constructor argument is the prefix and the second is the name, the reverse of
        // the field declaration order.
        this.prefix = str;
        this.name = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionTracker sessionTracker = (SessionTracker) obj;
        char[] cArr = new char[11];
        cArr[10] = (char) (0xffffea92 ^ 0xffffeaeb);
        cArr[7] = (char) (cArr[10] ^ 23);
        cArr[9] = (char) (cArr[7] ^ 28);
        cArr[5] = (char) (cArr[10] ^ 93);
        cArr[4] = (char) (cArr[7] ^ 29);
        cArr[2] = (char) (cArr[5] ^ 76);
        cArr[1] = (char) (cArr[4] ^ 7);
        cArr[6] = (char) (cArr[9] ^ 23);
        cArr[0] = (char) (cArr[10] ^ 93);
        cArr[8] = (char) (cArr[4] ^ 7);
        cArr[3] = (char) (cArr[2] ^ 1);
        Checks.requireNonNullParam(sessionTracker, new String(cArr).intern());
        sessionTracker.state = ContentType2.RESPONSE;
        String str = this.name;
        // prettyPrint is only called for a non-null name. With a null name, the concatenation
        // below appends the text "null" to the prefix.
        if (str != null) {
            str = FintsCodec.prettyPrint(str, true);
        }
        sessionTracker.setName(this.prefix + str);
        sessionTracker.config = AccountType.SUCCESS;
        return Defaults2.INSTANCE;
    }
}
