package app.core;

import java.util.HashMap;

/**
 * State of one read of the bank directory: the values seen so far, so that a value repeated
 * across lines (a place, a bank name) is kept as one String.
 */
public final class ParseContext {
    public final HashMap<String, String> values = new HashMap<>();

    /** The first String equal to value seen in this read, value itself if it is new. */
    public String shared(String value) {
        String known = values.get(value);
        if (known != null) {
            return known;
        }
        values.put(value, value);
        return value;
    }
}
