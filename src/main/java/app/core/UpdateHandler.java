/*
 * Wraps a SelectionTracker2 so that transform hands a DisrupterArgs value to the tracker's
 * setListener. The constructor passes the tracker, its class, a reference name and a descriptor to
 * EntityKeyRef. Both strings are rebuilt from character codes on every construction and interned,
 * so repeated builds yield the same String instance. transform returns the shared Defaults2
 * instance instead of any result of the call.
 */
package app.core;

public final class UpdateHandler extends EntityKeyRef implements Transformer {
    public UpdateHandler(SelectionTracker2 selectionTracker2) {
        // referenceName and referenceDescriptor can run before the superclass constructor because
        // they are static and touch no instance state.
        super(1, selectionTracker2, SelectionTracker2.class, referenceName(), referenceDescriptor(), 0);
    }

    /**
     * Produces a 27-character string. Cell 26 is set from two constants, and each later assignment
     * XORs an already filled cell with a small constant, so moving a line above the one that fills
     * its source would change the text.
     */
    private static String referenceName() {
        char[] arr = new char[27];
        arr[26] = (char)(0xfffff4b4 ^ 0xfffff4d0);
        arr[14] = (char)(arr[26] ^ 0x16);
        arr[9] = (char)(arr[26] ^ 0x16);
        arr[15] = (char)(arr[14] ^ 0x30);
        arr[3] = (char)(arr[14] ^ 0x1b);
        arr[13] = (char)(arr[14] ^ 0x1d);
        arr[5] = (char)(arr[14] ^ 0xb);
        arr[4] = (char)(arr[3] ^ 0xf);
        arr[22] = (char)(arr[13] ^ 3);
        arr[2] = (char)(arr[26] ^ 0x10);
        arr[17] = (char)(arr[4] ^ 8);
        arr[19] = (char)(arr[2] ^ 0x11);
        arr[10] = (char)(arr[19] ^ 0x10);
        arr[1] = (char)(arr[22] ^ 3);
        arr[12] = (char)(arr[3] ^ 0x1d);
        arr[16] = (char)(arr[3] ^ 8);
        arr[0] = (char)(arr[12] ^ 0x1a);
        arr[20] = (char)(arr[3] ^ 0x1b);
        arr[11] = (char)(arr[12] ^ 4);
        arr[23] = (char)(arr[9] ^ 0x1d);
        arr[8] = (char)(arr[19] ^ 0x16);
        arr[6] = (char)(arr[3] ^ 0x2d);
        arr[25] = (char)(arr[12] ^ 0x11);
        arr[21] = (char)(arr[16] ^ 0x22);
        arr[7] = (char)(arr[2] ^ 0x1d);
        arr[18] = (char)(arr[16] ^ 0xf);
        arr[24] = (char)(arr[22] ^ 0x1f);
        return new String(arr).intern();
    }

