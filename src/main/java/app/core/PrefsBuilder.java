/*
 * Constructs a ValueMap2 that already holds one entry: the constructor builds a key and a value
 * from char arrays at run time, interns both and stores them with put.
 */
package app.core;

/** A {@link ValueMap2} that starts with one fixed entry. */
public final class PrefsBuilder extends ValueMap2<PrefsBuilder> {

    public PrefsBuilder() {
        super();
        final char[] keyChars = new char[2];
        keyChars[0] = (char) (0x39d8 ^ 0x39fe);
        keyChars[1] = (char) (keyChars[0] ^ 0x52);
        final String key = new String(keyChars).intern();

        final char[] valueChars = new char[5];
        valueChars[0] = (char) (0xffffef5c ^ 0xffffef39);
        valueChars[1] = (char) (valueChars[0] ^ 0x13);
        // Index 2 is derived from index 3, so index 3 must be filled first.
        valueChars[3] = (char) (valueChars[0] ^ 0xb);
        valueChars[2] = (char) (valueChars[3] ^ 0xb);
        valueChars[4] = (char) (valueChars[2] ^ 0x11);
        final String value = new String(valueChars).intern();

        this.put(key, value);
    }
}
