/*
 * The chain is four levels deep. An inner element is named by a string from chars. It is wrapped
 * by an element named name1, then one named name2, and finally by DEFAULT, which reuses name1.
 */
package app.core;

/**
 * Holds a single shared Asn1Element chain that is built once during class initialisation.
 */
public final class TypeRegistry {

    public static final Asn1Element DEFAULT;

    static {
        // Reading this static field makes Asn1Element finish its static setup before any element
        // is constructed; the value itself is not used.
        Object root = Asn1Element.CACHE;
        // The seed is a constant expression; chars XORs it into one character and derives the rest
        // from that one.
        String name = new String(chars(1339259895 - 1011945022 + 67)).intern();
        Asn1Element inner = new Asn1Element(name);
        char[] cs1 = {(char) (0xffffebd6 ^ 0xffffebe7)};
        String name1 = new String(cs1).intern();
        Asn1Element middle = new Asn1Element(name1, inner);
        char[] cs2 = {(char) (0xffffe54e ^ 0xffffe57b)};
        String name2 = new String(cs2).intern();
        Asn1Element outer = new Asn1Element(name2, middle);
        DEFAULT = new Asn1Element(name1, outer);
    }

    /**
     * Every entry traces back through XOR steps to cs[6], so a different seed changes all sixteen
     * characters.
     */
    private static char[] chars(int seed) {
        char[] cs = new char[16];
        cs[6] = (char) (0x6dcd ^ seed);
        cs[15] = (char) (cs[6] ^ 8);
        cs[3] = (char) (cs[6] ^ 0x1f);
        cs[14] = (char) (cs[3] ^ 0x1c);
        cs[9] = (char) (cs[15] ^ 0x17);
        cs[0] = (char) (cs[9] ^ 0x1f);
        cs[10] = (char) (cs[15] ^ 8);
        cs[13] = (char) (cs[6] ^ 1);
        cs[1] = (char) (cs[13] ^ 0x1e);
        cs[7] = (char) (cs[6] ^ 0x1f);
        cs[12] = (char) (cs[1] ^ 0x1d);
        cs[4] = (char) (cs[6] ^ 7);
        cs[8] = (char) (cs[3] ^ 0x1a);
        cs[2] = (char) (cs[0] ^ 2);
        cs[5] = (char) (cs[13] ^ 0x1e);
        cs[11] = (char) (cs[3] ^ 0);
        return cs;
    }

}
