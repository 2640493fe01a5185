/*
 * Converts a CharSequence argument to a String through one shared stateless instance, after
 * running a named non-null check on the argument.
 */
package app.core;

public final class SequenceStringifier extends Lambda implements Transformer {

    // Static
    public static final SequenceStringifier INSTANCE = new SequenceStringifier();

    // Constructor
    public SequenceStringifier() {
        super(1);
    }

    @Override
    public final Object transform(final Object value) {
        // Any argument that is not a CharSequence fails this cast with a ClassCastException before
        // the null check runs.
        final CharSequence chars = (CharSequence) value;

        // Constants
        final char[] symbols = new char[2];
        symbols[1] = (char) (0x487c ^ 0x4808);
        symbols[0] = (char) (symbols[1] ^ 0x1d);

        // Requires non-null
        Checks.requireNonNullParam(chars, new String(symbols).intern());
        // An argument that is already a String comes back from toString as the same object.
        return chars.toString();
    }
}