    /**
     * Uses the same chained scheme over 78 cells, seeded at index 59; each assignment reads only
     * cells filled above it, so a change to one source cell alters every cell derived from it.
     */
    private static String referenceDescriptor() {
        char[] arr = new char[78];
        arr[59] = (char)(0xffffec18 ^ 0xffffec5c);
        arr[28] = (char)(arr[59] ^ 8);
        arr[2] = (char)(arr[59] ^ 0x30);
        arr[76] = (char)(arr[2] ^ 0x5d);
        arr[1] = (char)(arr[59] ^ 0x2b);
        arr[27] = (char)(arr[1] ^ 0x47);
        arr[70] = (char)(arr[1] ^ 1);
        arr[44] = (char)(arr[27] ^ 0x47);
        arr[54] = (char)(arr[76] ^ 0x44);
        arr[29] = (char)(arr[1] ^ 0xb);
        arr[36] = (char)(arr[2] ^ 0x12);
        arr[15] = (char)(arr[2] ^ 0x36);
        arr[5] = (char)(arr[2] ^ 0xd);
        arr[50] = (char)(arr[59] ^ 0x25);
        arr[8] = (char)(arr[28] ^ 0x3f);
        arr[65] = (char)(arr[2] ^ 0);
        arr[9] = (char)(arr[28] ^ 0x3e);
        arr[19] = (char)(arr[36] ^ 3);
        arr[61] = (char)(arr[50] ^ 0x12);
        arr[62] = (char)(arr[50] ^ 0x13);
        arr[51] = (char)(arr[65] ^ 0x5b);
        arr[69] = (char)(arr[8] ^ 0x1c);
        arr[14] = (char)(arr[51] ^ 0x5d);
        arr[30] = (char)(arr[9] ^ 0x17);
        arr[13] = (char)(arr[50] ^ 0xe);
        arr[60] = (char)(arr[30] ^ 0xc);
        arr[58] = (char)(arr[27] ^ 7);
        arr[11] = (char)(arr[50] ^ 0x11);
        arr[21] = (char)(arr[44] ^ 0x2c);
        arr[46] = (char)(arr[14] ^ 0x17);
        arr[17] = (char)(arr[29] ^ 0xa);
        arr[31] = (char)(arr[59] ^ 0x6b);
        arr[72] = (char)(arr[5] ^ 0x1c);
        arr[39] = (char)(arr[69] ^ 0xe);
        arr[49] = (char)(arr[15] ^ 0x29);
        arr[6] = (char)(arr[19] ^ 0x21);
        arr[35] = (char)(arr[46] ^ 0x17);
        arr[16] = (char)(arr[30] ^ 4);
        arr[43] = (char)(arr[9] ^ 0x11);
        arr[20] = (char)(arr[8] ^ 1);
        arr[63] = (char)(arr[27] ^ 0x5d);
        arr[56] = (char)(arr[49] ^ 2);
        arr[7] = (char)(arr[20] ^ 0x1b);
        arr[26] = (char)(arr[51] ^ 0x4b);
        arr[71] = (char)(arr[46] ^ 0x11);
        arr[67] = (char)(arr[7] ^ 0x1b);
        arr[25] = (char)(arr[54] ^ 8);
        arr[23] = (char)(arr[1] ^ 0);
        arr[52] = (char)(arr[50] ^ 5);
        arr[12] = (char)(arr[52] ^ 0x10);
        arr[45] = (char)(arr[50] ^ 0x13);
        arr[32] = (char)(arr[16] ^ 0x12);
        arr[64] = (char)(arr[56] ^ 0x19);
        arr[4] = (char)(arr[39] ^ 7);
        arr[73] = (char)(arr[64] ^ 0x1e);
        arr[75] = (char)(arr[9] ^ 0x49);
        arr[41] = (char)(arr[59] ^ 0x3e);
        arr[22] = (char)(arr[72] ^ 9);
        arr[40] = (char)(arr[51] ^ 0x41);
        arr[57] = (char)(arr[59] ^ 0x2a);
        arr[68] = (char)(arr[40] ^ 0x2d);
        arr[74] = (char)(arr[68] ^ 0x37);
        arr[53] = (char)(arr[32] ^ 0x1c);
        arr[77] = (char)(arr[75] ^ 0x6d);
        arr[37] = (char)(arr[22] ^ 5);
        arr[18] = (char)(arr[17] ^ 0);
        arr[38] = (char)(arr[67] ^ 0x1c);
        arr[24] = (char)(arr[5] ^ 0xa);
        arr[33] = (char)(arr[4] ^ 0x12);
        arr[3] = (char)(arr[31] ^ 0x46);
        arr[42] = (char)(arr[58] ^ 0);
        arr[66] = (char)(arr[24] ^ 0x1c);
        arr[0] = (char)(arr[66] ^ 1);
        arr[34] = (char)(arr[6] ^ 0x25);
        arr[55] = (char)(arr[31] ^ 0x4e);
        arr[10] = (char)(arr[32] ^ 6);
        arr[48] = (char)(arr[3] ^ 0x1f);
        arr[47] = (char)(arr[26] ^ 0x4b);
        return new String(arr).intern();
    }

    @Override
    public final Object transform(Object obj) {
        // The cast accepts only DisrupterArgs; any other argument type raises ClassCastException
        // before the parameter check.
        DisrupterArgs state = (DisrupterArgs) obj;
        char[] arr = new char[2];
        arr[1] = (char)(0x7330 ^ 0x7300);
        arr[0] = (char)(arr[1] ^ 64);
        String str = new String(arr).intern();
        Checks.requireNonNullParam(state, str);
        ((SelectionTracker2) this.receiver).setListener(state);
        return Defaults2.INSTANCE;
    }
}
