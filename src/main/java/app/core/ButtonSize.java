/*
 * Maps a size code to a fixed set of dimensions. The constructor picks base, inner and outer sizes
 * plus a SizeStrategy object for code 3 or 5, and rejects every other code with an
 * IllegalArgumentException. It then derives the two sums from the chosen sizes. The six shared
 * constants cover both valid codes with variants 1 to 3. The variant is stored as given and plays
 * no part in choosing sizes, and every field is final and set once during construction.
 */
package app.core;

/**
 * Fixed parameter sets selected by a size code (3 or 5) and a variant.
 * Each size code sets base, inner and outer sizes and a matching {@link SizeStrategy};
 * {@code contentSize} is inner + outer, {@code totalSize} is base + inner + outer.
 */
public final class ButtonSize implements Marker14 {
    /**
     * Shared instances for both valid codes. Because the constructor is public, callers can still
     * build further instances with any variant.
     */
    public static final ButtonSize SMALL_LEVEL_1 = new ButtonSize(3, 1);
    public static final ButtonSize SMALL_LEVEL_2 = new ButtonSize(3, 2);
    public static final ButtonSize SMALL_LEVEL_3 = new ButtonSize(3, 3);
    public static final ButtonSize LARGE_LEVEL_1 = new ButtonSize(5, 1);
    public static final ButtonSize LARGE_LEVEL_2 = new ButtonSize(5, 2);
    public static final ButtonSize LARGE_LEVEL_3 = new ButtonSize(5, 3);

    /**
     * Assigned only inside the switch. Java's definite-assignment rule requires every path that
     * completes normally to set these three and sizeStrategy, so the rejecting branch must throw
     * rather than leave the switch.
     */
    public final int baseSize;
    public final int innerSize;
    public final int outerSize;
    /**
     * The constructor creates a new strategy object for each instance, so each shared constant
     * holds its own rather than sharing one.
     */
    public final SizeStrategy sizeStrategy;
    /**
     * Both sums are computed once from the switch results and never change afterwards.
     */
    public final int totalSize;
    public final int contentSize;
    public final int variant;

