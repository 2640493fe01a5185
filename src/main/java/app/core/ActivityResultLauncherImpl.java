/*
 * Starts an activity-result request for a registered key, or fails with an exception when the key
 * has no entry. The constructor stores the registry, the key and the contract. launch reads the
 * Integer kept under the key in registry.c, records the key in registry.e, and passes the number,
 * the contract and the input to registry.b. If that call throws, the key is removed again before
 * the exception propagates; if no number is stored under the key, an IllegalStateException is
 * thrown instead.
 */
package app.core;

public final class ActivityResultLauncherImpl extends ResultLauncher<Object> {
    /**
     * All three fields are final and are read on every launch, so one instance always targets the
     * same registry, key and contract.
     */
    public final androidx.activity.result.ActivityResultRegistry registry;
    public final String key;
    public final androidx.activity.result.contract.ActivityResultContract contract;

    public ActivityResultLauncherImpl(androidx.activity.result.ActivityResultRegistry registry, String key, androidx.activity.result.contract.ActivityResultContract contract) {
        super();
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object obj) {
        // One registry reference is used for the lookup, the bookkeeping and the launch below.
        androidx.activity.result.ActivityResultRegistry registry = this.registry;
        // A null here means no number is stored under the key, which skips the launch and falls
        // through to the error path.
        Integer num = (Integer) registry.c.get(this.key);
        if (num != null) {
            // The key is added to registry.e before registry.b runs, so it is already present
            // while the launch is in progress.
            registry.e.add(this.key);
            try {
                // The unboxed number, the contract and the caller's input are passed on unchanged;
                // nothing here checks obj, so it may be null.
                registry.b(num.intValue(), this.contract, obj);
                return;
            } catch (Exception e) {
                // Removes the key added above so that it is not left in registry.e after a launch
                // that threw; the same exception then reaches the caller.
                registry.e.remove(this.key);
                throw e;
            }
        }
        // Error path: the message is assembled from three character arrays filled at run time,
        // with the contract and the input spliced between them. In each array, the first
        // assignment is a seed XORed from two constants, and every later slot is XORed from a slot
        // written earlier. The statements must stay in this order, because a slot read before it
        // is written still holds zero.
        char[] cs = new char[74];
        cs[9] = (char) (0xffffbc95 ^ 0xffffbcf2);
        cs[39] = (char) (cs[9] ^ 0x13);
        cs[64] = (char) (cs[9] ^ 0x47);
        cs[62] = (char) (cs[9] ^ 0x13);
        cs[65] = (char) (cs[39] ^ 0x17);
        cs[70] = (char) (cs[65] ^ 2);
        cs[21] = (char) (cs[65] ^ 2);
        cs[7] = (char) (cs[62] ^ 0x1d);
        cs[4] = (char) (cs[7] ^ 4);
        cs[55] = (char) (cs[7] ^ 0xa);
        cs[30] = (char) (cs[39] ^ 7);
        cs[3] = (char) (cs[70] ^ 4);
        cs[0] = (char) (cs[7] ^ 0x28);
        cs[22] = (char) (cs[30] ^ 0x1d);
        cs[12] = (char) (cs[22] ^ 1);
        cs[50] = (char) (cs[7] ^ 0x1d);
        cs[49] = (char) (cs[39] ^ 0x18);
        cs[10] = (char) (cs[49] ^ 0x4c);
        cs[40] = (char) (cs[21] ^ 8);
        cs[16] = (char) (cs[0] ^ 0x34);
        cs[60] = (char) (cs[21] ^ 0x16);
        cs[59] = (char) (cs[12] ^ 0x4f);
        cs[51] = (char) (cs[40] ^ 0x25);
        cs[54] = (char) (cs[7] ^ 7);
        cs[69] = (char) (cs[70] ^ 0x13);
        cs[57] = (char) (cs[16] ^ 0x10);
        cs[37] = (char) (cs[49] ^ 0x2d);
        cs[46] = (char) (cs[16] ^ 0x10);
        cs[45] = (char) (cs[69] ^ 0x20);
        cs[18] = (char) (cs[7] ^ 0xa);
        cs[29] = (char) (cs[18] ^ 0xa);
        cs[13] = (char) (cs[4] ^ 0x4d);
        cs[15] = (char) (cs[12] ^ 0xe);
        cs[66] = (char) (cs[57] ^ 0xa);
        cs[28] = (char) (cs[65] ^ 4);
        cs[35] = (char) (cs[18] ^ 7);
        cs[26] = (char) (cs[70] ^ 0x13);
        cs[53] = (char) (cs[3] ^ 0x10);
        cs[5] = (char) (cs[60] ^ 7);
        cs[31] = (char) (cs[7] ^ 0x1d);
        cs[2] = (char) (cs[13] ^ 0x54);
        cs[47] = (char) (cs[9] ^ 0x14);
        cs[73] = (char) (cs[45] ^ 0x72);
        cs[1] = (char) (cs[37] ^ 0x35);
        cs[23] = (char) (cs[12] ^ 0x4f);
        cs[67] = (char) (cs[3] ^ 0xb);
        cs[8] = (char) (cs[18] ^ 0xd);
        cs[68] = (char) (cs[13] ^ 0x54);
        cs[11] = (char) (cs[65] ^ 0x17);
        cs[33] = (char) (cs[54] ^ 0x1c);
        cs[58] = (char) (cs[40] ^ 0x1b);
        cs[71] = (char) (cs[50] ^ 0x17);
        cs[48] = (char) (cs[66] ^ 0x1a);
        cs[27] = (char) (cs[66] ^ 0xa);
        cs[41] = (char) (cs[55] ^ 0x15);
        cs[38] = (char) (cs[45] ^ 0x31);
        cs[42] = (char) (cs[21] ^ 8);
        cs[6] = (char) (cs[37] ^ 0x35);
        cs[25] = (char) (cs[51] ^ 0x22);
        cs[19] = (char) (cs[46] ^ 0xd);
        cs[43] = (char) (cs[5] ^ 4);
        cs[34] = (char) (cs[43] ^ 0x11);
        cs[72] = (char) (cs[10] ^ 0x54);
        cs[24] = (char) (cs[73] ^ 0x55);
        cs[56] = (char) (cs[45] ^ 0x3a);
        cs[61] = (char) (cs[51] ^ 0x25);
        cs[44] = (char) (cs[7] ^ 0x10);
        cs[63] = (char) (cs[44] ^ 0x11);
        cs[36] = (char) (cs[63] ^ 0x48);
        cs[20] = (char) (cs[67] ^ 0x4e);
        cs[17] = (char) (cs[9] ^ 9);
        cs[32] = (char) (cs[71] ^ 6);
        cs[14] = (char) (cs[59] ^ 0x4c);
        cs[52] = (char) (cs[33] ^ 0x13);
        // The first fragment is followed by the contract's string form, so the message names the
        // contract whose key was missing.
        StringBuilder builder = new StringBuilder(new String(cs).intern()).append(this.contract);
        // The second fragment has 11 characters and uses the same seeded XOR scheme; it sits
        // between the contract and the input value appended after it.
        char[] cs1 = new char[11];
        cs1[9] = (char) (0xffffa7f8 ^ 0xffffa78c);
        cs1[3] = (char) (cs1[9] ^ 0x10);
        cs1[7] = (char) (cs1[3] ^ 0x14);
        cs1[4] = (char) (cs1[3] ^ 0x44);
        cs1[5] = (char) (cs1[3] ^ 0xd);
        cs1[6] = (char) (cs1[4] ^ 0x4e);
        cs1[10] = (char) (cs1[7] ^ 0x50);
        cs1[2] = (char) (cs1[10] ^ 0x4e);
        cs1[8] = (char) (cs1[3] ^ 0x11);
        cs1[1] = (char) (cs1[3] ^ 5);
        cs1[0] = (char) (cs1[6] ^ 0x4e);
        // append(Object) goes through String.valueOf, so a null input appears as the text null
        // instead of causing a failure while the message is built.
        builder.append(new String(cs1).intern()).append(obj);
        // The third fragment has 83 characters and closes the message; intern() returns the pooled
        // copy, so repeated failures reuse one String per fragment.
        char[] cs2 = new char[83];
        cs2[29] = (char) (0xffff8b3a ^ 0xffff8b43);
        cs2[0] = (char) (cs2[29] ^ 0x57);
        cs2[31] = (char) (cs2[29] ^ 0x1c);
        cs2[2] = (char) (cs2[29] ^ 0x20);
        cs2[32] = (char) (cs2[31] ^ 0x16);
        cs2[65] = (char) (cs2[0] ^ 0xe);
        cs2[59] = (char) (cs2[2] ^ 0x3b);
        cs2[68] = (char) (cs2[29] ^ 0x15);
        cs2[50] = (char) (cs2[0] ^ 0x49);
        cs2[33] = (char) (cs2[68] ^ 0x19);
        cs2[10] = (char) (cs2[32] ^ 0x53);
        cs2[18] = (char) (cs2[10] ^ 0x54);
        cs2[4] = (char) (cs2[59] ^ 0x17);
        cs2[41] = (char) (cs2[31] ^ 0xd);
        cs2[3] = (char) (cs2[68] ^ 3);
        cs2[47] = (char) (cs2[65] ^ 0);
        cs2[72] = (char) (cs2[65] ^ 0x47);
        cs2[26] = (char) (cs2[31] ^ 0x13);
        cs2[82] = (char) (cs2[10] ^ 0xe);
        cs2[45] = (char) (cs2[0] ^ 0x47);
        cs2[74] = (char) (cs2[45] ^ 5);
        cs2[6] = (char) (cs2[2] ^ 0x34);
        cs2[71] = (char) (cs2[59] ^ 0xc);
        cs2[67] = (char) (cs2[47] ^ 0x41);
        cs2[5] = (char) (cs2[2] ^ 0x79);
        cs2[69] = (char) (cs2[6] ^ 1);
        cs2[80] = (char) (cs2[26] ^ 0x5e);
        cs2[76] = (char) (cs2[68] ^ 0x19);
        cs2[56] = (char) (cs2[2] ^ 0x3c);
        cs2[66] = (char) (cs2[68] ^ 0xf);
        cs2[79] = (char) (cs2[65] ^ 0x48);
        cs2[20] = (char) (cs2[4] ^ 0x10);
        cs2[44] = (char) (cs2[56] ^ 0x45);
        cs2[58] = (char) (cs2[4] ^ 0x55);
        cs2[1] = (char) (cs2[10] ^ 0);
        cs2[34] = (char) (cs2[0] ^ 0x42);
        cs2[16] = (char) (cs2[50] ^ 2);
        cs2[37] = (char) (cs2[44] ^ 0x41);
        cs2[8] = (char) (cs2[18] ^ 7);
        cs2[77] = (char) (cs2[10] ^ 0x4e);
        cs2[15] = (char) (cs2[32] ^ 1);
        cs2[35] = (char) (cs2[33] ^ 1);
        cs2[46] = (char) (cs2[74] ^ 0x1f);
        cs2[52] = (char) (cs2[35] ^ 7);
        cs2[63] = (char) (cs2[46] ^ 1);
        cs2[11] = (char) (cs2[76] ^ 0x10);
        cs2[23] = (char) (cs2[34] ^ 0xf);
        cs2[60] = (char) (cs2[3] ^ 0xa);
        cs2[73] = (char) (cs2[3] ^ 0x4f);
        cs2[28] = (char) (cs2[10] ^ 0x54);
        cs2[54] = (char) (cs2[56] ^ 0);
        cs2[57] = (char) (cs2[0] ^ 0x4a);
        cs2[43] = (char) (cs2[0] ^ 0x5c);
        cs2[49] = (char) (cs2[15] ^ 0x17);
        cs2[13] = (char) (cs2[49] ^ 0x16);
        cs2[36] = (char) (cs2[2] ^ 0x15);
        cs2[53] = (char) (cs2[35] ^ 0);
        cs2[55] = (char) (cs2[52] ^ 1);
        cs2[78] = (char) (cs2[23] ^ 0);
        cs2[7] = (char) (cs2[60] ^ 0x10);
        cs2[27] = (char) (cs2[69] ^ 5);
        cs2[51] = (char) (cs2[79] ^ 1);
        cs2[75] = (char) (cs2[46] ^ 0x12);
        cs2[22] = (char) (cs2[36] ^ 0xd);
        cs2[25] = (char) (cs2[60] ^ 0xc);
        cs2[39] = (char) (cs2[74] ^ 2);
        cs2[19] = (char) (cs2[52] ^ 0x1b);
        cs2[9] = (char) (cs2[80] ^ 0x5c);
        cs2[81] = (char) (cs2[66] ^ 0x4a);
        cs2[38] = (char) (cs2[43] ^ 7);
        cs2[30] = (char) (cs2[28] ^ 0x26);
        cs2[70] = (char) (cs2[28] ^ 0x1d);
        cs2[61] = (char) (cs2[6] ^ 0xb);
        cs2[12] = (char) (cs2[60] ^ 0xb);
        cs2[14] = (char) (cs2[25] ^ 0x1c);
        cs2[40] = (char) (cs2[50] ^ 4);
        cs2[17] = (char) (cs2[37] ^ 0x41);
        cs2[24] = (char) (cs2[80] ^ 0x5c);
        cs2[62] = (char) (cs2[36] ^ 0x23);
        cs2[21] = (char) (cs2[32] ^ 0x53);
        cs2[64] = (char) (cs2[7] ^ 0x10);
        cs2[48] = (char) (cs2[44] ^ 0x52);
        cs2[42] = (char) (cs2[77] ^ 0xb);
        // Reached only when no number is stored under the key; on this path nothing is added to
        // registry.e.
        throw new IllegalStateException(builder.append(new String(cs2).intern()).toString());
    }
}
