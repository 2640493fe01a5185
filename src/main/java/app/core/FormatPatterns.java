/*
 * Builds three constant triples once, at class initialisation. All three share the same first
 * string, and each has its own second and third strings. Every string is assembled from a char
 * array filled by a chain of XORs and then interned. The triples are published through three
 * static final fields and never change afterwards.
 */
package app.core;

public final class FormatPatterns {
    /**
     * primaryFormat, secondaryFormat and tertiaryFormat are all assigned in the static block
     * below. They are readable only after class initialisation completes.
     */
    public static final ConstantTriple primaryFormat;
    public static final ConstantTriple secondaryFormat;
    public static final ConstantTriple tertiaryFormat;

    static {
        // The seven-char shared string becomes the first element of every triple. Because it is
        // interned, all three triples hold the same String instance.
        char[] sharedChars = new char[7];
        // Each array is seeded from one XOR of two constants. Every later slot is derived from a
        // slot already filled, so the statement order is required: moving a line above the slot it
        // reads would see a zero char.
        sharedChars[5] = (char) (0x1c7b ^ 0x1c10);
        sharedChars[2] = (char) (sharedChars[5] ^ 5);
        sharedChars[3] = (char) (sharedChars[5] ^ 0x1f);
        sharedChars[4] = (char) (sharedChars[2] ^ 0xf);
        sharedChars[0] = (char) (sharedChars[3] ^ 0x3f);
        sharedChars[1] = (char) (sharedChars[2] ^ 1);
        // XOR with 0 copies slot 3 unchanged, so slots 3 and 6 hold the same char.
        sharedChars[6] = (char) (sharedChars[3] ^ 0);
        String shared = new String(sharedChars).intern();
        // The primary triple's second string is 21 chars long and its third string is 10 chars
        // long.
        char[] primarySecondChars = new char[21];
        // The (char) cast keeps only the low 16 bits of the int XOR, so the shared high bits of
        // the two operands do not matter.
        primarySecondChars[4] = (char) (0xffffbfa6 ^ 0xffffbfc3);
        primarySecondChars[18] = (char) (primarySecondChars[4] ^ 3);
        primarySecondChars[9] = (char) (primarySecondChars[18] ^ 7);
        primarySecondChars[20] = (char) (primarySecondChars[18] ^ 8);
        primarySecondChars[16] = (char) (primarySecondChars[18] ^ 0x14);
        primarySecondChars[5] = (char) (primarySecondChars[16] ^ 0x1c);
        primarySecondChars[19] = (char) (primarySecondChars[16] ^ 0x17);
        primarySecondChars[14] = (char) (primarySecondChars[19] ^ 4);
        primarySecondChars[15] = (char) (primarySecondChars[19] ^ 0xb);
        primarySecondChars[6] = (char) (primarySecondChars[4] ^ 7);
        primarySecondChars[13] = (char) (primarySecondChars[9] ^ 0x41);
        primarySecondChars[10] = (char) (primarySecondChars[14] ^ 0x15);
        primarySecondChars[1] = (char) (primarySecondChars[14] ^ 0x14);
        primarySecondChars[8] = (char) (primarySecondChars[19] ^ 0x17);
        primarySecondChars[0] = (char) (primarySecondChars[19] ^ 0x2e);
        primarySecondChars[17] = (char) (primarySecondChars[0] ^ 0x3e);
        primarySecondChars[11] = (char) (primarySecondChars[20] ^ 0xb);
        primarySecondChars[7] = (char) (primarySecondChars[9] ^ 4);
        primarySecondChars[2] = (char) (primarySecondChars[19] ^ 0xb);
        primarySecondChars[12] = (char) (primarySecondChars[18] ^ 0x14);
        primarySecondChars[3] = (char) (primarySecondChars[20] ^ 0xa);
        String primarySecond = new String(primarySecondChars).intern();
        char[] primaryThirdChars = new char[10];
        primaryThirdChars[6] = (char) (0xfffff889 ^ 0xfffff8e5);
        primaryThirdChars[5] = (char) (primaryThirdChars[6] ^ 0x2f);
        primaryThirdChars[2] = (char) (primaryThirdChars[6] ^ 0xe);
        primaryThirdChars[0] = (char) (primaryThirdChars[5] ^ 0xf);
        primaryThirdChars[8] = (char) (primaryThirdChars[5] ^ 0x20);
        primaryThirdChars[1] = (char) (primaryThirdChars[5] ^ 0x22);
        primaryThirdChars[9] = (char) (primaryThirdChars[2] ^ 9);
        primaryThirdChars[4] = (char) (primaryThirdChars[0] ^ 0x20);
        primaryThirdChars[7] = (char) (primaryThirdChars[1] ^ 8);
        primaryThirdChars[3] = (char) (primaryThirdChars[1] ^ 4);
        String primaryThird = new String(primaryThirdChars).intern();
        // The primary triple is built from the shared string plus the two strings just assembled.
        primaryFormat = new ConstantTriple(shared, primarySecond, primaryThird);
        // The secondary triple's second string is 16 chars long and its third string is 9 chars
        // long. They are built with the same seed-then-chain pattern.
        char[] secondarySecondChars = new char[16];
        secondarySecondChars[13] = (char) (0xffff8aab ^ 0xffff8acd);
        secondarySecondChars[10] = (char) (secondarySecondChars[13] ^ 8);
        secondarySecondChars[9] = (char) (secondarySecondChars[10] ^ 0xf);
        secondarySecondChars[0] = (char) (secondarySecondChars[13] ^ 0x2f);
        secondarySecondChars[6] = (char) (secondarySecondChars[0] ^ 0x3c);
        secondarySecondChars[11] = (char) (secondarySecondChars[10] ^ 0x1c);
        secondarySecondChars[15] = (char) (secondarySecondChars[9] ^ 0xf);
        secondarySecondChars[2] = (char) (secondarySecondChars[9] ^ 0x12);
        secondarySecondChars[7] = (char) (secondarySecondChars[15] ^ 0x1a);
        secondarySecondChars[3] = (char) (secondarySecondChars[13] ^ 0x12);
        secondarySecondChars[14] = (char) (secondarySecondChars[10] ^ 0xb);
        secondarySecondChars[12] = (char) (secondarySecondChars[10] ^ 0x1b);
        secondarySecondChars[4] = (char) (secondarySecondChars[11] ^ 0x1b);
        secondarySecondChars[5] = (char) (secondarySecondChars[15] ^ 0x1a);
        secondarySecondChars[1] = (char) (secondarySecondChars[3] ^ 0x1a);
        secondarySecondChars[8] = (char) (secondarySecondChars[2] ^ 0x53);
        String secondarySecond = new String(secondarySecondChars).intern();
        char[] secondaryThirdChars = new char[9];
        secondaryThirdChars[1] = (char) (0xffffcd41 ^ 0xffffcd20);
        secondaryThirdChars[4] = (char) (secondaryThirdChars[1] ^ 0x22);
        // A zero XOR again duplicates a slot: index 0 copies index 4.
        secondaryThirdChars[0] = (char) (secondaryThirdChars[4] ^ 0);
        secondaryThirdChars[8] = (char) (secondaryThirdChars[0] ^ 0x28);
        secondaryThirdChars[5] = (char) (secondaryThirdChars[0] ^ 0x2f);
        secondaryThirdChars[3] = (char) (secondaryThirdChars[8] ^ 0xf);
        secondaryThirdChars[2] = (char) (secondaryThirdChars[1] ^ 0x13);
        secondaryThirdChars[6] = (char) (secondaryThirdChars[8] ^ 2);
        secondaryThirdChars[7] = (char) (secondaryThirdChars[3] ^ 7);
        String secondaryThird = new String(secondaryThirdChars).intern();
        // The secondary triple reuses the shared interned string as its first element.
        secondaryFormat = new ConstantTriple(shared, secondarySecond, secondaryThird);
        // The tertiary triple's second string is 17 chars long and its third string is 9 chars
        // long.
        char[] tertiarySecondChars = new char[17];
        tertiarySecondChars[3] = (char) (0x7b6d ^ 0x7b1e);
        tertiarySecondChars[9] = (char) (tertiarySecondChars[3] ^ 0x53);
        tertiarySecondChars[4] = (char) (tertiarySecondChars[9] ^ 0x54);
        tertiarySecondChars[2] = (char) (tertiarySecondChars[3] ^ 0x1d);
        tertiarySecondChars[1] = (char) (tertiarySecondChars[4] ^ 0x1b);
        tertiarySecondChars[12] = (char) (tertiarySecondChars[1] ^ 1);
        tertiarySecondChars[5] = (char) (tertiarySecondChars[12] ^ 7);
        tertiarySecondChars[6] = (char) (tertiarySecondChars[12] ^ 9);
        // Index 11 copies index 1 through a zero XOR.
        tertiarySecondChars[11] = (char) (tertiarySecondChars[1] ^ 0);
        tertiarySecondChars[0] = (char) (tertiarySecondChars[2] ^ 0x3d);
        tertiarySecondChars[10] = (char) (tertiarySecondChars[11] ^ 0x24);
        tertiarySecondChars[16] = (char) (tertiarySecondChars[10] ^ 0x3f);
        tertiarySecondChars[8] = (char) (tertiarySecondChars[2] ^ 0x1c);
        tertiarySecondChars[13] = (char) (tertiarySecondChars[2] ^ 0x1a);
        tertiarySecondChars[15] = (char) (tertiarySecondChars[16] ^ 0x1f);
        tertiarySecondChars[7] = (char) (tertiarySecondChars[1] ^ 0xa);
        tertiarySecondChars[14] = (char) (tertiarySecondChars[5] ^ 8);
        String tertiarySecond = new String(tertiarySecondChars).intern();
        char[] tertiaryThirdChars = new char[9];
        tertiaryThirdChars[2] = (char) (0x2c07 ^ 0x2c69);
        tertiaryThirdChars[5] = (char) (tertiaryThirdChars[2] ^ 2);
        tertiaryThirdChars[4] = (char) (tertiaryThirdChars[5] ^ 0x2f);
        tertiaryThirdChars[0] = (char) (tertiaryThirdChars[5] ^ 0x20);
        tertiaryThirdChars[6] = (char) (tertiaryThirdChars[5] ^ 5);
        tertiaryThirdChars[3] = (char) (tertiaryThirdChars[0] ^ 0x27);
        tertiaryThirdChars[1] = (char) (tertiaryThirdChars[5] ^ 5);
        tertiaryThirdChars[7] = (char) (tertiaryThirdChars[4] ^ 0x20);
        tertiaryThirdChars[8] = (char) (tertiaryThirdChars[6] ^ 2);
        String tertiaryThird = new String(tertiaryThirdChars).intern();
        // The last assignment finishes class initialisation. All three fields are set before any
        // caller can read them.
        tertiaryFormat = new ConstantTriple(shared, tertiarySecond, tertiaryThird);
    }
}
