/*
 * Value pair of two lists, named sources and handlers, with equality, a hash that combines both
 * lists, and a text form that embeds both. The constructor passes each list to
 * Checks.requireNonNullParam before storing it. hashCode calls hashCode on both fields directly,
 * so a null field there would throw NullPointerException.
 */
package app.core;

import java.util.List;

public final class ListPair {
    /**
     * Raw List: the element type is not checked. The list is stored as passed, not copied, so
     * later changes to the caller's list alter the results of equals, hashCode and toString.
     */
    public final List sources;
    public final List handlers;

    public ListPair(List sources, List handlers) {
        // Builds the parameter label reported if sources is null. Each character comes by XOR from
        // one set earlier, so reordering these lines changes the label.
        char[] chars = new char[16];
        chars[11] = (char) (0xfffff074 ^ 0xfffff011);
        chars[1] = (char) (chars[11] ^ 0x4);
        chars[13] = (char) (chars[11] ^ 0xA);
        chars[3] = (char) (chars[11] ^ 0x30);
        chars[8] = (char) (chars[11] ^ 0x0);
        chars[5] = (char) (chars[11] ^ 0x1);
        chars[6] = (char) (chars[1] ^ 0x0);
        chars[2] = (char) (chars[8] ^ 0x1C);
        chars[14] = (char) (chars[3] ^ 0x21);
        chars[9] = (char) (chars[13] ^ 0xB);
        chars[7] = (char) (chars[1] ^ 0x15);
        chars[4] = (char) (chars[11] ^ 0x15);
        chars[0] = (char) (chars[13] ^ 0x2);
        chars[15] = (char) (chars[7] ^ 0x7);
        chars[10] = (char) (chars[0] ^ 0x29);
        chars[12] = (char) (chars[9] ^ 0x14);
        Checks.requireNonNullParam(sources, new String(chars).intern());
        // Same scheme, building the label reported if handlers is null.
        char[] chars1 = new char[11];
        chars1[6] = (char) (0xffff9f09 ^ 0xffff9f6c);
        chars1[7] = (char) (chars1[6] ^ 0x29);
        chars1[0] = (char) (chars1[7] ^ 0x23);
        chars1[2] = (char) (chars1[6] ^ 0x11);
        chars1[10] = (char) (chars1[2] ^ 0x0);
        chars1[3] = (char) (chars1[6] ^ 0x6);
        chars1[4] = (char) (chars1[7] ^ 0x23);
        chars1[8] = (char) (chars1[6] ^ 0xC);
        chars1[5] = (char) (chars1[10] ^ 0x19);
        chars1[1] = (char) (chars1[5] ^ 0x18);
        chars1[9] = (char) (chars1[5] ^ 0x1E);
        Checks.requireNonNullParam(handlers, new String(chars1).intern());
        // Both lists are kept by reference, after both checks have run.
        this.sources = sources;
        this.handlers = handlers;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits before either list is compared.
        if (this == other) {
            return true;
        }
        // Only another ListPair can be equal; the class is final, so instanceof matches exactly
        // this type.
        if (other instanceof ListPair) {
            ListPair pair = (ListPair) other;
            List sources = pair.sources;
            // sources is compared first, and handlers is only compared when sources match.
            if (!Checks.nullSafeEquals(this.sources, sources)) {
                return false;
            }
            List handlers = pair.handlers;
            if (!Checks.nullSafeEquals(this.handlers, handlers)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes 31 * sources.hashCode() + handlers.hashCode(). With two empty lists, whose List
     * hash is 1, the result is 31 + 1 = 32. Overflow wraps in int arithmetic. Swapping the two
     * lists generally changes the hash, just as it changes equality.
     */
    @Override
    public final int hashCode() {
        int result = this.sources.hashCode() * 31;
        return this.handlers.hashCode() + result;
    }

    /**
     * Text form is a fixed prefix, then sources, a fixed middle label, handlers and one closing
     * character. Each fixed piece is rebuilt from XOR'd chars on every call.
     */
    @Override
    public final String toString() {
        // 48-character prefix placed before the sources list.
        char[] chars = new char[48];
        chars[16] = (char) (0x583D ^ 0x584E);
        chars[8] = (char) (chars[16] ^ 0x1A);
        chars[22] = (char) (chars[8] ^ 0x0);
        chars[39] = (char) (chars[8] ^ 0xC);
        chars[9] = (char) (chars[39] ^ 0xB);
        chars[41] = (char) (chars[39] ^ 0x21);
        chars[20] = (char) (chars[8] ^ 0x6);
        chars[42] = (char) (chars[22] ^ 0xC);
        chars[43] = (char) (chars[8] ^ 0x19);
        chars[29] = (char) (chars[9] ^ 0xF);
        chars[30] = (char) (chars[22] ^ 0x41);
        chars[15] = (char) (chars[42] ^ 0x0);
        chars[26] = (char) (chars[9] ^ 0x2A);
        chars[4] = (char) (chars[22] ^ 0xC);
        chars[35] = (char) (chars[4] ^ 0x15);
        chars[11] = (char) (chars[30] ^ 0x5B);
        chars[33] = (char) (chars[9] ^ 0x17);
        chars[10] = (char) (chars[26] ^ 0x30);
        chars[36] = (char) (chars[42] ^ 0x1);
        chars[40] = (char) (chars[43] ^ 0x14);
        chars[21] = (char) (chars[4] ^ 0x13);
        chars[25] = (char) (chars[10] ^ 0x6);
        chars[0] = (char) (chars[35] ^ 0x22);
        chars[23] = (char) (chars[4] ^ 0x1);
        chars[1] = (char) (chars[11] ^ 0x16);
        chars[12] = (char) (chars[10] ^ 0x35);
        chars[46] = (char) (chars[30] ^ 0x5B);
        chars[14] = (char) (chars[4] ^ 0x6);
        chars[37] = (char) (chars[43] ^ 0x11);
        chars[18] = (char) (chars[8] ^ 0x39);
        chars[24] = (char) (chars[23] ^ 0x1);
        chars[47] = (char) (chars[30] ^ 0x15);
        chars[38] = (char) (chars[12] ^ 0x35);
        chars[13] = (char) (chars[35] ^ 0x13);
        chars[17] = (char) (chars[41] ^ 0x37);
        chars[44] = (char) (chars[22] ^ 0x6);
        chars[34] = (char) (chars[13] ^ 0x36);
        chars[2] = (char) (chars[34] ^ 0x33);
        chars[28] = (char) (chars[39] ^ 0x11);
        chars[6] = (char) (chars[28] ^ 0x1C);
        chars[19] = (char) (chars[36] ^ 0x16);
        chars[27] = (char) (chars[37] ^ 0x0);
        chars[45] = (char) (chars[20] ^ 0x1B);
        chars[3] = (char) (chars[28] ^ 0x6);
        chars[5] = (char) (chars[42] ^ 0x16);
        chars[32] = (char) (chars[17] ^ 0x12);
        chars[31] = (char) (chars[43] ^ 0x1D);
        chars[7] = (char) (chars[28] ^ 0x32);
        String string = new String(chars).intern();
        // Lists are appended through StringBuilder.append(Object), so each renders with its own
        // toString.
        StringBuilder append = new StringBuilder(string).append(this.sources);
        // 14-character label placed between the two lists.
        char[] chars1 = new char[14];
        chars1[3] = (char) (0xC7B6 ^ 0xC7C3);
        chars1[1] = (char) (chars1[3] ^ 0x55);
        chars1[9] = (char) (chars1[1] ^ 0x6C);
        chars1[6] = (char) (chars1[1] ^ 0x4F);
        chars1[2] = (char) (chars1[9] ^ 0x23);
        chars1[8] = (char) (chars1[2] ^ 0xA);
        chars1[12] = (char) (chars1[9] ^ 0x38);
        chars1[13] = (char) (chars1[1] ^ 0x1D);
        chars1[0] = (char) (chars1[3] ^ 0x59);
        chars1[4] = (char) (chars1[6] ^ 0x1B);
        chars1[10] = (char) (chars1[4] ^ 0x1D);
        chars1[11] = (char) (chars1[12] ^ 0x7);
        chars1[5] = (char) (chars1[6] ^ 0xC);
        chars1[7] = (char) (chars1[6] ^ 0x2);
        StringBuilder builder = append.append(new String(chars1).intern()).append(this.handlers);
        // Single closing character appended last.
        char[] chars2 = new char[1];
        chars2[0] = (char) (0x4A3A ^ 0x4A13);
        return builder.append(new String(chars2).intern()).toString();
    }
}
