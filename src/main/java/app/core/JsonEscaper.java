package app.core;

/**
 * Writes a string as a quoted JSON string literal.
 */
public final class JsonEscaper {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private JsonEscaper() {
    }

    /**
     * Per char below 93: 0 when it needs no escape, 1 when ESCAPES holds its escape (the control
     * chars), else the char written after a backslash.
     */
    public static final byte[] ESCAPE_FLAGS = new byte[93];

    /**
     * The escape text of each char below 93 that has one (backslash, u and four hex digits for
     * control chars).
     */
    public static final String[] ESCAPES = new String[93];

    static {
        for (int c = 0; c < 0x20; c++) {
            ESCAPE_FLAGS[c] = 1;
            ESCAPES[c] = "\\u00" + HEX[c >> 4] + HEX[c & 0xf];
        }
        char[][] named = {{'"', '"'}, {'\\', '\\'}, {'\t', 't'}, {'\b', 'b'}, {'\n', 'n'}, {'\r', 'r'}, {'\f', 'f'}};
        for (char[] pair : named) {
            ESCAPE_FLAGS[pair[0]] = (byte) pair[1];
            ESCAPES[pair[0]] = "\\" + pair[1];
        }
    }

    /**
     * Appends value between double quotes, escaping quote, backslash and control characters.
     */
    public static void appendQuoted(StringBuilder out, String value) {
        out.append('"');
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        out.append("\\u00").append(HEX[c >> 4]).append(HEX[c & 0xf]);
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
