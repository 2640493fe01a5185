/*
 * Holds two ConstantTriple constants that share the same first value and an empty third value and
 * differ only in the second. The static initializer assembles the strings from char arrays. Two
 * private builders each fill a 19-character array from a seed, and every result is interned so
 * equal text shares one instance.
 */
package app.core;

public final class ProtocolConstants {
    public static final ConstantTriple PRIMARY;
    public static final ConstantTriple SECONDARY;

    static {
        char[] chars = new char[10];
        chars[2] = (char) (0xffffffb1 ^ 0xfffffffe);
        chars[4] = (char) (chars[2] ^ 0xa);
        chars[6] = (char) (chars[4] ^ 0x23);
        chars[8] = (char) (chars[4] ^ 0x29);
        chars[1] = (char) (chars[2] ^ 0xa);
        chars[9] = (char) (chars[6] ^ 1);
        chars[7] = (char) (chars[4] ^ 0x2a);
        chars[3] = (char) (chars[6] ^ 0x4b);
        chars[5] = (char) (chars[2] ^ 0x3d);
        chars[0] = (char) (chars[3] ^ 0x63);
        // Both triples reuse this interned string as their first component.
        String shared = new String(chars).intern();
        // PRIMARY takes its second value from buildSecondaryLabel, and SECONDARY below takes its
        // value from buildPrimaryLabel. Each seed expression is computed in int arithmetic before
        // the call.
        String primaryValue = new String(buildSecondaryLabel(121 - 530681535 ^ 0x8eabe1a3)).intern();
        // Interning the empty literal gives both triples the same instance as their third value.
        String EMPTY_STRING = "".intern();
        PRIMARY = new ConstantTriple(shared, primaryValue, EMPTY_STRING);
        SECONDARY = new ConstantTriple(shared, new String(buildPrimaryLabel((0x5001f6f8 ^ 0x298e753f) - 128)).intern(), EMPTY_STRING);
    }

    private static char[] buildPrimaryLabel(int seed) {
        char[] chars = new char[19];
        // Only this first entry depends on the seed, and the cast keeps its low 16 bits. Every
        // later entry is an XOR of an entry already set, so each assignment must stay after the
        // entries it reads.
        chars[17] = (char) (0xffff8335 ^ seed);
        chars[2] = (char) (chars[17] ^ 0);
        chars[0] = (char) (chars[17] ^ 1);
        chars[18] = (char) (chars[17] ^ 23);
        chars[1] = (char) (chars[0] ^ 22);
        chars[3] = (char) (chars[18] ^ 19);
        chars[11] = (char) (chars[3] ^ 2);
        chars[5] = (char) (chars[18] ^ 6);
        chars[10] = (char) (chars[11] ^ 6);
        chars[15] = (char) (chars[3] ^ 31);
        chars[12] = (char) (chars[2] ^ 2);
        chars[4] = (char) (chars[0] ^ 26);
        chars[6] = (char) (chars[5] ^ 6);
        chars[8] = (char) (chars[5] ^ 20);
        chars[9] = (char) (chars[2] ^ 23);
        chars[7] = (char) (chars[5] ^ 77);
        chars[16] = (char) (chars[18] ^ 0);
        chars[14] = (char) (chars[4] ^ 25);
        chars[13] = (char) (chars[15] ^ 8);
        return chars;
    }

    private static char[] buildSecondaryLabel(int i) {
        char[] chars = new char[19];
        // As in the other builder, only this entry uses the seed. Each of the remaining eighteen
        // entries is derived by XOR from one set earlier in this method.
        chars[2] = (char) (0xffff9076 ^ i);
        chars[9] = (char) (chars[2] ^ 10);
        chars[10] = (char) (chars[2] ^ 29);
        chars[7] = (char) (chars[10] ^ 92);
        chars[12] = (char) (chars[2] ^ 31);
        chars[11] = (char) (chars[12] ^ 4);
        chars[8] = (char) (chars[12] ^ 7);
        chars[6] = (char) (chars[8] ^ 3);
        chars[18] = (char) (chars[2] ^ 10);
        chars[0] = (char) (chars[12] ^ 0);
        chars[15] = (char) (chars[0] ^ 25);
        chars[14] = (char) (chars[15] ^ 25);
        chars[13] = (char) (chars[11] ^ 21);
        chars[1] = (char) (chars[14] ^ 2);
        chars[5] = (char) (chars[7] ^ 69);
        chars[3] = (char) (chars[15] ^ 13);
        chars[17] = (char) (chars[9] ^ 23);
        chars[4] = (char) (chars[1] ^ 7);
        chars[16] = (char) (chars[15] ^ 12);
        return chars;
    }
}
