/*
 * Converts bytes to a string one char per byte, and changes letter case only within the ASCII
 * ranges A-Z and a-z, with no locale involved. Its static initializer runs a SystemPropertyAction
 * through AccessController.doPrivileged and discards the value. Any exception from the fallback
 * path is swallowed.
 */
package app.core;

import java.security.AccessController;

public final class ByteStrings
{
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        try {
            AccessController.doPrivileged(new SystemPropertyAction());
        } catch (Exception e) {
            try {
                String s;
                char[] s_char;
                s_char = new char[2];
                s_char[0] = (char)(0xffffae79 ^ 0xffffae5c);
                s_char[1] = (char)(s_char[0] ^ 0x4b);
                s = new String(s_char).intern();
                String.format(s);
            } catch (Exception _e) {
            }
        }
    }

    /**
     * Maps each byte to the char with the same unsigned value, so 0xff gives char 255 rather than
     * a sign-extended value. A null array throws NullPointerException on the length read.
     */
    public static String bytesToString(final byte[] bytes)
    {
        final int len = bytes.length;
        final char[] chars = new char[len];
        for (int i = 0; i != len; ++i)
        {
            chars[i] = (char) (bytes[i] & 0xff);
        }
        return new String(chars);
    }

    /**
     * Only A-Z are shifted, by the fixed distance between 'a' and 'A'. Other chars, including
     * non-ASCII letters, are kept. When nothing changed, the same instance is returned instead of
     * a copy.
     */
    public static String toLowerAscii(final String s)
    {
        boolean changed = false;
        final char[] chars = s.toCharArray();
        for (int i = 0; i != chars.length; ++i)
        {
            final int ch = chars[i];
            if (ch >= 'A' && ch <= 'Z')
            {
                chars[i] = (char) (ch - 'A' + 'a');
                changed = true;
            }
        }
        return changed ? new String(chars) : s;
    }

    public static String toUpperAscii(final String s)
    {
        boolean changed = false;
        final char[] chars = s.toCharArray();
        for (int i = 0; i != chars.length; ++i)
        {
            final int ch = chars[i];
            if (ch >= 'a' && ch <= 'z')
            {
                chars[i] = (char) (ch - 'a' + 'A');
                changed = true;
            }
        }
        return changed ? new String(chars) : s;
    }
}
