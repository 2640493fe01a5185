/*
 * Holds one ConstantTriple, built once when the class loads from two runtime-assembled strings and
 * a third string from a zero-length array. Readers go through Labels.config. Class initialization
 * finishes the static block before any read, so the field is never seen unset.
 */
package app.core;

public final class Labels {
    public static final ConstantTriple config;

    static {
        // The third element of the triple comes from this zero-length array.
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // Chars are filled in dependency order: each XORs an element set earlier, starting from
        // the constant pair at index 3.
        char[] firstChars = new char[8];
        firstChars[3] = (char) (-2925 ^ -2828);
        firstChars[6] = (char) (firstChars[3] ^ 20);
        firstChars[2] = (char) (firstChars[3] ^ 6);
        firstChars[0] = (char) (firstChars[6] ^ 55);
        firstChars[4] = (char) (firstChars[0] ^ 42);
        firstChars[7] = (char) (firstChars[2] ^ 4);
        firstChars[1] = (char) (firstChars[4] ^ 7);
        firstChars[5] = (char) (firstChars[0] ^ 43);
        String first = new String(firstChars).intern();
        // Same scheme, seeded at index 6. All 21 slots are assigned, so no char is left at its
        // default.
        char[] secondChars = new char[21];
        secondChars[6] = (char) (11595 ^ 11627);
        secondChars[13] = (char) (secondChars[6] ^ 69);
        secondChars[4] = (char) (secondChars[6] ^ 79);
        secondChars[16] = (char) (secondChars[6] ^ 73);
        secondChars[7] = (char) (secondChars[6] ^ 114);
        secondChars[17] = (char) (secondChars[16] ^ 26);
        secondChars[11] = (char) (secondChars[16] ^ 68);
        secondChars[19] = (char) (secondChars[7] ^ 59);
        secondChars[1] = (char) (secondChars[7] ^ 32);
        secondChars[9] = (char) (secondChars[16] ^ 6);
        secondChars[15] = (char) (secondChars[6] ^ 82);
        secondChars[20] = (char) (secondChars[19] ^ 2);
        secondChars[10] = (char) (secondChars[1] ^ 6);
        secondChars[12] = (char) (secondChars[9] ^ 39);
        secondChars[2] = (char) (secondChars[6] ^ 79);
        secondChars[3] = (char) (secondChars[2] ^ 2);
        secondChars[0] = (char) (secondChars[7] ^ 2);
        secondChars[8] = (char) (secondChars[2] ^ 0);
        secondChars[14] = (char) (secondChars[15] ^ 7);
        secondChars[5] = (char) (secondChars[12] ^ 38);
        secondChars[18] = (char) (secondChars[4] ^ 27);
        // intern() makes each string identical by reference to any equal literal elsewhere.
        config = new ConstantTriple(first, new String(secondChars).intern(), empty);
    }
}
