/*
 * Given a SessionTracker, null-checks it, sets its state to ContentType2.REQUEST and sets its name
 * to the text captured at construction. The tracker is changed in place, and the shared Defaults2
 * instance is returned in its place.
 */
package app.core;

public final class ValueApplier extends Lambda implements Transformer {

    // Fields
    public final String text;

    // Constructor
    public ValueApplier(final String text) {
        super(1);

        // Fields
        this.text = text;
    }

    @Override
    public final Object transform(final Object value) {
        // The cast comes before the null check, so a value of the wrong type fails here, while
        // null goes on to the named check.
        final SessionTracker tracker = (SessionTracker) value;

        // Constants
        final char[] symbols = new char[11];
        // Builds the parameter name used by the null check below. Each character comes from an XOR
        // on a constant or on an earlier entry.
        symbols[5] = (char) (0xffffd226 ^ 0xffffd202);
        symbols[1] = (char) (symbols[5] ^ 0x50);
        symbols[6] = (char) (symbols[1] ^ 0x11);
        symbols[7] = (char) (symbols[5] ^ 0x4a);
        symbols[9] = (char) (symbols[6] ^ 0x17);
        symbols[0] = (char) (symbols[9] ^ 0x56);
        symbols[2] = (char) (symbols[0] ^ 0x4c);
        symbols[10] = (char) (symbols[9] ^ 0xb);
        symbols[8] = (char) (symbols[0] ^ 0x50);
        symbols[4] = (char) (symbols[8] ^ 7);
        symbols[3] = (char) (symbols[1] ^ 0x1d);

        // Requires non-null
        Checks.requireNonNullParam(tracker, new String(symbols).intern());

        // State
        tracker.state = ContentType2.REQUEST;

        // Name
        tracker.setName(text);

        return Defaults2.INSTANCE;
    }
}
