/*
 * A PrivilegedAction whose run reads one JVM system property and returns its value, or null when
 * that property is unset. The property name is assembled char by char on each call. ByteStrings'
 * static initializer runs this action through AccessController.doPrivileged.
 */
package app.core;

import java.security.PrivilegedAction;

public final class SystemPropertyAction
implements PrivilegedAction
{
    @Override
    public final Object run()
    {
        char[] s_char;
        s_char = new char[14];
        s_char[10] = (char)(0x306e ^ (412979483 - -860856095 - 43));
        s_char[4] = (char)(s_char[10] ^ 79);
        s_char[3] = (char)(s_char[10] ^ 4);
        s_char[7] = (char)(s_char[10] ^ 17);
        s_char[9] = (char)(s_char[4] ^ 92);
        s_char[12] = (char)(s_char[4] ^ 65);
        s_char[13] = (char)(s_char[3] ^ 23);
        s_char[8] = (char)(s_char[12] ^ 14);
        s_char[6] = (char)(s_char[8] ^ 4);
        s_char[11] = (char)(s_char[12] ^ 27);
        s_char[2] = (char)(s_char[10] ^ 15);
        s_char[1] = (char)(s_char[2] ^ 7);
        s_char[5] = (char)(s_char[11] ^ 7);
        s_char[0] = (char)(s_char[7] ^ 28);
        return System.getProperty(new String(s_char).intern());
    }
}
