/*
 * Exception that carries a list of access ids together with a message and a cause, and checks the
 * list before storing it.
 */
package app.core;

import java.util.List;

public final class AccessIdListArgs extends kotlinx.serialization.SerializationException {
    public final List<String> accessIdList;

    /**
     * The cause parameter has this same class as its type, so only another AccessIdListArgs can be
     * chained as the cause.
     */
    public AccessIdListArgs(List<String> list, String str, AccessIdListArgs accessIdListArgs) {
        super(str, accessIdListArgs);
        char[] chars = new char[13];
        chars[0] = (char) (0xe14 ^ 0xe79);
        chars[11] = (char) (chars[0] ^ '\t');
        chars[9] = (char) (chars[11] ^ '\001');
        chars[3] = (char) (chars[11] ^ 23);
        chars[2] = (char) (chars[11] ^ 23);
        chars[7] = (char) (chars[9] ^ '#');
        chars[4] = (char) (chars[0] ^ 4);
        chars[12] = (char) (chars[7] ^ '5');
        chars[8] = (char) (chars[12] ^ 26);
        chars[10] = (char) (chars[2] ^ 31);
        chars[6] = (char) (chars[2] ^ 20);
        chars[1] = (char) (chars[6] ^ 14);
        chars[5] = (char) (chars[11] ^ '\n');
        // super() has already stored the message and cause by the time the list is checked. The
        // parameter name passed to the check is assembled from the chars array and interned.
        Checks.requireNonNullParam(list, new String(chars).intern());
        this.accessIdList = list;
    }
}
