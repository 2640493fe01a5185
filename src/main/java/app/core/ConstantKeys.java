/*
 * Builds ten ConstantTriple constants once, during class initialisation, from character arrays
 * computed at run time instead of from string literals. All ten triples share the same first
 * string. KEY_A through KEY_G each get their own second string and share one zero-length third
 * string, while KEY_H, KEY_I and KEY_J each get two strings of their own. Each string is made by
 * seeding one array slot from an XOR of two integer constants, filling every other slot by XOR
 * from a slot already set, and then interning the result.
 */
package app.core;

public final class ConstantKeys {
    /**
     * Each key is assigned exactly once in the static block below; because the fields are static
     * final, the compiler requires any new key to be assigned there too.
     */
    public static final ConstantTriple KEY_A;
    public static final ConstantTriple KEY_B;
    public static final ConstantTriple KEY_C;
    public static final ConstantTriple KEY_D;
    public static final ConstantTriple KEY_E;
    public static final ConstantTriple KEY_F;
    public static final ConstantTriple KEY_G;
    public static final ConstantTriple KEY_H;
    public static final ConstantTriple KEY_I;
    public static final ConstantTriple KEY_J;

    static {
        // Thirteen-slot buffer for the first component shared by all ten keys. Slot 12 is the
        // seed, and each later statement reads only slots set by earlier statements, so moving or
        // deleting one line changes every slot derived from it.
        char[] chars = new char[13];
        chars[12] = (char) (32007 ^ 32115);
        chars[0] = (char) (chars[12] ^ '0');
        chars[4] = (char) (chars[12] ^ 29);
        chars[1] = (char) (chars[4] ^ '\f');
        chars[11] = (char) (chars[12] ^ 28);
        chars[10] = (char) (chars[0] ^ '\'');
        chars[7] = (char) (chars[1] ^ 11);
        chars[8] = (char) (chars[10] ^ 16);
        chars[3] = (char) (chars[11] ^ '\t');
        chars[5] = (char) (chars[0] ^ '(');
        chars[2] = (char) (chars[8] ^ 7);
        chars[9] = (char) (chars[11] ^ 1);
        chars[6] = (char) (chars[8] ^ 18);
        // intern() replaces the new String with the pooled canonical instance, so a reference
        // comparison against an equal interned string elsewhere holds.
        String common = new String(chars).intern();
        // Ten-slot buffer for KEY_A's second component; slot 1 is the seed and every other slot
        // chains from it, so slot 1 must be set first.
        char[] chars2 = new char[10];
        chars2[1] = (char) (43418 ^ 43503);
        chars2[3] = (char) (chars2[1] ^ 6);
        chars2[4] = (char) (chars2[3] ^ 4);
        chars2[2] = (char) (chars2[1] ^ 7);
        chars2[8] = (char) (chars2[1] ^ 16);
        // XOR with 0 copies slot 8 unchanged, so slots 5 and 8 always hold the same character.
        chars2[5] = (char) (chars2[8] ^ 0);
        chars2[0] = (char) (chars2[1] ^ '>');
        chars2[6] = (char) (chars2[0] ^ '(');
        chars2[9] = (char) (chars2[4] ^ 5);
        chars2[7] = (char) (chars2[1] ^ 30);
        String text2 = new String(chars2).intern();
        // A zero-length array gives a zero-length string, which is reused as the third component
        // of KEY_A through KEY_G.
        char[] chars3 = new char[0];
        String empty = new String(chars3).intern();
        KEY_A = new ConstantTriple(common, text2, empty);
        // Fifteen-slot buffer for KEY_B's second component, seeded at slot 8. Both seed operands
        // are negative ints, so their sign bits cancel and the XOR is non-negative; the (char)
        // cast keeps only its low 16 bits.
        char[] chars4 = new char[15];
        chars4[8] = (char) ((-3727) ^ (-3759));
        chars4[11] = (char) (chars4[8] ^ 'R');
        chars4[7] = (char) (chars4[8] ^ 'N');
        chars4[9] = (char) (chars4[8] ^ 'D');
        chars4[10] = (char) (chars4[7] ^ 7);
        chars4[14] = (char) (chars4[7] ^ 26);
        chars4[5] = (char) (chars4[9] ^ '\b');
        chars4[0] = (char) (chars4[14] ^ '\'');
        chars4[3] = (char) (chars4[7] ^ 28);
        chars4[1] = (char) (chars4[0] ^ '#');
        chars4[12] = (char) (chars4[0] ^ '6');
        chars4[4] = (char) (chars4[12] ^ 21);
        chars4[2] = (char) (chars4[7] ^ 15);
        chars4[6] = (char) (chars4[14] ^ 21);
        chars4[13] = (char) (chars4[5] ^ 7);
        String text4 = new String(chars4).intern();
        KEY_B = new ConstantTriple(common, text4, empty);
        // Fourteen-slot buffer for KEY_C's second component, seeded at slot 3 from two negative
        // ints in the same way as KEY_B.
        char[] chars5 = new char[14];
        chars5[3] = (char) ((-13842) ^ (-13941));
        chars5[7] = (char) (chars5[3] ^ 21);
        chars5[4] = (char) (chars5[3] ^ 23);
        chars5[12] = (char) (chars5[4] ^ 19);
        chars5[6] = (char) (chars5[7] ^ '#');
        chars5[9] = (char) (chars5[6] ^ '!');
        chars5[1] = (char) (chars5[9] ^ 23);
        chars5[2] = (char) (chars5[3] ^ 16);
        chars5[5] = (char) (chars5[3] ^ 'E');
        chars5[11] = (char) (chars5[4] ^ 30);
        chars5[10] = (char) (chars5[1] ^ 21);
        chars5[8] = (char) (chars5[10] ^ 17);
        chars5[13] = (char) (chars5[6] ^ '=');
        chars5[0] = (char) (chars5[1] ^ '+');
        String text5 = new String(chars5).intern();
        KEY_C = new ConstantTriple(common, text5, empty);
        // Eight-slot buffer for KEY_D's second component, seeded at slot 3.
        char[] chars6 = new char[8];
        chars6[3] = (char) (32745 ^ 32666);
        chars6[7] = (char) (chars6[3] ^ 29);
        chars6[5] = (char) (chars6[3] ^ 27);
        chars6[1] = (char) (chars6[3] ^ 18);
        chars6[4] = (char) (chars6[7] ^ '\r');
        chars6[0] = (char) (chars6[5] ^ '<');
        chars6[6] = (char) (chars6[7] ^ 11);
        chars6[2] = (char) (chars6[0] ^ '!');
        String text6 = new String(chars6).intern();
        KEY_D = new ConstantTriple(common, text6, empty);
        // Ten-slot buffer for KEY_E's second component, seeded at slot 8.
        char[] chars7 = new char[10];
        chars7[8] = (char) ((-9056) ^ (-9023));
        // XOR with 0 makes slot 1 an exact copy of slot 8.
        chars7[1] = (char) (chars7[8] ^ 0);
        chars7[4] = (char) (chars7[8] ^ 2);
        chars7[7] = (char) (chars7[8] ^ '\r');
        chars7[6] = (char) (chars7[8] ^ '1');
        chars7[5] = (char) (chars7[4] ^ 11);
        chars7[0] = (char) (chars7[8] ^ '5');
        chars7[2] = (char) (chars7[0] ^ '!');
        chars7[9] = (char) (chars7[0] ^ ':');
        chars7[3] = (char) (chars7[0] ^ '\'');
        String text7 = new String(chars7).intern();
        KEY_E = new ConstantTriple(common, text7, empty);
        // Six-slot buffer for KEY_F's second component, seeded at slot 5.
        char[] chars8 = new char[6];
        chars8[5] = (char) ((-19383) ^ (-19417));
        chars8[2] = (char) (chars8[5] ^ 27);
        chars8[0] = (char) (chars8[2] ^ '>');
        chars8[4] = (char) (chars8[0] ^ '.');
        chars8[1] = (char) (chars8[5] ^ 15);
        chars8[3] = (char) (chars8[0] ^ '-');
        String text8 = new String(chars8).intern();
        KEY_F = new ConstantTriple(common, text8, empty);
        // Nine-slot buffer for KEY_G's second component, seeded at slot 2.
        char[] chars9 = new char[9];
        chars9[2] = (char) (26084 ^ 26006);
        chars9[6] = (char) (chars9[2] ^ 20);
        chars9[5] = (char) (chars9[2] ^ 7);
        chars9[0] = (char) (chars9[5] ^ '#');
        chars9[7] = (char) (chars9[0] ^ '3');
        chars9[1] = (char) (chars9[2] ^ 23);
        chars9[8] = (char) (chars9[5] ^ 27);
        chars9[4] = (char) (chars9[1] ^ 4);
        chars9[3] = (char) (chars9[2] ^ 25);
        String text9 = new String(chars9).intern();
        KEY_G = new ConstantTriple(common, text9, empty);
        // Seven-slot buffer for KEY_H's second component; the nine-slot buffer after it supplies
        // KEY_H's third component instead of the shared empty string.
        char[] chars10 = new char[7];
        chars10[3] = (char) ((-24184) ^ (-24068));
        chars10[0] = (char) (chars10[3] ^ '?');
        chars10[1] = (char) (chars10[0] ^ '$');
        chars10[5] = (char) (chars10[0] ^ ' ');
        chars10[6] = (char) (chars10[5] ^ 31);
        chars10[2] = (char) (chars10[1] ^ 1);
        chars10[4] = (char) (chars10[6] ^ 21);
        String text10 = new String(chars10).intern();
        char[] chars11 = new char[9];
        chars11[3] = (char) ((-2356) ^ (-2392));
        chars11[5] = (char) (chars11[3] ^ '\b');
        chars11[7] = (char) (chars11[5] ^ 15);
        chars11[6] = (char) (chars11[7] ^ '\n');
        chars11[1] = (char) (chars11[6] ^ '\b');
        chars11[8] = (char) (chars11[3] ^ 15);
        chars11[2] = (char) (chars11[5] ^ 30);
        // Slots 4 and 0 are both computed as slot 5 XOR the same mask, so they always hold the
        // same character.
        chars11[4] = (char) (chars11[5] ^ '/');
        chars11[0] = (char) (chars11[5] ^ '/');
        String text11 = new String(chars11).intern();
        KEY_H = new ConstantTriple(common, text10, text11);
        // Five-slot buffer for KEY_I's second component; the ten-slot buffer that follows supplies
        // KEY_I's third component.
        char[] chars12 = new char[5];
        chars12[3] = (char) (35091 ^ 35169);
        chars12[1] = (char) (chars12[3] ^ 26);
        chars12[2] = (char) (chars12[3] ^ 19);
        chars12[0] = (char) (chars12[1] ^ '+');
        chars12[4] = (char) (chars12[0] ^ '7');
        String text12 = new String(chars12).intern();
        char[] chars13 = new char[10];
        chars13[5] = (char) (48215 ^ 48148);
        chars13[7] = (char) (chars13[5] ^ '*');
        chars13[8] = (char) (chars13[7] ^ '\n');
        chars13[3] = (char) (chars13[5] ^ '1');
        chars13[9] = (char) (chars13[5] ^ '(');
        chars13[2] = (char) (chars13[8] ^ 2);
        chars13[1] = (char) (chars13[3] ^ 26);
        chars13[4] = (char) (chars13[5] ^ '7');
        chars13[6] = (char) (chars13[8] ^ 15);
        chars13[0] = (char) (chars13[8] ^ ' ');
        String text13 = new String(chars13).intern();
        KEY_I = new ConstantTriple(common, text12, text13);
        // Fifteen-slot buffer for KEY_J's second component, seeded at slot 14. Masks such as 137,
        // 129 and 140 set bit 7, so they flip bits outside the seven-bit ASCII range; a char holds
        // the full 16-bit result.
        char[] chars14 = new char[15];
        chars14[14] = (char) (31628 ^ 31714);
        chars14[1] = (char) (chars14[14] ^ 3);
        chars14[13] = (char) (chars14[1] ^ '\b');
        chars14[3] = (char) (chars14[1] ^ 137);
        chars14[8] = (char) (chars14[14] ^ 15);
        chars14[11] = (char) (chars14[3] ^ 129);
        chars14[4] = (char) (chars14[13] ^ 17);
        chars14[12] = (char) (chars14[3] ^ 140);
        chars14[2] = (char) (chars14[13] ^ 22);
        chars14[9] = (char) (chars14[12] ^ 6);
        chars14[7] = (char) (chars14[9] ^ 'N');
        chars14[0] = (char) (chars14[14] ^ ';');
        chars14[6] = (char) (chars14[14] ^ 11);
        chars14[10] = (char) (chars14[11] ^ 22);
        chars14[5] = (char) (chars14[14] ^ 20);
        String text14 = new String(chars14).intern();
        // Seventeen-slot buffer for KEY_J's third component, seeded at slot 10; several slots are
        // derived from slot 13 rather than from the seed directly.
        char[] chars15 = new char[17];
        chars15[10] = (char) (10004 ^ 10081);
        chars15[5] = (char) (chars15[10] ^ 20);
        chars15[4] = (char) (chars15[10] ^ 5);
        chars15[2] = (char) (chars15[4] ^ 2);
        chars15[13] = (char) (chars15[2] ^ 150);
        chars15[16] = (char) (chars15[4] ^ 21);
        chars15[6] = (char) (chars15[2] ^ 2);
        chars15[7] = (char) (chars15[6] ^ 25);
        chars15[3] = (char) (chars15[2] ^ 6);
        chars15[0] = (char) (chars15[7] ^ '>');
        chars15[12] = (char) (chars15[2] ^ 1);
        chars15[1] = (char) (chars15[13] ^ 129);
        chars15[8] = (char) (chars15[3] ^ 17);
        chars15[9] = (char) (chars15[13] ^ 150);
        chars15[15] = (char) (chars15[13] ^ 158);
        chars15[11] = (char) (chars15[13] ^ 137);
        chars15[14] = (char) (chars15[11] ^ 25);
        String text15 = new String(chars15).intern();
        // Last assignment in the block; once it runs, all ten final fields are set, and the class
        // finishes initialising only if no statement above has thrown.
        KEY_J = new ConstantTriple(common, text14, text15);
    }
}
