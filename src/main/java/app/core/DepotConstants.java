/*
 * Builds the shared strings one character at a time in a single static block, then wraps them in
 * ConstantTriple instances. Each middle string is built just before its constant is assigned, so
 * none of the fields can be read until the whole block has run.
 */
package app.core;

/**
 * Holds seven ConstantTriple constants, all built once in the static initializer. Every entry shares
 * the same prefix and keyB and differs only in its middle argument.
 */
public final class DepotConstants {

    public static final ConstantTriple primarySpec;
    public static final ConstantTriple secondarySpec;
    public static final ConstantTriple tertiarySpec;
    public static final ConstantTriple quaternarySpec;
    public static final ConstantTriple quinarySpec;
    public static final ConstantTriple senarySpec;
    public static final ConstantTriple septenarySpec;

    static {
        // Each element is set by XOR with either a literal or an element assigned earlier, so the
        // statements must keep their order. Moving one above the element it reads would make it
        // use the default zero char.
        char[] chars = new char[13];
        chars[9] = (char) (0x14c6 ^ 0x14a8);
        chars[8] = (char) (chars[9] ^ 0x1b);
        chars[7] = (char) (chars[8] ^ 0x19);
        chars[1] = (char) (chars[8] ^ 0x1c);
        chars[0] = (char) (chars[8] ^ 0x30);
        chars[2] = (char) (chars[1] ^ 7);
        chars[10] = (char) (chars[7] ^ 0xb);
        chars[11] = (char) (chars[2] ^ 0xb);
        chars[4] = (char) (chars[9] ^ 0x1a);
        chars[6] = (char) (chars[9] ^ 2);
        chars[3] = (char) (chars[0] ^ 0x36);
        chars[12] = (char) (chars[8] ^ 0x1b);
        chars[5] = (char) (chars[6] ^ 9);
        // Interning means equal strings share one instance, and all seven triples get this single
        // prefix object.
        String prefix = new String(chars).intern();
        // Second string, built the same way. It is used only as the middle argument of
        // primarySpec.
        char[] l = new char[10];
        l[3] = (char) (0xffffeb6b ^ 0xffffeb03);
        l[5] = (char) (l[3] ^ 0x1a);
        // XOR with zero makes element 6 an exact copy of element 3.
        l[6] = (char) (l[3] ^ 0);
        l[2] = (char) (l[5] ^ 0x11);
        l[8] = (char) (l[3] ^ 1);
        l[9] = (char) (l[5] ^ 6);
        l[7] = (char) (l[3] ^ 0xd);
        l[1] = (char) (l[6] ^ 1);
        l[4] = (char) (l[3] ^ 0xd);
        l[0] = (char) (l[7] ^ 0x36);
        String keyA = new String(l).intern();
        // keyB is built once here and reused as the third argument of all seven constants below.
        char[] l2 = new char[10];
        l2[0] = (char) (0xfffff8e0 ^ 0xfffff8ac);
        l2[8] = (char) (l2[0] ^ 0x2f);
        l2[7] = (char) (l2[8] ^ 0xa);
        l2[9] = (char) (l2[7] ^ 2);
        l2[5] = (char) (l2[0] ^ 0xf);
        l2[6] = (char) (l2[8] ^ 0xf);
        l2[1] = (char) (l2[6] ^ 0xd);
        l2[3] = (char) (l2[1] ^ 4);
        l2[4] = (char) (l2[3] ^ 9);
        l2[2] = (char) (l2[5] ^ 0x21);
        String keyB = new String(l2).intern();
        // primarySpec is assigned only after prefix, keyA and keyB exist. Every later constant
        // reuses prefix and keyB from this point.
        primarySpec = new ConstantTriple(prefix, keyA, keyB);

        // Fifteen-character middle argument for secondarySpec. It keeps the same rule as above:
        // each element reads only elements already set.
        char[] l3 = new char[15];
        l3[2] = (char) (0xfffff08d ^ 0xfffff0e3);
        l3[9] = (char) (l3[2] ^ 1);
        l3[12] = (char) (l3[9] ^ 3);
        l3[10] = (char) (l3[12] ^ 7);
        l3[6] = (char) (l3[10] ^ 0x19);
        l3[13] = (char) (l3[9] ^ 3);
        l3[14] = (char) (l3[10] ^ 0xe);
        l3[8] = (char) (l3[13] ^ 0x18);
        l3[3] = (char) (l3[12] ^ 8);
        l3[5] = (char) (l3[3] ^ 0x14);
        l3[11] = (char) (l3[12] ^ 3);
        l3[1] = (char) (l3[13] ^ 9);
        l3[0] = (char) (l3[14] ^ 0x36);
        l3[4] = (char) (l3[3] ^ 1);
        l3[7] = (char) (l3[10] ^ 4);
        String keyC = new String(l3).intern();
        // Uses the same prefix and keyB instances as primarySpec, so only the middle value sets
        // this constant apart.
        secondarySpec = new ConstantTriple(prefix, keyC, keyB);

        // Nine-character middle argument for tertiarySpec.
        char[] l4 = new char[9];
        l4[2] = (char) (0x1eb7 ^ 0x1ec7);
        l4[7] = (char) (l4[2] ^ 5);
        l4[1] = (char) (l4[2] ^ 0x1d);
        l4[4] = (char) (l4[1] ^ 8);
        l4[6] = (char) (l4[7] ^ 6);
        l4[0] = (char) (l4[2] ^ 0x39);
        l4[3] = (char) (l4[1] ^ 0x1f);
        l4[5] = (char) (l4[6] ^ 0);
        l4[8] = (char) (l4[5] ^ 0x1e);
        String keyD = new String(l4).intern();
        // Each triple is a new object. Only prefix and keyB are shared between them.
        tertiarySpec = new ConstantTriple(prefix, keyD, keyB);

        // Eighteen-character middle argument for quaternarySpec. Element 8 is the seed that every
        // other element traces back to.
        char[] l5 = new char[18];
        l5[8] = (char) (0x35e5 ^ 0x3596);
        l5[6] = (char) (l5[8] ^ 0x11);
        l5[4] = (char) (l5[8] ^ 0x1d);
        l5[2] = (char) (l5[8] ^ 9);
        l5[11] = (char) (l5[2] ^ 0x17);
        l5[15] = (char) (l5[11] ^ 0xa);
        l5[12] = (char) (l5[4] ^ 3);
        l5[16] = (char) (l5[12] ^ 8);
        l5[10] = (char) (l5[8] ^ 0x1a);
        l5[13] = (char) (l5[16] ^ 0x10);
        l5[17] = (char) (l5[12] ^ 3);
        l5[5] = (char) (l5[4] ^ 0x14);
        l5[1] = (char) (l5[12] ^ 4);
        l5[3] = (char) (l5[2] ^ 0x1f);
        l5[14] = (char) (l5[4] ^ 0);
        l5[7] = (char) (l5[14] ^ 0xb);
        l5[0] = (char) (l5[12] ^ 0x21);
        l5[9] = (char) (l5[17] ^ 0x1a);
        String keyE = new String(l5).intern();
        quaternarySpec = new ConstantTriple(prefix, keyE, keyB);

        // Eleven characters for quinarySpec, seeded at element 10.
        char[] l6 = new char[11];
        l6[10] = (char) (0x314c ^ 0x3136);
        l6[7] = (char) (l6[10] ^ 0x12);
        l6[1] = (char) (l6[10] ^ 0x1b);
        l6[4] = (char) (l6[10] ^ 0x14);
        l6[9] = (char) (l6[1] ^ 0x15);
        l6[5] = (char) (l6[9] ^ 7);
        l6[2] = (char) (l6[7] ^ 0x1c);
        l6[6] = (char) (l6[1] ^ 2);
        l6[0] = (char) (l6[7] ^ 0x2c);
        l6[3] = (char) (l6[5] ^ 0x16);
        l6[8] = (char) (l6[6] ^ 0x16);
        String keyF = new String(l6).intern();
        quinarySpec = new ConstantTriple(prefix, keyF, keyB);

        // Twenty characters for senarySpec, seeded at element 18.
        char[] l7 = new char[20];
        l7[18] = (char) (0x272c ^ 0x2742);
        l7[19] = (char) (l7[18] ^ 9);
        l7[7] = (char) (l7[19] ^ 0xf);
        l7[12] = (char) (l7[19] ^ 0x15);
        l7[10] = (char) (l7[12] ^ 8);
        l7[8] = (char) (l7[12] ^ 7);
        l7[2] = (char) (l7[7] ^ 0x1c);
        l7[16] = (char) (l7[18] ^ 0x1c);
        l7[14] = (char) (l7[8] ^ 0x19);
        l7[1] = (char) (l7[19] ^ 6);
        l7[11] = (char) (l7[8] ^ 0x10);
        l7[4] = (char) (l7[19] ^ 9);
        l7[0] = (char) (l7[7] ^ 0x2c);
        l7[5] = (char) (l7[7] ^ 0x1b);
        l7[15] = (char) (l7[14] ^ 0x88);
        l7[9] = (char) (l7[4] ^ 0x1a);
        l7[6] = (char) (l7[0] ^ 0x27);
        l7[17] = (char) (l7[18] ^ 0x1b);
        l7[3] = (char) (l7[2] ^ 0x11);
        l7[13] = (char) (l7[2] ^ 0x1f);
        String keyG = new String(l7).intern();
        senarySpec = new ConstantTriple(prefix, keyG, keyB);

        // Twenty-one characters for septenarySpec, seeded at element 6. Element 5 is an exact copy
        // of element 6 because it is XOR-ed with zero.
        char[] l8 = new char[21];
        l8[6] = (char) (0xffffb99c ^ 0xffffb9ef);
        l8[5] = (char) (l8[6] ^ 0);
        l8[9] = (char) (l8[5] ^ 6);
        l8[15] = (char) (l8[6] ^ 1);
        l8[1] = (char) (l8[6] ^ 0x16);
        l8[3] = (char) (l8[9] ^ 0x17);
        l8[0] = (char) (l8[15] ^ 0x24);
        l8[14] = (char) (l8[15] ^ 0x17);
        l8[10] = (char) (l8[0] ^ 0x38);
        l8[12] = (char) (l8[10] ^ 0x4e);
        l8[11] = (char) (l8[15] ^ 0x15);
        l8[2] = (char) (l8[12] ^ 0x52);
        l8[19] = (char) (l8[1] ^ 0x12);
        l8[8] = (char) (l8[14] ^ 0x17);
        l8[7] = (char) (l8[11] ^ 2);
        l8[13] = (char) (l8[15] ^ 0x16);
        l8[17] = (char) (l8[2] ^ 0x3c);
        l8[16] = (char) (l8[2] ^ 0x52);
        l8[4] = (char) (l8[13] ^ 1);
        l8[18] = (char) (l8[17] ^ 0x2b);
        l8[20] = (char) (l8[3] ^ 0x11);
        String keyH = new String(l8).intern();
        // Last assignment in the block. All seven fields are final, so each must be set exactly
        // once here or the class does not compile.
        septenarySpec = new ConstantTriple(prefix, keyH, keyB);
    }
}
