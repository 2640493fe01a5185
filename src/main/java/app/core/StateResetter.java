/*
 * A one-argument transform that takes a DepotRequest3, passes it with a 29-character text to
 * Checks.requireNonNullParam, then sets its showProgress flag to false and returns
 * Defaults2.INSTANCE. The text is built entry by entry through a chain of XORs that starts from
 * chars[16], so each entry depends on one written earlier.
 */
package app.core;

public final class StateResetter extends Lambda implements Transformer {
    public static final StateResetter INSTANCE = new StateResetter();

    public StateResetter() {
        super(1);
    }

    @Override // app.core.Transformer
    public final Object transform(Object o) {
        DepotRequest3 depotRequest = (DepotRequest3) o;
        // Each assignment reads an entry written before it; reordering the lines would read a
        // default zero char and change the text.
        char[] chars = new char[29];
        chars[16] = (char) (0xffffe78e ^ 0xffffe7eb);
        chars[22] = (char) (chars[16] ^ 9);
        chars[5] = (char) (chars[22] ^ 0x48);
        chars[11] = (char) (chars[5] ^ 0x41);
        chars[8] = (char) (chars[11] ^ 1);
        chars[20] = (char) (chars[8] ^ 0xd);
        chars[26] = (char) (chars[22] ^ 0xd);
        chars[23] = (char) (chars[20] ^ 6);
        chars[12] = (char) (chars[8] ^ 0x36);
        chars[18] = (char) (chars[12] ^ 0x3a);
        chars[0] = (char) (chars[8] ^ 0x40);
        chars[10] = (char) (chars[22] ^ 0x18);
        chars[21] = (char) (chars[23] ^ 0xe);
        chars[27] = (char) (chars[0] ^ 0x50);
        chars[3] = (char) (chars[8] ^ 0xd);
        chars[13] = (char) (chars[8] ^ 1);
        chars[25] = (char) (chars[22] ^ 0x28);
        chars[6] = (char) (chars[23] ^ 0x1a);
        chars[14] = (char) (chars[18] ^ 0xe);
        chars[28] = (char) (chars[0] ^ 0x45);
        chars[2] = (char) (chars[3] ^ 1);
        chars[15] = (char) (chars[27] ^ 6);
        chars[17] = (char) (chars[23] ^ 0x1c);
        chars[7] = (char) (chars[6] ^ 5);
        chars[1] = (char) (chars[26] ^ 0x15);
        chars[4] = (char) (chars[17] ^ 0);
        chars[19] = (char) (chars[20] ^ 0x2d);
        chars[24] = (char) (chars[26] ^ 6);
        chars[9] = (char) (chars[6] ^ 0x14);
        Checks.requireNonNullParam(depotRequest, new String(chars).intern());
        // The request is changed in place; the returned value carries nothing from it.
        depotRequest.showProgress = false;
        return Defaults2.INSTANCE;
    }
}
