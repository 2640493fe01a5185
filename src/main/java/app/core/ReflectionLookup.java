/*
 * Reads a positive Integer from a public static field of a class found by name at run time and
 * exposes it as ReflectedIntHolder.flagValue. The value is null when the lookup fails or does not
 * give a usable value.
 */
package app.core;

import java.lang.reflect.Field;

public final class ReflectionLookup extends ReflectionBase {

    /**
     * The static initializer performs the lookup once, when ReflectedIntHolder is first used. JVM
     * class initialization makes that single run thread-safe for later readers.
     */
    public static final class ReflectedIntHolder {
        /**
         * Null unless the field held an Integer greater than zero: 5 stays 5, while 0, -3 or a
         * Long value all become null.
         */
        public static final Integer flagValue;

        static {
            Integer num;
            try {
                char[] classChars = buildChars(79 - 1841333244 ^ 0x9bdad1a4);
                Class<?> holder = Class.forName(new String(classChars).intern());
                char[] fieldChars = new char[7];
                fieldChars[3] = (char) (0xffffa51e ^ 0xffffa541);
                fieldChars[2] = (char) (fieldChars[3] ^ 0x14);
                fieldChars[0] = (char) (fieldChars[3] ^ 0xc);
                fieldChars[4] = (char) (fieldChars[2] ^ 2);
                fieldChars[1] = (char) (fieldChars[0] ^ 0x17);
                fieldChars[6] = (char) (fieldChars[1] ^ 0x10);
                fieldChars[5] = (char) (fieldChars[0] ^ 0x1d);
                Field field = holder.getField(new String(fieldChars).intern());
                // get(null) reads a static field; if the field is an instance field this throws,
                // and the catch below turns the result into null.
                Object obj = field.get(null);
                if (!(obj instanceof Integer)) {
                    obj = null;
                }
                num = (Integer) obj;
            } catch (Throwable unused) {
                num = null;
            }
            flagValue = (num == null || num.intValue() <= 0) ? null : num;
        }

        /**
         * Each element is derived from the seed or from an element set before it, so the
         * assignment order matters.
         */
        private static char[] buildChars(int seed) {
            char[] chars = new char[24];
            chars[17] = (char) (0xffffada1 ^ seed);
            chars[7] = (char) (chars[17] ^ 0x78);
            chars[0] = (char) (chars[7] ^ 0x4f);
            chars[9] = (char) (chars[0] ^ 0x12);
            chars[3] = (char) (chars[17] ^ 0x24);
            chars[16] = (char) (chars[7] ^ 0xa);
            chars[4] = (char) (chars[17] ^ 0x39);
            chars[11] = (char) (chars[9] ^ 0x31);
            chars[2] = (char) (chars[4] ^ 0xb);
            chars[20] = (char) (chars[16] ^ 0x77);
            chars[1] = (char) (chars[16] ^ 0x4a);
            chars[23] = (char) (chars[3] ^ 0x3c);
            chars[13] = (char) (chars[11] ^ 0x2b);
            chars[22] = (char) (chars[3] ^ 0x3d);
            chars[15] = (char) (chars[3] ^ 0x16);
            chars[8] = (char) (chars[16] ^ 0x4b);
            chars[6] = (char) (chars[23] ^ 0x2a);
            chars[12] = (char) (chars[6] ^ 0x11);
            chars[5] = (char) (chars[3] ^ 0x1b);
            chars[14] = (char) (chars[16] ^ 0x48);
            chars[10] = (char) (chars[2] ^ 0x4a);
            chars[21] = (char) (chars[16] ^ 0x6d);
            chars[18] = (char) (chars[12] ^ 0x30);
            chars[19] = (char) (chars[8] ^ 0x3d);
            return chars;
        }
    }
}
