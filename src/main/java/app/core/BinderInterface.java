/*
 * Adapts a raw IBinder to the IInterface type by keeping the binder together with a descriptor
 * string. The descriptor is computed once in the constructor from a fixed integer key, character
 * by character, and then interned. asBinder hands back the stored binder unchanged.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public class BinderInterface implements IInterface {
    /**
     * Set only by the constructor; the constructor does no null check, so this is whatever the
     * caller passed.
     */
    public final IBinder binder;
    /**
     * Fixed for every instance because the key passed to descriptorChars is a constant expression.
     */
    public final String descriptor;

    public BinderInterface(IBinder binder) {
        this.binder = binder;
        // The key expression is evaluated as an int constant; descriptorChars XORs it with 0x717e
        // and casts to char, so only its low 16 bits affect the output.
        char[] cs = descriptorChars(1092731346 - 376197265 - 40);
        // Interning makes every instance share one String object for the descriptor.
        this.descriptor = new String(cs).intern();
    }

    // Builds the descriptor characters from the given key.
    private static char[] descriptorChars(int key) {
        // Slot 7 is computed from the key and every other slot is an XOR of a slot filled earlier,
        // so the order of these assignments is required.
        char[] cs = new char[55];
        cs[7] = (char) (0x717e ^ key);
        cs[14] = (char) (cs[7] ^ 0x15);
        cs[42] = (char) (cs[7] ^ 4);
        cs[46] = (char) (cs[42] ^ 0x17);
        cs[26] = (char) (cs[46] ^ 0x19);
        cs[34] = (char) (cs[42] ^ 0x11);
        cs[16] = (char) (cs[42] ^ 0xa);
        cs[30] = (char) (cs[34] ^ 0x1b);
        cs[10] = (char) (cs[7] ^ 0x49);
        cs[22] = (char) (cs[42] ^ 0x4d);
        cs[52] = (char) (cs[10] ^ 0x5d);
        cs[12] = (char) (cs[7] ^ 9);
        cs[19] = (char) (cs[42] ^ 4);
        cs[36] = (char) (cs[52] ^ 0x12);
        cs[38] = (char) (cs[42] ^ 0x4d);
        cs[13] = (char) (cs[52] ^ 0x17);
        cs[45] = (char) (cs[10] ^ 0x40);
        cs[53] = (char) (cs[16] ^ 6);
        cs[33] = (char) (cs[14] ^ 0x17);
        cs[6] = (char) (cs[46] ^ 0x1b);
        cs[32] = (char) (cs[7] ^ 0x13);
        cs[28] = (char) (cs[46] ^ 0x1a);
        cs[5] = (char) (cs[14] ^ 0x1d);
        cs[43] = (char) (cs[26] ^ 2);
        cs[17] = (char) (cs[34] ^ 0x16);
        cs[21] = (char) (cs[14] ^ 1);
        cs[1] = (char) (cs[52] ^ 0x1c);
        cs[35] = (char) (cs[5] ^ 1);
        cs[11] = (char) (cs[19] ^ 6);
        cs[23] = (char) (cs[7] ^ 4);
        cs[15] = (char) (cs[53] ^ 0);
        cs[27] = (char) (cs[15] ^ 0);
        cs[40] = (char) (cs[14] ^ 0x33);
        cs[50] = (char) (cs[16] ^ 0xc);
        cs[25] = (char) (cs[19] ^ 0xa);
        cs[51] = (char) (cs[52] ^ 0);
        cs[49] = (char) (cs[50] ^ 6);
        cs[31] = (char) (cs[21] ^ 0x1d);
        cs[20] = (char) (cs[12] ^ 3);
        cs[0] = (char) (cs[6] ^ 0xc);
        cs[48] = (char) (cs[43] ^ 0xc);
        cs[47] = (char) (cs[6] ^ 0x2e);
        cs[9] = (char) (cs[30] ^ 0xc);
        cs[4] = (char) (cs[31] ^ 9);
        cs[44] = (char) (cs[15] ^ 0x1a);
        cs[24] = (char) (cs[20] ^ 2);
        cs[29] = (char) (cs[7] ^ 0x49);
        cs[3] = (char) (cs[34] ^ 0x5c);
        cs[41] = (char) (cs[45] ^ 0xd);
        cs[54] = (char) (cs[17] ^ 0x16);
        cs[37] = (char) (cs[46] ^ 0x18);
        cs[8] = (char) (cs[53] ^ 3);
        cs[39] = (char) (cs[35] ^ 0x27);
        cs[18] = (char) (cs[4] ^ 0x49);
        cs[2] = (char) (cs[1] ^ 2);
        return cs;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        // Returns the exact object given to the constructor, which may be null.
        return this.binder;
    }
}
