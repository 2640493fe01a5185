/*
 * An abstract Dispatcher2 subclass that is also Closeable. When the class loads, its static
 * initializer checks that Dispatcher2.Key and PageFunction.INSTANCE are non-null, using a name
 * built from a character table as the label for each check.
 */
package app.core;

import java.io.Closeable;

public abstract class ChannelResource extends Dispatcher2 implements Closeable {
    static {
        char[] cs = new char[7];
        cs[5] = (char) (0x1298 ^ 0x12fd);
        cs[4] = (char) (cs[5] ^ 0x2e);
        cs[0] = (char) (cs[5] ^ 7);
        cs[6] = (char) (cs[4] ^ 0x32);
        cs[1] = (char) (cs[4] ^ 0x2a);
        cs[2] = (char) (cs[4] ^ 0x38);
        cs[3] = (char) (cs[0] ^ 7);
        String str = new String(cs).intern();
        // Runs once at class load; if the check fails, initialization of this class fails.
        Checks.requireNonNullParam(Dispatcher2.Key, str);
        char[] cs1 = new char[8];
        cs1[4] = (char) (0xffffbf42 ^ 0xffffbf01);
        cs1[2] = (char) (cs1[4] ^ 0x25);
        cs1[1] = (char) (cs1[4] ^ 0x22);
        cs1[3] = (char) (cs1[4] ^ 0x26);
        cs1[5] = (char) (cs1[1] ^ 0);
        cs1[6] = (char) (cs1[4] ^ 0x30);
        cs1[0] = (char) (cs1[5] ^ 0x12);
        cs1[7] = (char) (cs1[2] ^ 0x12);
        String str1 = new String(cs1).intern();
        // The second check uses its own name string, built from a separate character table.
        Checks.requireNonNullParam(PageFunction.INSTANCE, str1);
    }
}
