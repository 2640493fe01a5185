/*
 * Interface exposing one shared Asn1Element constant, created once when the interface is
 * initialized. createInstance builds the element's name from a 23-character array filled from a
 * seed, interns it, and wraps it in a new Asn1Element.
 */
package app.core;

public interface StartupConfig {
    public static final Asn1Element DEFAULT_INSTANCE = createInstance();

    static Asn1Element createInstance() {
        // Reading the static field into an unused local makes sure Asn1Element is initialized
        // before its constructor is called.
        Object cache = Asn1Element.CACHE;
        String name = new String(buildDefaultName((0x4994ca2b ^ 0x6d05656c) - 30)).intern();
        return new Asn1Element(name);
    }

    private static char[] buildDefaultName(int i) {
        char[] chars = new char[23];
        // Only this entry uses the seed. All others are XORs of entries set earlier, so their
        // assignments must stay after the entries they read.
        chars[10] = (char) (0xffffaf1b ^ i);
        chars[18] = (char) (chars[10] ^ 0);
        chars[0] = (char) (chars[18] ^ 3);
        chars[6] = (char) (chars[0] ^ 1);
        chars[17] = (char) (chars[0] ^ 31);
        chars[1] = (char) (chars[0] ^ 31);
        chars[14] = (char) (chars[1] ^ 31);
        chars[16] = (char) (chars[10] ^ 3);
        chars[22] = (char) (chars[0] ^ 0);
        chars[19] = (char) (chars[17] ^ 27);
        chars[12] = (char) (chars[10] ^ 1);
        chars[20] = (char) (chars[10] ^ 4);
        chars[2] = (char) (chars[20] ^ 4);
        chars[4] = (char) (chars[17] ^ 28);
        chars[9] = (char) (chars[14] ^ 31);
        chars[5] = (char) (chars[14] ^ 4);
        chars[7] = (char) (chars[16] ^ 31);
        chars[11] = (char) (chars[18] ^ 0);
        chars[8] = (char) (chars[18] ^ 3);
        chars[21] = (char) (chars[7] ^ 0);
        chars[15] = (char) (chars[9] ^ 30);
        chars[13] = (char) (chars[20] ^ 24);
        chars[3] = (char) (chars[22] ^ 31);
        return chars;
    }
}
