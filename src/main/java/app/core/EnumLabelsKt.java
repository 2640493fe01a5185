/*
 * Maps a DialogStyle to one of two fixed, interned labels, choosing by the constant's ordinal.
 */
package app.core;

public final class EnumLabelsKt {
    public static final String getLabel(DialogStyle dialogStyle) {
        // The six characters assembled here form the message of the NullPointerException thrown
        // for a null argument.
        char[] c = new char[6];
        c[0] = (char) (0xffffde63 ^ 0xffffde5f);
        c[2] = (char) (c[0] ^ 84);
        c[3] = (char) (c[0] ^ 85);
        c[4] = (char) (c[2] ^ 27);
        c[1] = (char) (c[4] ^ 7);
        c[5] = (char) (c[2] ^ 86);
        String str = new String(c).intern();
        if (dialogStyle == null) {
            throw new NullPointerException(str);
        }
        // Only the constant with ordinal 1 gets the first label. Ordinal 0 and every other
        // constant fall to the default label, so new DialogStyle constants get the default unless
        // a case is added.
        switch (dialogStyle.ordinal()) {
            case 1:
                char[] c2 = new char[7];
                c2[4] = (char) (19183 ^ 19133);
                c2[0] = (char) (c2[4] ^ 21);
                c2[5] = (char) (c2[4] ^ 19);
                c2[2] = (char) (c2[5] ^ 15);
                c2[3] = (char) (c2[2] ^ 11);
                c2[1] = (char) (c2[2] ^ 11);
                c2[6] = (char) (c2[2] ^ 2);
                return new String(c2).intern();
            default:
                char[] c3 = new char[7];
                c3[6] = (char) (2166 ^ 2104);
                c3[2] = (char) (c3[6] ^ 29);
                c3[3] = (char) (c3[2] ^ 0);
                c3[0] = (char) (c3[2] ^ 0);
                c3[4] = (char) (c3[3] ^ 26);
                c3[1] = (char) (c3[3] ^ 22);
                c3[5] = (char) (c3[3] ^ 28);
                return new String(c3).intern();
        }
    }
}
