/*
 * Turns a permission's actions string into a six-bit mask and checks permissions by comparing
 * masks. The constructor matches the lowercased, split tokens against seven action names it builds
 * in place, ORs in one bit per match, and throws IllegalArgumentException when nothing matched.
 * The permission name is always the same fixed two-character string, so implies and equals in
 * practice compare masks between FlagPermission instances. Only mask and name take part in
 * implies, equals and hashCode, while the raw actions text is kept just for getActions.
 */
package app.core;

import java.security.BasicPermission;
import java.security.Permission;
import java.util.StringTokenizer;

public final class FlagPermission extends BasicPermission {
    /**
     * Holds the string exactly as passed in, with its original case and order, and getActions
     * returns it as is.
     */
    public final String actions;
    /**
     * Holds a combination of bits 1 through 32; it is never 0, because the constructor throws
     * instead of storing 0.
     */
    public final int mask;

    public FlagPermission(String s) {
        // The name comes from XOR of constants rather than from an argument, so every instance
        // gets the same name.
        super(new String(new char[]{(char) (0x3e8e ^ 0x3ecd ^ 1), (char) (0x3e8e ^ 0x3ecd)}).intern(), s);
        int mask = 0;
        this.actions = s;
        // Matching is done on this lowercased copy, so the case of the caller's actions only
        // survives in the actions field.
        String inLowercase = ByteStrings.toLowerAscii(s);
        char[] delimiterChars = new char[2];
        // Index 0 is derived from index 1, so this line has to run first; StringTokenizer splits
        // on either character, and runs of delimiters produce no empty tokens.
        delimiterChars[1] = (char) (0xfffff17a ^ 0xfffff156);
        delimiterChars[0] = (char) (delimiterChars[1] ^ 0xc);
        String delimiter = new String(delimiterChars).intern();
        StringTokenizer tokenizer = new StringTokenizer(inLowercase, delimiter);

        // Each action name is filled in by XOR from an entry set earlier, so the order of
        // assignments matters, and changing a seed value changes every character derived from it.
        char[] bit1Chars = new char[25];
        bit1Chars[22] = (char) (0xffffd3f1 ^ 0xffffd388);
        bit1Chars[1] = (char) (bit1Chars[22] ^ 0x11);
        bit1Chars[24] = (char) (bit1Chars[22] ^ 0x18);
        bit1Chars[20] = (char) (bit1Chars[24] ^ 0x15);
        bit1Chars[3] = (char) (bit1Chars[22] ^ 0x1c);
        bit1Chars[17] = (char) (bit1Chars[3] ^ 0xc);
        bit1Chars[9] = (char) (bit1Chars[3] ^ 4);
        bit1Chars[0] = (char) (bit1Chars[22] ^ 0xd);
        bit1Chars[23] = (char) (bit1Chars[1] ^ 0xb);
        bit1Chars[15] = (char) (bit1Chars[20] ^ 4);
        bit1Chars[2] = (char) (bit1Chars[15] ^ 2);
        bit1Chars[6] = (char) (bit1Chars[1] ^ 4);
        bit1Chars[8] = (char) (bit1Chars[3] ^ 6);
        bit1Chars[13] = (char) (bit1Chars[24] ^ 8);
        bit1Chars[18] = (char) (bit1Chars[9] ^ 2);
        bit1Chars[4] = (char) (bit1Chars[13] ^ 8);
        bit1Chars[14] = (char) (bit1Chars[2] ^ 0x1f);
        bit1Chars[7] = (char) (bit1Chars[20] ^ 0x1b);
        bit1Chars[5] = (char) (bit1Chars[3] ^ 1);
        bit1Chars[10] = (char) (bit1Chars[1] ^ 4);
        bit1Chars[19] = (char) (bit1Chars[24] ^ 8);
        bit1Chars[11] = (char) (bit1Chars[17] ^ 0xc);
        bit1Chars[21] = (char) (bit1Chars[8] ^ 0xf);
        bit1Chars[12] = (char) (bit1Chars[18] ^ 0);
        bit1Chars[16] = (char) (bit1Chars[24] ^ 0xd);
        String bit1Action = new String(bit1Chars).intern();

        char[] bit2Chars = new char[14];
        bit2Chars[8] = (char) (0x1c5 ^ 0x1ac);
        bit2Chars[12] = (char) (bit2Chars[8] ^ 0xa);
        bit2Chars[7] = (char) (bit2Chars[8] ^ 0xa);
        bit2Chars[4] = (char) (bit2Chars[12] ^ 0x13);
        bit2Chars[2] = (char) (bit2Chars[8] ^ 0);
        bit2Chars[3] = (char) (bit2Chars[2] ^ 4);
        bit2Chars[0] = (char) (bit2Chars[12] ^ 6);
        bit2Chars[5] = (char) (bit2Chars[2] ^ 5);
        bit2Chars[9] = (char) (bit2Chars[8] ^ 0x1d);
        bit2Chars[10] = (char) (bit2Chars[7] ^ 0xf);
        bit2Chars[13] = (char) (bit2Chars[5] ^ 0xd);
        bit2Chars[6] = (char) (bit2Chars[3] ^ 4);
        bit2Chars[11] = (char) (bit2Chars[3] ^ 0x14);
        bit2Chars[1] = (char) (bit2Chars[3] ^ 0xe);
        String bit2Action = new String(bit2Chars).intern();

        char[] bit4Chars = new char[26];
        bit4Chars[25] = (char) (0xffffe89f ^ 0xffffe8ec);
        bit4Chars[17] = (char) (bit4Chars[25] ^ 6);
        bit4Chars[21] = (char) (bit4Chars[25] ^ 0x12);
        bit4Chars[6] = (char) (bit4Chars[21] ^ 0xd);
        bit4Chars[1] = (char) (bit4Chars[21] ^ 9);
        bit4Chars[5] = (char) (bit4Chars[21] ^ 5);
        bit4Chars[12] = (char) (bit4Chars[5] ^ 0xc);
        bit4Chars[18] = (char) (bit4Chars[17] ^ 0x19);
        bit4Chars[20] = (char) (bit4Chars[18] ^ 0x1c);
        bit4Chars[14] = (char) (bit4Chars[5] ^ 1);
        bit4Chars[11] = (char) (bit4Chars[20] ^ 0x14);
        bit4Chars[0] = (char) (bit4Chars[20] ^ 4);
        bit4Chars[4] = (char) (bit4Chars[1] ^ 9);
        bit4Chars[7] = (char) (bit4Chars[11] ^ 0xb);
        bit4Chars[19] = (char) (bit4Chars[11] ^ 0x10);
        bit4Chars[2] = (char) (bit4Chars[21] ^ 0x13);
        bit4Chars[9] = (char) (bit4Chars[6] ^ 0xd);
        bit4Chars[15] = (char) (bit4Chars[14] ^ 3);
        bit4Chars[10] = (char) (bit4Chars[14] ^ 9);
        bit4Chars[8] = (char) (bit4Chars[7] ^ 0xc);
        bit4Chars[3] = (char) (bit4Chars[0] ^ 0x11);
        bit4Chars[24] = (char) (bit4Chars[20] ^ 0x1d);
        bit4Chars[13] = (char) (bit4Chars[25] ^ 0x17);
        bit4Chars[22] = (char) (bit4Chars[0] ^ 6);
        bit4Chars[16] = (char) (bit4Chars[11] ^ 5);
        bit4Chars[23] = (char) (bit4Chars[14] ^ 4);
        String bit4Action = new String(bit4Chars).intern();

        char[] bit8Chars = new char[15];
        bit8Chars[2] = (char) (0xffffee10 ^ 0xffffee74);
        bit8Chars[1] = (char) (bit8Chars[2] ^ 0xc);
        bit8Chars[8] = (char) (bit8Chars[1] ^ 0x1c);
        bit8Chars[14] = (char) (bit8Chars[1] ^ 0x1b);
        bit8Chars[4] = (char) (bit8Chars[2] ^ 2);
        bit8Chars[13] = (char) (bit8Chars[2] ^ 9);
        bit8Chars[3] = (char) (bit8Chars[4] ^ 3);
        bit8Chars[5] = (char) (bit8Chars[8] ^ 0x15);
        bit8Chars[10] = (char) (bit8Chars[5] ^ 0);
        bit8Chars[0] = (char) (bit8Chars[8] ^ 0x10);
        bit8Chars[6] = (char) (bit8Chars[10] ^ 0x14);
        bit8Chars[12] = (char) (bit8Chars[13] ^ 0xc);
        bit8Chars[7] = (char) (bit8Chars[3] ^ 9);
        bit8Chars[9] = (char) (bit8Chars[3] ^ 0x15);
        bit8Chars[11] = (char) (bit8Chars[6] ^ 7);
        String bit8Action = new String(bit8Chars).intern();

        char[] bit16Chars = new char[18];
        bit16Chars[9] = (char) (0xffffdd09 ^ 0xffffdd6c);
        bit16Chars[12] = (char) (bit16Chars[9] ^ 6);
        bit16Chars[7] = (char) (bit16Chars[9] ^ 7);
        bit16Chars[3] = (char) (bit16Chars[12] ^ 6);
        bit16Chars[14] = (char) (bit16Chars[7] ^ 0x10);
        bit16Chars[5] = (char) (bit16Chars[14] ^ 6);
        bit16Chars[13] = (char) (bit16Chars[14] ^ 7);
        bit16Chars[17] = (char) (bit16Chars[9] ^ 0x16);
        bit16Chars[11] = (char) (bit16Chars[17] ^ 0x10);
        bit16Chars[2] = (char) (bit16Chars[3] ^ 6);
        bit16Chars[10] = (char) (bit16Chars[14] ^ 0x17);
        bit16Chars[6] = (char) (bit16Chars[11] ^ 2);
        bit16Chars[16] = (char) (bit16Chars[11] ^ 6);
        bit16Chars[4] = (char) (bit16Chars[10] ^ 0x15);
        bit16Chars[15] = (char) (bit16Chars[5] ^ 2);
        bit16Chars[1] = (char) (bit16Chars[12] ^ 0);
        bit16Chars[8] = (char) (bit16Chars[3] ^ 9);
        bit16Chars[0] = (char) (bit16Chars[9] ^ 4);
        String bit16Action = new String(bit16Chars).intern();

        char[] bit32Chars = new char[22];
        bit32Chars[10] = (char) (0x486a ^ 0x480f);
        bit32Chars[17] = (char) (bit32Chars[10] ^ 0);
        bit32Chars[8] = (char) (bit32Chars[10] ^ 4);
        bit32Chars[7] = (char) (bit32Chars[17] ^ 0xb);
        bit32Chars[11] = (char) (bit32Chars[10] ^ 6);
        bit32Chars[13] = (char) (bit32Chars[7] ^ 0xf);
        bit32Chars[3] = (char) (bit32Chars[11] ^ 0xa);
        bit32Chars[6] = (char) (bit32Chars[7] ^ 1);
        bit32Chars[14] = (char) (bit32Chars[6] ^ 0x1d);
        bit32Chars[18] = (char) (bit32Chars[14] ^ 6);
        bit32Chars[19] = (char) (bit32Chars[18] ^ 0x11);
        bit32Chars[2] = (char) (bit32Chars[6] ^ 0xb);
        bit32Chars[20] = (char) (bit32Chars[17] ^ 0x17);
        bit32Chars[1] = (char) (bit32Chars[11] ^ 7);
        bit32Chars[9] = (char) (bit32Chars[19] ^ 9);
        bit32Chars[12] = (char) (bit32Chars[2] ^ 0x14);
        bit32Chars[16] = (char) (bit32Chars[10] ^ 8);
        bit32Chars[5] = (char) (bit32Chars[18] ^ 0x1d);
        bit32Chars[21] = (char) (bit32Chars[10] ^ 0x16);
        bit32Chars[0] = (char) (bit32Chars[21] ^ 0x12);
        bit32Chars[4] = (char) (bit32Chars[20] ^ 6);
        bit32Chars[15] = (char) (bit32Chars[16] ^ 0xc);
        String bit32Action = new String(bit32Chars).intern();

        char[] allChars = new char[3];
        allChars[0] = (char) (0x2a97 ^ 0x2af6);
        allChars[2] = (char) (allChars[0] ^ 0xd);
        allChars[1] = (char) (allChars[0] ^ 0xd);
        String allActions = new String(allChars).intern();

        // each recognised action sets its bit; the last one sets all of them
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            // Tokens that match no action are skipped without error, and repeated tokens change
            // nothing because OR is idempotent; for example, tokens matching the bit-1 and bit-8
            // actions give 1 | 8 = 9.
            if (token.equals(bit1Action)) mask |= 1;
            else if (token.equals(bit2Action)) mask |= 2;
            else if (token.equals(bit4Action)) mask |= 4;
            else if (token.equals(bit8Action)) mask |= 8;
            else if (token.equals(bit16Action)) mask |= 16;
            else if (token.equals(bit32Action)) mask |= 32;
            else if (token.equals(allActions)) mask |= 63;
        }
        // Zero means no token matched, which includes an empty actions string or one made only of
        // delimiters.
        if (mask != 0) {
            this.mask = mask;
            return;
        }
        // The error message is built only on this failing path, after the early return above.
        char[] messageChars = new char[34];
        messageChars[3] = (char) (0x2235 ^ 0x225b);
        messageChars[14] = (char) (messageChars[3] ^ 0x1d);
        messageChars[21] = (char) (messageChars[3] ^ 0xf);
        messageChars[5] = (char) (messageChars[21] ^ 0x16);
        messageChars[24] = (char) (messageChars[3] ^ 0xb);
        messageChars[9] = (char) (messageChars[21] ^ 4);
        messageChars[18] = (char) (messageChars[3] ^ 0x1d);
        messageChars[31] = (char) (messageChars[21] ^ 0);
        messageChars[22] = (char) (messageChars[14] ^ 0);
        messageChars[2] = (char) (messageChars[9] ^ 0xe);
        messageChars[8] = (char) (messageChars[21] ^ 0x11);
        messageChars[0] = (char) (messageChars[9] ^ 0x10);
        messageChars[28] = (char) (messageChars[14] ^ 0x1c);
        messageChars[19] = (char) (messageChars[28] ^ 0x4f);
        messageChars[29] = (char) (messageChars[14] ^ 0x53);
        messageChars[23] = (char) (messageChars[0] ^ 6);
        messageChars[12] = (char) (messageChars[22] ^ 0x1a);
        messageChars[1] = (char) (messageChars[3] ^ 0);
        messageChars[10] = (char) (messageChars[1] ^ 0x1c);
        messageChars[33] = (char) (messageChars[24] ^ 0xe);
        messageChars[30] = (char) (messageChars[23] ^ 0x1e);
        messageChars[7] = (char) (messageChars[30] ^ 0x4d);
        messageChars[15] = (char) (messageChars[5] ^ 0x1e);
        messageChars[17] = (char) (messageChars[15] ^ 7);
        messageChars[32] = (char) (messageChars[14] ^ 0);
        messageChars[26] = (char) (messageChars[29] ^ 0);
        messageChars[11] = (char) (messageChars[17] ^ 3);
        messageChars[6] = (char) (messageChars[33] ^ 5);
        messageChars[20] = (char) (messageChars[10] ^ 2);
        messageChars[4] = (char) (messageChars[23] ^ 0x1c);
        messageChars[27] = (char) (messageChars[19] ^ 0x54);
        messageChars[13] = (char) (messageChars[31] ^ 0x12);
        messageChars[16] = (char) (messageChars[8] ^ 0x1f);
        messageChars[25] = (char) (messageChars[13] ^ 0x17);
        throw new IllegalArgumentException(new String(messageChars).intern());
    }

    @Override
    public boolean implies(Permission permission) {
        // Any other Permission type, or a different name, is never implied.
        if (!(permission instanceof FlagPermission) || !getName().equals(permission.getName())) {
            return false;
        }
        int requiredMask = ((FlagPermission) permission).mask;
        // This is a superset test: with mask 5 (1|4), a required 4 gives 5&4=4 and is implied,
        // while a required 6 gives 5&6=4, which differs from 6, so it is not.
        return (this.mask & requiredMask) == requiredMask;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FlagPermission)) return false;
        FlagPermission other = (FlagPermission) obj;
        // Two instances built from action strings that differ in case, order or duplicates but
        // reach the same mask are equal.
        return this.mask == other.mask && getName().equals(other.getName());
    }

    @Override
    public int hashCode() {
        // Built from the same two values equals compares, so equal instances always hash alike.
        return getName().hashCode() + mask;
    }

    @Override
    public String getActions() {
        return actions;
    }
}
