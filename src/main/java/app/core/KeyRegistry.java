/*
 * Builds six fixed names when the class loads and wraps each in a new RegistryKey. The static
 * initializer rebuilds each name one character at a time from an XOR chain, interns it and passes
 * it to RegistryKey. Every block follows the same recipe: a seed comes from the XOR of two
 * constants, and each later slot is derived from a slot set earlier in the same block. Because of
 * that, the statement order is what makes each string come out right. The constructor only
 * allocates fresh thread-local and collection objects.
 */
package app.core;

import java.util.HashMap;
import java.util.HashSet;

public final class KeyRegistry {
    static {
        char[] first = new char[25];
        // This is the seed: both constants share the same high bits, which cancel in the XOR and
        // leave a small code point for the cast to char.
        first[5] = (char) (0x1017 ^ 0x1073);
        first[7] = (char) (first[5] ^ 0xb);
        first[21] = (char) (first[7] ^ 3);
        first[11] = (char) (first[21] ^ 0x29);
        first[1] = (char) (first[21] ^ 4);
        first[3] = (char) (first[21] ^ 9);
        first[16] = (char) (first[7] ^ 3);
        first[17] = (char) (first[21] ^ 5);
        first[20] = (char) (first[5] ^ 0x10);
        first[13] = (char) (first[5] ^ 0x2d);
        first[18] = (char) (first[17] ^ 0xa);
        first[22] = (char) (first[16] ^ 0x15);
        first[4] = (char) (first[20] ^ 0x15);
        first[23] = (char) (first[5] ^ 0x27);
        first[14] = (char) (first[1] ^ 5);
        first[12] = (char) (first[22] ^ 0x1a);
        first[24] = (char) (first[18] ^ 2);
        first[6] = (char) (first[24] ^ 0x2d);
        first[0] = (char) (first[14] ^ 0x19);
        first[2] = (char) (first[0] ^ 6);
        first[9] = (char) (first[0] ^ 0x15);
        first[19] = (char) (first[2] ^ 0x1b);
        first[10] = (char) (first[11] ^ 0x29);
        first[8] = (char) (first[10] ^ 0xf);
        first[15] = (char) (first[3] ^ 0x15);
        // intern() returns the pooled canonical instance, so an equal string built anywhere else
        // resolves to the same object.
        new RegistryKey(new String(first).intern());

        char[] second = new char[14];
        // Both operands are negative ints with identical upper bits, which cancel, so narrowing
        // the result to char drops nothing.
        second[9] = (char) (0xffffa345 ^ 0xffffa331);
        second[12] = (char) (second[9] ^ 0x37);
        second[5] = (char) (second[12] ^ 0x2f);
        second[8] = (char) (second[12] ^ 0x2a);
        second[1] = (char) (second[12] ^ 0x20);
        // XOR with 0 copies the value, so this slot repeats the character held in slot 1.
        second[7] = (char) (second[1] ^ 0);
        second[0] = (char) (second[1] ^ 6);
        second[10] = (char) (second[9] ^ 0x18);
        second[4] = (char) (second[12] ^ 0x33);
        second[6] = (char) (second[5] ^ 5);
        second[13] = (char) (second[5] ^ 0xd);
        second[11] = (char) (second[1] ^ 0x1a);
        second[2] = (char) (second[9] ^ 0x3d);
        second[3] = (char) (second[10] ^ 1);
        new RegistryKey(new String(second).intern());

        // As in the other blocks, every one of the 26 slots is written before the string is built;
        // slots 18 and 10 end up equal through the XOR with 0.
        char[] third = new char[26];
        third[10] = (char) (0xffffa666 ^ 0xffffa60a);
        third[14] = (char) (third[10] ^ 9);
        third[21] = (char) (third[14] ^ 4);
        third[1] = (char) (third[21] ^ 9);
        third[18] = (char) (third[10] ^ 0);
        third[23] = (char) (third[10] ^ 0xd);
        third[17] = (char) (third[18] ^ 0x19);
        third[19] = (char) (third[17] ^ 1);
        third[9] = (char) (third[1] ^ 9);
        third[7] = (char) (third[21] ^ 0xe);
        third[8] = (char) (third[21] ^ 2);
        third[11] = (char) (third[14] ^ 0x21);
        third[16] = (char) (third[17] ^ 0x14);
        third[13] = (char) (third[8] ^ 0x27);
        third[3] = (char) (third[17] ^ 0x10);
        third[24] = (char) (third[21] ^ 0xc);
        third[12] = (char) (third[3] ^ 0xd);
        third[22] = (char) (third[16] ^ 0x13);
        third[4] = (char) (third[7] ^ 0xe);
        third[5] = (char) (third[3] ^ 1);
        third[25] = (char) (third[22] ^ 1);
        third[6] = (char) (third[9] ^ 0x2d);
        third[15] = (char) (third[17] ^ 0x13);
        third[2] = (char) (third[8] ^ 0x11);
        third[0] = (char) (third[6] ^ 0x38);
        third[20] = (char) (third[10] ^ 0x3c);
        new RegistryKey(new String(third).intern());

        // Each of the fifteen slots is filled once, from the seed in slot 12 or from a slot
        // already derived from it.
        char[] fourth = new char[15];
        fourth[12] = (char) (0x7a32 ^ 0x7a53);
        fourth[0] = (char) (fourth[12] ^ 0x25);
        fourth[9] = (char) (fourth[0] ^ 0x14);
        fourth[6] = (char) (fourth[12] ^ 0x14);
        fourth[13] = (char) (fourth[9] ^ 0x3d);
        fourth[11] = (char) (fourth[6] ^ 7);
        fourth[10] = (char) (fourth[0] ^ 0x25);
        fourth[4] = (char) (fourth[0] ^ 0x22);
        fourth[7] = (char) (fourth[12] ^ 0xd);
        fourth[5] = (char) (fourth[9] ^ 0x31);
        fourth[1] = (char) (fourth[9] ^ 0x38);
        fourth[8] = (char) (fourth[1] ^ 0x1c);
        fourth[3] = (char) (fourth[11] ^ 0x17);
        fourth[2] = (char) (fourth[6] ^ 0x31);
        fourth[14] = (char) (fourth[13] ^ 0x1e);
        new RegistryKey(new String(fourth).intern());

        // Slot 16 copies slot 3 through an XOR with 0, so the built string repeats that character.
        char[] fifth = new char[18];
        fifth[13] = (char) (0x16ff ^ 0x168a);
        fifth[15] = (char) (fifth[13] ^ 3);
        fifth[7] = (char) (fifth[13] ^ 0x17);
        fifth[10] = (char) (fifth[15] ^ 0x33);
        fifth[12] = (char) (fifth[7] ^ 0x21);
        fifth[17] = (char) (fifth[12] ^ 0x30);
        fifth[5] = (char) (fifth[17] ^ 7);
        fifth[3] = (char) (fifth[17] ^ 0x16);
        fifth[16] = (char) (fifth[3] ^ 0);
        fifth[0] = (char) (fifth[10] ^ 0x24);
        fifth[4] = (char) (fifth[13] ^ 5);
        fifth[9] = (char) (fifth[17] ^ 0x16);
        fifth[14] = (char) (fifth[4] ^ 2);
        fifth[8] = (char) (fifth[13] ^ 0x19);
        fifth[6] = (char) (fifth[13] ^ 0x14);
        fifth[2] = (char) (fifth[4] ^ 0x13);
        fifth[11] = (char) (fifth[0] ^ 2);
        fifth[1] = (char) (fifth[12] ^ 0x20);
        new RegistryKey(new String(fifth).intern());

        // In this block the seed lands in slot 0, and slots 13 and 15 both copy slot 8 through an
        // XOR with 0.
        char[] sixth = new char[22];
        sixth[0] = (char) (0x1dd3 ^ 0x1db2);
        sixth[5] = (char) (sixth[0] ^ 8);
        sixth[12] = (char) (sixth[0] ^ 0x31);
        sixth[6] = (char) (sixth[5] ^ 6);
        sixth[14] = (char) (sixth[5] ^ 0x1b);
        sixth[8] = (char) (sixth[14] ^ 0x13);
        sixth[15] = (char) (sixth[8] ^ 0);
        sixth[4] = (char) (sixth[6] ^ 0x1b);
        sixth[17] = (char) (sixth[5] ^ 0xc);
        sixth[1] = (char) (sixth[0] ^ 5);
        sixth[7] = (char) (sixth[6] ^ 1);
        sixth[13] = (char) (sixth[8] ^ 0);
        sixth[3] = (char) (sixth[14] ^ 0x1b);
        sixth[9] = (char) (sixth[3] ^ 5);
        sixth[21] = (char) (sixth[6] ^ 0x1c);
        sixth[2] = (char) (sixth[8] ^ 5);
        sixth[16] = (char) (sixth[12] ^ 0x3d);
        sixth[19] = (char) (sixth[5] ^ 0xc);
        sixth[20] = (char) (sixth[9] ^ 0x1e);
        sixth[10] = (char) (sixth[19] ^ 0x20);
        sixth[11] = (char) (sixth[2] ^ 7);
        sixth[18] = (char) (sixth[2] ^ 0x10);
        new RegistryKey(new String(sixth).intern());
    }

    /**
     * Each construction allocates two ThreadLocal instances, then a HashSet and a HashMap, in that
     * order.
     */
    public KeyRegistry() {
        new ThreadLocal<>();
        new ThreadLocal<>();
        new HashSet<>();
        new HashMap<>();
    }
}
