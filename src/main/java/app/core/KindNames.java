package app.core;

/**
 * Names of the TimedEntry kinds (enum stored as an int, ordinal + 1): 1 is a protocol message
 * (page text; recorded as a response), 2 an error (recorded as a request).
 */
public final class KindNames {
    private KindNames() {
    }

    public static String nameOf(int kind) {
        switch (kind) {
            case 1:
                return "MESSAGE";
            case 2:
                return "ERROR";
            default:
                return "null";
        }
    }
}
