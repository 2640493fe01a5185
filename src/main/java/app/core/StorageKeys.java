/*
 * Builds three ConstantTriple values once, when the class initializes. All three share the same
 * prefix and type strings and differ only in their middle string. Each string is assembled from a
 * char array by chained XORs and then interned.
 */
package app.core;

public final class StorageKeys {
    /**
     * These are assigned at the end of the static block, after their strings are built.
     */
    public static final ConstantTriple primaryKey;
    public static final ConstantTriple secondaryKey;
    public static final ConstantTriple tertiaryKey;

    static {
        char[] prefixChars = new char[16];
        // prefixChars[14] is the anchor; the other 15 slots are XORed from earlier-set slots.
        prefixChars[14] = (char) (0xffffa8aa ^ 0xffffa8c4);
        prefixChars[11] = (char) (prefixChars[14] ^ 6);
        prefixChars[9] = (char) (prefixChars[11] ^ 1);
        prefixChars[8] = (char) (prefixChars[14] ^ 0x1c);
        prefixChars[12] = (char) (prefixChars[9] ^ 0x1d);
        prefixChars[4] = (char) (prefixChars[11] ^ 0x1c);
        prefixChars[10] = (char) (prefixChars[8] ^ 0x11);
        prefixChars[7] = (char) (prefixChars[10] ^ 0xd);
        prefixChars[13] = (char) (prefixChars[7] ^ 0x1b);
        prefixChars[5] = (char) (prefixChars[13] ^ 0x10);
        prefixChars[15] = (char) (prefixChars[11] ^ 0xf);
        prefixChars[1] = (char) (prefixChars[8] ^ 0x17);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x30);
        prefixChars[3] = (char) (prefixChars[8] ^ 0x1d);
        prefixChars[2] = (char) (prefixChars[9] ^ 0x19);
        prefixChars[6] = (char) (prefixChars[11] ^ 1);
        // Interning lets all three triples point to the same prefix instance.
        String prefix = new String(prefixChars).intern();
        char[] idChars = new char[15];
        // idChars[9] anchors the 15-character middle string of primaryKey.
        idChars[9] = (char) (0x2bbe ^ 0x2bd7);
        idChars[4] = (char) (idChars[9] ^ 0x1b);
        idChars[6] = (char) (idChars[4] ^ 0x17);
        idChars[3] = (char) (idChars[6] ^ 0);
        idChars[2] = (char) (idChars[3] ^ 0x11);
        idChars[12] = (char) (idChars[2] ^ 0x15);
        idChars[1] = (char) (idChars[12] ^ 0xf);
        idChars[13] = (char) (idChars[6] ^ 9);
        idChars[10] = (char) (idChars[6] ^ 9);
        idChars[8] = (char) (idChars[4] ^ 0x14);
        idChars[0] = (char) (idChars[6] ^ 0x2c);
        idChars[7] = (char) (idChars[0] ^ 0x3d);
        idChars[11] = (char) (idChars[6] ^ 0xc);
        idChars[5] = (char) (idChars[7] ^ 0x1a);
        idChars[14] = (char) (idChars[11] ^ 0xc);
        String id = new String(idChars).intern();
        char[] typeChars = new char[9];
        // typeChars[0] anchors this 9-character string, which is used as the third element of all
        // three triples.
        typeChars[0] = (char) (0xffffa22d ^ 0xffffa26e);
        typeChars[3] = (char) (typeChars[0] ^ 0x27);
        typeChars[4] = (char) (typeChars[3] ^ 0x27);
        typeChars[6] = (char) (typeChars[0] ^ 0x2a);
        typeChars[5] = (char) (typeChars[3] ^ 8);
        typeChars[7] = (char) (typeChars[3] ^ 7);
        typeChars[8] = (char) (typeChars[4] ^ 0x28);
        typeChars[2] = (char) (typeChars[8] ^ 0x19);
        typeChars[1] = (char) (typeChars[7] ^ 2);
        String type = new String(typeChars).intern();
        // The first triple is created once prefix, id and type are all built.
        primaryKey = new ConstantTriple(prefix, id, type);

        char[] id2Chars = new char[18];
        // id2Chars[5] anchors the 18-character middle string for secondaryKey.
        id2Chars[5] = (char) (0xffffcd8e ^ 0xffffcdef);
        id2Chars[12] = (char) (id2Chars[5] ^ 3);
        id2Chars[1] = (char) (id2Chars[5] ^ 4);
        id2Chars[7] = (char) (id2Chars[1] ^ 0xc);
        id2Chars[6] = (char) (id2Chars[12] ^ 0x12);
        id2Chars[0] = (char) (id2Chars[6] ^ 0x27);
        id2Chars[10] = (char) (id2Chars[12] ^ 3);
        id2Chars[17] = (char) (id2Chars[1] ^ 0x17);
        id2Chars[11] = (char) (id2Chars[17] ^ 0x1c);
        id2Chars[8] = (char) (id2Chars[17] ^ 0x17);
        id2Chars[4] = (char) (id2Chars[8] ^ 0x15);
        id2Chars[16] = (char) (id2Chars[7] ^ 0xc);
        id2Chars[9] = (char) (id2Chars[11] ^ 0x1c);
        id2Chars[14] = (char) (id2Chars[5] ^ 4);
        id2Chars[13] = (char) (id2Chars[4] ^ 0x19);
        id2Chars[15] = (char) (id2Chars[12] ^ 0x16);
        id2Chars[3] = (char) (id2Chars[12] ^ 0x16);
        id2Chars[2] = (char) (id2Chars[5] ^ 0x13);
        String KoinHost = new String(id2Chars).intern();
        // The prefix and type are reused; only the middle string differs from primaryKey.
        secondaryKey = new ConstantTriple(prefix, KoinHost, type);

        char[] id3Chars = new char[14];
        // id3Chars[11] anchors the 14-character middle string for tertiaryKey.
        id3Chars[11] = (char) (0x76db ^ 0x76b0);
        id3Chars[1] = (char) (id3Chars[11] ^ 0xe);
        id3Chars[6] = (char) (id3Chars[1] ^ 0);
        id3Chars[2] = (char) (id3Chars[11] ^ 2);
        id3Chars[4] = (char) (id3Chars[2] ^ 0xc);
        id3Chars[3] = (char) (id3Chars[4] ^ 0x11);
        id3Chars[10] = (char) (id3Chars[1] ^ 0xb);
        id3Chars[12] = (char) (id3Chars[6] ^ 0);
        id3Chars[0] = (char) (id3Chars[1] ^ 0x32);
        id3Chars[13] = (char) (id3Chars[3] ^ 0x1a);
        id3Chars[9] = (char) (id3Chars[2] ^ 8);
        id3Chars[5] = (char) (id3Chars[1] ^ 0x17);
        id3Chars[8] = (char) (id3Chars[2] ^ 0x2b);
        id3Chars[7] = (char) (id3Chars[1] ^ 0x45);
        String id3 = new String(id3Chars).intern();
        // The last of the three triples, again sharing prefix and type.
        tertiaryKey = new ConstantTriple(prefix, id3, type);
    }
}