    public ButtonSize(int size, int variant) {
        // Only codes 3 and 5 produce an instance. Each of those branches sets all four
        // size-related fields together.
        switch(size) {
            case 3:
                this.baseSize = 68;
                this.innerSize = 32;
                this.outerSize = 48;
                this.sizeStrategy = new SymmetricCipherEngine();
                break;
            // Code 4 has no body of its own and runs into the default block, so it is rejected
            // exactly like any unknown code.
            case 4:
            default: {
                // Builds the exception message one character at a time. Each slot is derived by
                // XOR from a slot set earlier, so these assignments must keep their order.
                char[] messageChars = new char[58];
                messageChars[7] = (char) (0x6835 ^ 0x6851);
                messageChars[31] = (char) (messageChars[7] ^ 0x44);
                messageChars[44] = (char) (messageChars[31] ^ 0x4f);
                messageChars[21] = (char) (messageChars[44] ^ 0xe);
                messageChars[43] = (char) (messageChars[31] ^ 0x46);
                messageChars[29] = (char) (messageChars[31] ^ 0x53);
                messageChars[35] = (char) (messageChars[29] ^ 0x53);
                messageChars[12] = (char) (messageChars[35] ^ 0x53);
                messageChars[9] = (char) (messageChars[29] ^ 5);
                messageChars[17] = (char) (messageChars[12] ^ 0x53);
                messageChars[36] = (char) (messageChars[35] ^ 0x4f);
                messageChars[22] = (char) (messageChars[29] ^ 0);
                messageChars[54] = (char) (messageChars[9] ^ 0x45);
                messageChars[20] = (char) (messageChars[36] ^ 0xa);
                messageChars[15] = (char) (messageChars[43] ^ 8);
                messageChars[6] = (char) (messageChars[9] ^ 0x1f);
                messageChars[13] = (char) (messageChars[22] ^ 0x1a);
                messageChars[57] = (char) (messageChars[12] ^ 0x46);
                messageChars[40] = (char) (messageChars[29] ^ 0x1b);
                messageChars[4] = (char) (messageChars[36] ^ 0xe);
                messageChars[28] = (char) (messageChars[17] ^ 0x4f);
                messageChars[10] = (char) (messageChars[40] ^ 0xd);
                messageChars[5] = (char) (messageChars[21] ^ 0xd);
                messageChars[19] = (char) (messageChars[54] ^ 0x5f);
                messageChars[8] = (char) (messageChars[43] ^ 0x46);
                messageChars[18] = (char) (messageChars[9] ^ 0x26);
                messageChars[50] = (char) (messageChars[7] ^ 0xa);
                messageChars[37] = (char) (messageChars[35] ^ 0x46);
                messageChars[23] = (char) (messageChars[12] ^ 0x16);
                messageChars[2] = (char) (messageChars[15] ^ 0x4e);
                messageChars[14] = (char) (messageChars[4] ^ 0xe);
                messageChars[1] = (char) (messageChars[21] ^ 0xe);
                messageChars[46] = (char) (messageChars[35] ^ 0x4c);
                messageChars[39] = (char) (messageChars[18] ^ 0x24);
                messageChars[25] = (char) (messageChars[8] ^ 0x43);
                messageChars[30] = (char) (messageChars[10] ^ 0);
                messageChars[45] = (char) (messageChars[2] ^ 0x4c);
                messageChars[32] = (char) (messageChars[36] ^ 0);
                messageChars[47] = (char) (messageChars[50] ^ 1);
                messageChars[16] = (char) (messageChars[22] ^ 0x5d);
                messageChars[51] = (char) (messageChars[45] ^ 0xb);
                messageChars[11] = (char) (messageChars[30] ^ 0x17);
                messageChars[41] = (char) (messageChars[28] ^ 0xa);
                messageChars[24] = (char) (messageChars[22] ^ 0x53);
                messageChars[56] = (char) (messageChars[6] ^ 0x49);
                messageChars[42] = (char) (messageChars[16] ^ 0xe);
                messageChars[38] = (char) (messageChars[40] ^ 0x48);
                messageChars[55] = (char) (messageChars[14] ^ 0x43);
                messageChars[26] = (char) (messageChars[38] ^ 0x48);
                messageChars[34] = (char) (messageChars[37] ^ 3);
                messageChars[52] = (char) (messageChars[4] ^ 0x5b);
                messageChars[3] = (char) (messageChars[17] ^ 0x56);
                messageChars[0] = (char) (messageChars[41] ^ 0x2b);
                messageChars[48] = (char) (messageChars[56] ^ 0x57);
                messageChars[27] = (char) (messageChars[24] ^ 0x4f);
                messageChars[33] = (char) (messageChars[37] ^ 8);
                messageChars[49] = (char) (messageChars[24] ^ 0x49);
                messageChars[53] = (char) (messageChars[34] ^ 0x45);
                // Throwing here means no instance is ever created for a rejected code. The message
                // string is interned before it is passed to the exception.
                throw new IllegalArgumentException(new String(messageChars).intern());
            }
            // Reached directly through its own label, not by falling through from the block above,
            // since that block always throws. Being the last case, it needs no break.
            case 5:
                this.baseSize = 96;
                this.innerSize = 36;
                this.outerSize = 64;
                this.sizeStrategy = new Sha512Digest();
        }

        // For code 3, total is 68 + 32 + 48 = 148 and content is 32 + 48 = 80. For code 5, total
        // is 96 + 36 + 64 = 196 and content is 36 + 64 = 100.
        this.totalSize = this.baseSize + this.innerSize + this.outerSize;
        this.contentSize = this.innerSize + this.outerSize;
        // The variant is not range-checked here, so values outside 1 to 3 are accepted as given.
        this.variant = variant;
    }
}
