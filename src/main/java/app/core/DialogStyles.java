/*
 * Builds five ConstantTriple constants once, when the class is initialized. All five share the
 * same first and third strings and differ only in the middle one. Each string is assembled in a
 * char array. One slot is seeded from the XOR of two int literals, and each remaining slot is the
 * XOR of a slot assigned earlier with a small constant. The statements therefore form a dependency
 * chain whose order cannot be changed. The finished arrays become interned strings, so the shared
 * head and tail are single instances reused by every triple.
 */
package app.core;

public final class DialogStyles {
   /**
    * Every style below is built with the same head and tail instances; only the middle string
    * differs.
    */
   public static final ConstantTriple primaryStyle;
   public static final ConstantTriple secondaryStyle;
   public static final ConstantTriple tertiaryStyle;
   public static final ConstantTriple quaternaryStyle;
   public static final ConstantTriple quinaryStyle;

   static {
      char[] headChars = new char[18];
      // Seed slot: it is the only value not read from the array, and every other head slot is
      // derived from it through one or more XOR steps.
      headChars[7] = (char) (0x1c93 ^ 0x1cfd);
      headChars[13] = (char) (headChars[7] ^ 0x1b);
      headChars[4] = (char) (headChars[13] ^ 1);
      headChars[0] = (char) (headChars[13] ^ 0x31);
      headChars[12] = (char) (headChars[0] ^ 0x28);
      headChars[15] = (char) (headChars[12] ^ 0xb);
      headChars[5] = (char) (headChars[13] ^ 0x10);
      headChars[11] = (char) (headChars[5] ^ 9);
      headChars[6] = (char) (headChars[13] ^ 0x1c);
      headChars[1] = (char) (headChars[15] ^ 2);
      headChars[3] = (char) (headChars[6] ^ 6);
      headChars[16] = (char) (headChars[11] ^ 9);
      headChars[14] = (char) (headChars[16] ^ 0xb);
      headChars[9] = (char) (headChars[0] ^ 0x30);
      headChars[8] = (char) (headChars[12] ^ 0x1f);
      headChars[10] = (char) (headChars[7] ^ 0xb);
      headChars[17] = (char) (headChars[13] ^ 0x1b);
      headChars[2] = (char) (headChars[3] ^ 0x1f);
      // Interning makes this head the pooled instance, so the triples below hold one shared string
      // object for their first element.
      String head = new String(headChars).intern();
      // Twenty-two-slot middle string used only by primaryStyle; it follows the same
      // seed-then-derive pattern as the head.
      char[] primaryChars = new char[22];
      primaryChars[15] = (char) (0x72ee ^ 0x7294);
      primaryChars[18] = (char) (primaryChars[15] ^ 0x86);
      primaryChars[0] = (char) (primaryChars[15] ^ 0x34);
      primaryChars[11] = (char) (primaryChars[15] ^ 0x5a);
      primaryChars[1] = (char) (primaryChars[0] ^ 0x2b);
      primaryChars[17] = (char) (primaryChars[11] ^ 0x46);
      primaryChars[21] = (char) (primaryChars[0] ^ 0x20);
      primaryChars[4] = (char) (primaryChars[21] ^ 0x1d);
      primaryChars[8] = (char) (primaryChars[18] ^ 0x8c);
      primaryChars[20] = (char) (primaryChars[18] ^ 0x99);
      primaryChars[2] = (char) (primaryChars[17] ^ 0x13);
      primaryChars[6] = (char) (primaryChars[1] ^ 0x21);
      // XOR with zero copies slot 21 unchanged, so slots 14 and 21 always hold the same character.
      primaryChars[14] = (char) (primaryChars[21] ^ 0);
      primaryChars[9] = (char) (primaryChars[18] ^ 0x93);
      primaryChars[5] = (char) (primaryChars[15] ^ 0x5a);
      primaryChars[16] = (char) (primaryChars[17] ^ 0x13);
      primaryChars[12] = (char) (primaryChars[21] ^ 6);
      primaryChars[10] = (char) (primaryChars[14] ^ 0x1a);
      primaryChars[19] = (char) (primaryChars[21] ^ 9);
      primaryChars[13] = (char) (primaryChars[21] ^ 7);
      primaryChars[7] = (char) (primaryChars[13] ^ 0xc);
      primaryChars[3] = (char) (primaryChars[13] ^ 0xc);
      String primaryBody = new String(primaryChars).intern();
      // Ten-slot tail shared by all five styles; it is built before primaryStyle because that
      // constructor is the first to need it.
      char[] tailChars = new char[10];
      // Both literals have the same upper 16 bits, so those bits cancel in the XOR, and the char
      // cast keeps only the low 16 bits.
      tailChars[5] = (char) (0xffffba7d ^ 0xffffba3e);
      tailChars[0] = (char) (tailChars[5] ^ 0xf);
      tailChars[4] = (char) (tailChars[0] ^ 0x20);
      tailChars[8] = (char) (tailChars[0] ^ 0x2f);
      tailChars[7] = (char) (tailChars[5] ^ 0x2a);
      tailChars[2] = (char) (tailChars[5] ^ 0x21);
      tailChars[6] = (char) (tailChars[0] ^ 0x20);
      tailChars[1] = (char) (tailChars[0] ^ 0x2d);
      tailChars[9] = (char) (tailChars[4] ^ 7);
      tailChars[3] = (char) (tailChars[9] ^ 0xe);
      String tail = new String(tailChars).intern();
      // The first triple needs head, primary body and tail, so it can only be created here, after
      // all three strings exist.
      primaryStyle = new ConstantTriple(head, primaryBody, tail);
      // Thirteen-slot middle string for secondaryStyle; it reuses the head and tail built above
      // rather than rebuilding them.
      char[] secondaryChars = new char[13];
      secondaryChars[10] = (char) (0x1179 ^ 0x1111);
      secondaryChars[8] = (char) (secondaryChars[10] ^ 0x1b);
      secondaryChars[7] = (char) (secondaryChars[10] ^ 0x9e);
      secondaryChars[2] = (char) (secondaryChars[7] ^ 0x86);
      secondaryChars[11] = (char) (secondaryChars[7] ^ 0x93);
      secondaryChars[3] = (char) (secondaryChars[11] ^ 0xa);
      secondaryChars[4] = (char) (secondaryChars[7] ^ 0x82);
      secondaryChars[0] = (char) (secondaryChars[2] ^ 0x34);
      secondaryChars[6] = (char) (secondaryChars[8] ^ 0x1f);
      secondaryChars[5] = (char) (secondaryChars[4] ^ 0x54);
      secondaryChars[1] = (char) (secondaryChars[7] ^ 0x93);
      secondaryChars[9] = (char) (secondaryChars[10] ^ 0xb);
      secondaryChars[12] = (char) (secondaryChars[1] ^ 0xb);
      String secondaryBody = new String(secondaryChars).intern();
      secondaryStyle = new ConstantTriple(head, secondaryBody, tail);
      // Twenty-two-slot middle string for tertiaryStyle, seeded at slot 7 and derived outward from
      // there.
      char[] tertiaryChars = new char[22];
      tertiaryChars[7] = (char) (0x7ff8 ^ 0x7f9c);
      tertiaryChars[20] = (char) (tertiaryChars[7] ^ 1);
      tertiaryChars[12] = (char) (tertiaryChars[20] ^ 0x45);
      tertiaryChars[0] = (char) (tertiaryChars[20] ^ 0x3f);
      tertiaryChars[19] = (char) (tertiaryChars[12] ^ 0x54);
      tertiaryChars[2] = (char) (tertiaryChars[19] ^ 0x13);
      tertiaryChars[9] = (char) (tertiaryChars[20] ^ 0x11);
      tertiaryChars[3] = (char) (tertiaryChars[20] ^ 4);
      tertiaryChars[21] = (char) (tertiaryChars[7] ^ 0xa);
      tertiaryChars[17] = (char) (tertiaryChars[21] ^ 0xf);
      tertiaryChars[1] = (char) (tertiaryChars[0] ^ 0x2f);
      tertiaryChars[6] = (char) (tertiaryChars[1] ^ 6);
      tertiaryChars[11] = (char) (tertiaryChars[1] ^ 0x1b);
      tertiaryChars[4] = (char) (tertiaryChars[12] ^ 0x4e);
      tertiaryChars[8] = (char) (tertiaryChars[11] ^ 0xf);
      tertiaryChars[10] = (char) (tertiaryChars[11] ^ 0xb);
      tertiaryChars[14] = (char) (tertiaryChars[12] ^ 0x45);
      tertiaryChars[13] = (char) (tertiaryChars[6] ^ 5);
      tertiaryChars[16] = (char) (tertiaryChars[7] ^ 0x13);
      tertiaryChars[18] = (char) (tertiaryChars[7] ^ 8);
      tertiaryChars[15] = (char) (tertiaryChars[0] ^ 0x28);
      tertiaryChars[5] = (char) (tertiaryChars[10] ^ 2);
      String tertiaryBody = new String(tertiaryChars).intern();
      tertiaryStyle = new ConstantTriple(head, tertiaryBody, tail);
      // Twenty-eight-slot middle string for quaternaryStyle; slot 0 is filled last because it
      // depends on slot 26, which is itself derived several steps from the seed.
      char[] quaternaryChars = new char[28];
      quaternaryChars[19] = (char) (0x7ce7 ^ 0x7cc7);
      quaternaryChars[11] = (char) (quaternaryChars[19] ^ 0x52);
      quaternaryChars[4] = (char) (quaternaryChars[11] ^ 0x14);
      quaternaryChars[15] = (char) (quaternaryChars[4] ^ 8);
      quaternaryChars[16] = (char) (quaternaryChars[4] ^ 0x13);
      quaternaryChars[1] = (char) (quaternaryChars[4] ^ 9);
      quaternaryChars[23] = (char) (quaternaryChars[1] ^ 0xe);
      quaternaryChars[25] = (char) (quaternaryChars[23] ^ 0x12);
      quaternaryChars[21] = (char) (quaternaryChars[11] ^ 0x1c);
      quaternaryChars[18] = (char) (quaternaryChars[21] ^ 9);
      quaternaryChars[17] = (char) (quaternaryChars[16] ^ 0x1b);
      quaternaryChars[7] = (char) (quaternaryChars[17] ^ 7);
      quaternaryChars[5] = (char) (quaternaryChars[19] ^ 0x4f);
      quaternaryChars[10] = (char) (quaternaryChars[25] ^ 0x16);
      quaternaryChars[20] = (char) (quaternaryChars[10] ^ 4);
      quaternaryChars[2] = (char) (quaternaryChars[15] ^ 0x1c);
      quaternaryChars[8] = (char) (quaternaryChars[11] ^ 0x1d);
      quaternaryChars[6] = (char) (quaternaryChars[8] ^ 3);
      quaternaryChars[24] = (char) (quaternaryChars[23] ^ 0x12);
      quaternaryChars[22] = (char) (quaternaryChars[19] ^ 0x50);
      quaternaryChars[9] = (char) (quaternaryChars[20] ^ 3);
      quaternaryChars[13] = (char) (quaternaryChars[19] ^ 0x43);
      quaternaryChars[27] = (char) (quaternaryChars[5] ^ 1);
      quaternaryChars[3] = (char) (quaternaryChars[13] ^ 0x17);
      quaternaryChars[26] = (char) (quaternaryChars[7] ^ 0xc);
      quaternaryChars[14] = (char) (quaternaryChars[19] ^ 0x48);
      quaternaryChars[12] = (char) (quaternaryChars[8] ^ 0xa);
      quaternaryChars[0] = (char) (quaternaryChars[26] ^ 0x35);
      String quaternaryBody = new String(quaternaryChars).intern();
      quaternaryStyle = new ConstantTriple(head, quaternaryBody, tail);
      // Thirty-seven-slot middle string for quinaryStyle, the longest body; the chain again starts
      // from the single seeded slot 26.
      char[] quinaryChars = new char[37];
      quinaryChars[26] = (char) (0x2227 ^ 0x2207);
      quinaryChars[1] = (char) (quinaryChars[26] ^ 0x55);
      quinaryChars[23] = (char) (quinaryChars[26] ^ 0x54);
      quinaryChars[25] = (char) (quinaryChars[23] ^ 0x13);
      quinaryChars[7] = (char) (quinaryChars[23] ^ 3);
      quinaryChars[9] = (char) (quinaryChars[7] ^ 0x14);
      quinaryChars[16] = (char) (quinaryChars[7] ^ 0xd);
      quinaryChars[22] = (char) (quinaryChars[7] ^ 5);
      quinaryChars[4] = (char) (quinaryChars[22] ^ 0x17);
      quinaryChars[21] = (char) (quinaryChars[1] ^ 0x1a);
      quinaryChars[34] = (char) (quinaryChars[4] ^ 1);
      quinaryChars[6] = (char) (quinaryChars[22] ^ 6);
      quinaryChars[31] = (char) (quinaryChars[23] ^ 0x18);
      quinaryChars[30] = (char) (quinaryChars[26] ^ 0x42);
      quinaryChars[24] = (char) (quinaryChars[34] ^ 5);
      // XOR with zero makes slot 12 a copy of slot 1.
      quinaryChars[12] = (char) (quinaryChars[1] ^ 0);
      quinaryChars[33] = (char) (quinaryChars[26] ^ 0x4e);
      quinaryChars[15] = (char) (quinaryChars[33] ^ 0x4e);
      quinaryChars[8] = (char) (quinaryChars[21] ^ 6);
      quinaryChars[28] = (char) (quinaryChars[31] ^ 5);
      quinaryChars[2] = (char) (quinaryChars[21] ^ 0x1d);
      quinaryChars[19] = (char) (quinaryChars[33] ^ 0x4e);
      quinaryChars[11] = (char) (quinaryChars[26] ^ 0x4c);
      quinaryChars[14] = (char) (quinaryChars[4] ^ 2);
      quinaryChars[20] = (char) (quinaryChars[19] ^ 0x76);
      quinaryChars[36] = (char) (quinaryChars[11] ^ 2);
      quinaryChars[27] = (char) (quinaryChars[21] ^ 0xa);
      quinaryChars[3] = (char) (quinaryChars[15] ^ 0x53);
      quinaryChars[0] = (char) (quinaryChars[3] ^ 0x38);
      quinaryChars[5] = (char) (quinaryChars[2] ^ 0x1c);
      quinaryChars[13] = (char) (quinaryChars[34] ^ 0xa);
      quinaryChars[35] = (char) (quinaryChars[31] ^ 9);
      quinaryChars[10] = (char) (quinaryChars[14] ^ 0xc);
      quinaryChars[17] = (char) (quinaryChars[11] ^ 0x19);
      quinaryChars[32] = (char) (quinaryChars[0] ^ 0x2e);
      quinaryChars[18] = (char) (quinaryChars[4] ^ 8);
      quinaryChars[29] = (char) (quinaryChars[20] ^ 0x38);
      String quinaryBody = new String(quinaryChars).intern();
      // Last assignment of the static block; all five final fields are set exactly once here, as
      // the compiler requires for static finals.
      quinaryStyle = new ConstantTriple(head, quinaryBody, tail);
   }
}
