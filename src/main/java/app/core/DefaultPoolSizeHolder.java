/*
 * Computes a default pool size once, during class initialization, from a system property whose
 * name and split pattern are built at runtime. The first field of the value is parsed; if it is 1
 * and a second field exists, the second field is used instead. When parsing fails, the leading
 * digits of the whole value are tried, and 6 is the final fallback.
 */
package app.core;

public final class DefaultPoolSizeHolder {
    public static final int defaultPoolSize;
    static {
        int suggestedPoolSize;
        String key = propertyName(1414448367 - 1065198279 - 5);
        int poolSize = -1;
        String value;
        value = System.getProperty(key);
        try {
            String regex = separator((0x4efd8190 ^ 0xc624664) - 3);
            String[] split = value.split(regex);
            poolSize = Integer.parseInt(split[0]);
            // For example, fields 1 and 8 give 8, while fields 17 and 3 give 17.
            if (poolSize == 1 && split.length > 1) {
                poolSize = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException e) {
            poolSize = -1;
        }
        if (poolSize != -1) {
            suggestedPoolSize = poolSize;
        } else {
            // Leading-digit rescan: a value starting with 12 followed by a letter gives 12. A
            // value starting with a non-digit leaves an empty string, parseInt throws, and the
            // size stays -1.
            suggestedPoolSize = -1;
            try {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < value.length(); i++) {
                    char charAt = value.charAt(i);
                    if (!Character.isDigit(charAt)) {
                        break;
                    }
                    sb.append(charAt);
                }
                suggestedPoolSize = Integer.parseInt(sb.toString());
            } catch (NumberFormatException e) {
            }
        }
        // -1 means neither attempt produced a number, so 6 is used. A property of -1 also lands
        // here: the rescan stops at the minus sign and fails.
        defaultPoolSize = suggestedPoolSize == -1 ? 6 : suggestedPoolSize;
    }

    private static String propertyName(int i) {
        char[] cArr = new char[12];
        cArr[1] = (char)(0x2242 ^ i);
        cArr[10] = (char)(cArr[1] ^ 0xe);
        cArr[7] = (char)(cArr[10] ^ 0x1d);
        cArr[4] = (char)(cArr[7] ^ 0x5c);
        cArr[8] = (char)(cArr[1] ^ 0x12);
        cArr[5] = (char)(cArr[1] ^ 0x17);
        cArr[2] = (char)(cArr[10] ^ 0x19);
        cArr[0] = (char)(cArr[2] ^ 0x1c);
        cArr[6] = (char)(cArr[8] ^ 0x16);
        cArr[3] = (char)(cArr[10] ^ 0xe);
        cArr[11] = (char)(cArr[3] ^ 0xf);
        cArr[9] = (char)(cArr[1] ^ 0x8);
        return new String(cArr).intern();
    }

    private static String separator(int i) {
        char[] cArr = new char[4];
        cArr[1] = (char)(0xffffc7df ^ i);
        cArr[3] = (char)(cArr[1] ^ 0x73);
        cArr[2] = (char)(cArr[3] ^ 0x2);
        cArr[0] = (char)(cArr[1] ^ 0x75);
        return new String(cArr).intern();
    }
}
