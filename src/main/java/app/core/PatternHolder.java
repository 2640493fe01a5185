/*
 * Class initialization sets FLAGS to 0 and compiles a regular expression whose text is built from
 * a char array at runtime.
 */
package app.core;

import java.util.regex.Pattern;

public final class PatternHolder {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        char[] cArr = new char[11];
        cArr[0] = (char) (-13215 ^ -13251);
        cArr[8] = (char) (cArr[0] ^ 117);
        cArr[7] = (char) (cArr[0] ^ 99);
        cArr[3] = (char) (cArr[0] ^ 39);
        cArr[4] = (char) (cArr[7] ^ 23);
        cArr[10] = (char) (cArr[7] ^ 66);
        cArr[5] = (char) (cArr[8] ^ 7);
        cArr[2] = (char) (cArr[0] ^ 0);
        cArr[9] = (char) (cArr[3] ^ 39);
        cArr[1] = (char) (cArr[0] ^ 120);
        cArr[6] = (char) (cArr[7] ^ 21);
        // The compiled pattern is not kept
        Pattern.compile(new String(cArr).intern());
    }
}
