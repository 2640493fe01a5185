package app.core;

/**
 * Text form of a tag: its class and number in brackets.
 */
public final class TagFormat {
    private TagFormat() {
    }

    public static String describe(int tagClass, int tagNo) {
        switch (tagClass) {
            case 0x40:
                return "[APPLICATION " + tagNo + "]";
            case 0x80:
                return "[CONTEXT " + tagNo + "]";
            case 0xC0:
                return "[PRIVATE " + tagNo + "]";
            default:
                return "[UNIVERSAL " + tagNo + "]";
        }
    }
}
