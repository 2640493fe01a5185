/*
 * Holds six shared ConstantTriple constants, all built once in the static initializer from strings
 * assembled by character arithmetic and then interned. Every triple has the same first string.
 * defaultEntry, entryWithExtra and entryWithAlt also share their second string and differ only in
 * the third. mappedEntry, entryWithSuffix and entryWithOrdinal share their third string and differ
 * only in the second. The fields are final and set before the class can be used, so readers always
 * see the finished triples.
 */
package app.core;

public final class Keys {
    public static final ConstantTriple defaultEntry;
    public static final ConstantTriple entryWithOrdinal;
    public static final ConstantTriple entryWithSuffix;
    public static final ConstantTriple entryWithAlt;
    public static final ConstantTriple entryWithExtra;
    public static final ConstantTriple mappedEntry;

    static {
        // Each char array is filled in a fixed order in which one slot is seeded from a constant
        // and every later slot is XOR-derived from a slot already set, so reordering or editing
        // any assignment changes the resulting string.
        char[] keyChars = new char[18];
        keyChars[15] = (char) (0xffffe062 ^ 0xffffe016);
        keyChars[6] = (char) (keyChars[15] ^ 0x59);
        keyChars[17] = (char) (keyChars[6] ^ 0x43);
        keyChars[14] = (char) (keyChars[17] ^ 6);
        keyChars[10] = (char) (keyChars[17] ^ 6);
        keyChars[13] = (char) (keyChars[15] ^ 0x17);
        keyChars[0] = (char) (keyChars[15] ^ 0x3d);
        keyChars[16] = (char) (keyChars[0] ^ 0x2c);
        keyChars[5] = (char) (keyChars[14] ^ 0x18);
        keyChars[9] = (char) (keyChars[0] ^ 0x2a);
        keyChars[11] = (char) (keyChars[17] ^ 0x1c);
        keyChars[7] = (char) (keyChars[0] ^ 7);
        keyChars[8] = (char) (keyChars[15] ^ 0x15);
        keyChars[3] = (char) (keyChars[9] ^ 0x22);
        keyChars[4] = (char) (keyChars[17] ^ 0x1e);
        keyChars[12] = (char) (keyChars[15] ^ 0x1d);
        keyChars[1] = (char) (keyChars[3] ^ 0x2f);
        keyChars[2] = (char) (keyChars[5] ^ 0x5d);
        // Interned once, this single instance becomes the first element of all six triples built
        // below.
        String prefix = new String(keyChars).intern();
        char[] valueChars = new char[7];
        valueChars[6] = (char) (0x2cd7 ^ 0x2cb2);
        valueChars[3] = (char) (valueChars[6] ^ 0);
        valueChars[0] = (char) (valueChars[6] ^ 0x24);
        valueChars[5] = (char) (valueChars[6] ^ 2);
        valueChars[1] = (char) (valueChars[3] ^ 0xb);
        valueChars[2] = (char) (valueChars[6] ^ 0x1f);
        valueChars[4] = (char) (valueChars[6] ^ 0xc);
        // Second element shared by defaultEntry, entryWithExtra and entryWithAlt.
        String value = new String(valueChars).intern();
        char[] keyChars2 = new char[9];
        keyChars2[6] = (char) (0x4d29 ^ 0x4dcd);
        keyChars2[4] = (char) (keyChars2[6] ^ 0x94);
        keyChars2[5] = (char) (keyChars2[4] ^ 0x1c);
        keyChars2[7] = (char) (keyChars2[6] ^ 0x8a);
        keyChars2[1] = (char) (keyChars2[6] ^ 0x94);
        keyChars2[3] = (char) (keyChars2[7] ^ 0x1c);
        keyChars2[8] = (char) (keyChars2[1] ^ 0x15);
        keyChars2[0] = (char) (keyChars2[1] ^ 0x23);
        keyChars2[2] = (char) (keyChars2[8] ^ 4);
        // Nine-character third element, used only by defaultEntry.
        String key = new String(keyChars2).intern();
        // Assigned first; the static block sets the fields in a different order from their
        // declarations, which is harmless because nothing reads them until initialization ends.
        defaultEntry = new ConstantTriple(prefix, value, key);
        char[] keyChars3 = new char[20];
        keyChars3[10] = (char) (0xffffbc81 ^ 0xffffbce3);
        keyChars3[2] = (char) (keyChars3[10] ^ 0x10);
        keyChars3[4] = (char) (keyChars3[10] ^ 4);
        keyChars3[12] = (char) (keyChars3[2] ^ 0);
        keyChars3[9] = (char) (keyChars3[4] ^ 0x9a);
        keyChars3[0] = (char) (keyChars3[2] ^ 0x22);
        keyChars3[5] = (char) (keyChars3[2] ^ 0x1d);
        keyChars3[1] = (char) (keyChars3[9] ^ 0x93);
        keyChars3[14] = (char) (keyChars3[10] ^ 0x10);
        keyChars3[11] = (char) (keyChars3[9] ^ 0x99);
        keyChars3[8] = (char) (keyChars3[0] ^ 0x3f);
        keyChars3[13] = (char) (keyChars3[4] ^ 0x16);
        keyChars3[16] = (char) (keyChars3[5] ^ 9);
        keyChars3[6] = (char) (keyChars3[10] ^ 0xe);
        keyChars3[17] = (char) (keyChars3[2] ^ 7);
        keyChars3[19] = (char) (keyChars3[5] ^ 8);
        keyChars3[18] = (char) (keyChars3[2] ^ 0x1c);
        keyChars3[7] = (char) (keyChars3[5] ^ 6);
        keyChars3[3] = (char) (keyChars3[13] ^ 4);
        keyChars3[15] = (char) (keyChars3[13] ^ 0x8c);
        // Twenty-character third element, used only by entryWithExtra.
        String key3 = new String(keyChars3).intern();
        // Differs from defaultEntry only in its third element.
        entryWithExtra = new ConstantTriple(prefix, value, key3);
        char[] keyChars4 = new char[16];
        keyChars4[7] = (char) (0xffffc383 ^ 0xffffc3e6);
        keyChars4[13] = (char) (keyChars4[7] ^ 0x10);
        keyChars4[5] = (char) (keyChars4[7] ^ 0x99);
        keyChars4[8] = (char) (keyChars4[13] ^ 7);
        keyChars4[12] = (char) (keyChars4[13] ^ 0x12);
        keyChars4[9] = (char) (keyChars4[7] ^ 0x11);
        keyChars4[14] = (char) (keyChars4[7] ^ 0xb);
        keyChars4[0] = (char) (keyChars4[7] ^ 0x21);
        keyChars4[3] = (char) (keyChars4[8] ^ 0x1d);
        keyChars4[11] = (char) (keyChars4[5] ^ 0x9d);
        keyChars4[2] = (char) (keyChars4[11] ^ 0x11);
        keyChars4[15] = (char) (keyChars4[2] ^ 0x17);
        keyChars4[10] = (char) (keyChars4[14] ^ 0x1c);
        keyChars4[1] = (char) (keyChars4[8] ^ 0x17);
        keyChars4[6] = (char) (keyChars4[3] ^ 0xd);
        keyChars4[4] = (char) (keyChars4[8] ^ 6);
        // Sixteen-character third element, used only by entryWithAlt.
        String key4 = new String(keyChars4).intern();
        // Again the shared prefix and value, so only the last element distinguishes it from the
        // two triples above.
        entryWithAlt = new ConstantTriple(prefix, value, key4);
        char[] keyChars5 = new char[17];
        keyChars5[9] = (char) (0xffff89d9 ^ 0xffff89ac);
        keyChars5[5] = (char) (keyChars5[9] ^ 0x1e);
        keyChars5[15] = (char) (keyChars5[9] ^ 0x10);
        keyChars5[14] = (char) (keyChars5[15] ^ 8);
        keyChars5[10] = (char) (keyChars5[5] ^ 0xd);
        keyChars5[1] = (char) (keyChars5[14] ^ 2);
        keyChars5[13] = (char) (keyChars5[15] ^ 0xd);
        keyChars5[0] = (char) (keyChars5[15] ^ 0x2e);
        keyChars5[16] = (char) (keyChars5[14] ^ 3);
        keyChars5[7] = (char) (keyChars5[1] ^ 0x4f);
        keyChars5[2] = (char) (keyChars5[13] ^ 6);
        keyChars5[3] = (char) (keyChars5[10] ^ 0x12);
        keyChars5[6] = (char) (keyChars5[3] ^ 0);
        keyChars5[8] = (char) (keyChars5[13] ^ 0x29);
        keyChars5[12] = (char) (keyChars5[9] ^ 0x10);
        keyChars5[4] = (char) (keyChars5[1] ^ 0xe);
        keyChars5[11] = (char) (keyChars5[5] ^ 5);
        // Unlike the keys above, this seventeen-character string goes in the second position,
        // inside mappedEntry.
        String key5 = new String(keyChars5).intern();
        char[] valueChars6 = new char[11];
        valueChars6[4] = (char) (0x7459 ^ 0x7436);
        valueChars6[7] = (char) (valueChars6[4] ^ 3);
        valueChars6[6] = (char) (valueChars6[7] ^ 0x2f);
        valueChars6[9] = (char) (valueChars6[7] ^ 0xf);
        valueChars6[5] = (char) (valueChars6[9] ^ 0xd);
        valueChars6[2] = (char) (valueChars6[6] ^ 0x37);
        valueChars6[0] = (char) (valueChars6[9] ^ 0x21);
        valueChars6[3] = (char) (valueChars6[9] ^ 0x17);
        valueChars6[1] = (char) (valueChars6[7] ^ 0x19);
        valueChars6[8] = (char) (valueChars6[1] ^ 0x1c);
        valueChars6[10] = (char) (valueChars6[9] ^ 8);
        // Eleven-character third element shared by mappedEntry, entryWithSuffix and
        // entryWithOrdinal, the reverse of the first group, where the middle element was shared.
        String mappedValue = new String(valueChars6).intern();
        // The first triple of the second group: prefix, its own middle string, then the shared
        // third string.
        mappedEntry = new ConstantTriple(prefix, key5, mappedValue);
        char[] keyChars7 = new char[6];
        keyChars7[4] = (char) (0xffff8fd6 ^ 0xffff8fb3);
        keyChars7[2] = (char) (keyChars7[4] ^ 0x81);
        keyChars7[1] = (char) (keyChars7[4] ^ 0x15);
        keyChars7[3] = (char) (keyChars7[4] ^ 0x11);
        keyChars7[0] = (char) (keyChars7[1] ^ 0x23);
        keyChars7[5] = (char) (keyChars7[0] ^ 0x21);
        // Six-character middle element for entryWithSuffix.
        String key7 = new String(keyChars7).intern();
        // Differs from mappedEntry only in the middle element.
        entryWithSuffix = new ConstantTriple(prefix, key7, mappedValue);
        char[] keyChars8 = new char[14];
        keyChars8[6] = (char) (0x487b ^ 0x4815);
        keyChars8[12] = (char) (keyChars8[6] ^ 0x1d);
        keyChars8[4] = (char) (keyChars8[12] ^ 0x53);
        keyChars8[5] = (char) (keyChars8[12] ^ 0x3a);
        keyChars8[2] = (char) (keyChars8[6] ^ 7);
        keyChars8[1] = (char) (keyChars8[12] ^ 0x16);
        keyChars8[13] = (char) (keyChars8[12] ^ 0x16);
        keyChars8[10] = (char) (keyChars8[13] ^ 0);
        keyChars8[8] = (char) (keyChars8[13] ^ 0);
        keyChars8[0] = (char) (keyChars8[12] ^ 0x38);
        keyChars8[11] = (char) (keyChars8[6] ^ 0x1d);
        keyChars8[7] = (char) (keyChars8[12] ^ 7);
        keyChars8[9] = (char) (keyChars8[12] ^ 1);
        keyChars8[3] = (char) (keyChars8[5] ^ 0x27);
        // Fourteen-character middle element for entryWithOrdinal; several of its slots repeat
        // earlier ones through XOR with zero.
        String key8 = new String(keyChars8).intern();
        // Assigned last, completing the three triples that end with mappedValue.
        entryWithOrdinal = new ConstantTriple(prefix, key8, mappedValue);
    }
}
