/*
 * A client-side Binder proxy that forwards extraction lifecycle callbacks (started, progress and
 * stopped) to another process. Each call gets a fresh request Parcel from newRequest, writes its
 * Bundle arguments in a fixed order with ParcelUtils, and sends it with transact under a numeric
 * code. The interface descriptor handed to RemoteProxy2 is rebuilt at runtime from XOR'd character
 * constants. The remote side must agree on this descriptor, on each transaction code and on the
 * order of the arguments.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleCallbackProxy extends RemoteProxy2
        implements ExtractionCallback {

    public BundleCallbackProxy(IBinder iBinder) {
        // The seed works out to 1270912087 - 1259727737 + 87 = 11184437. buildDescriptor mixes it
        // into its first slot, and every other character is derived from that slot.
        super(iBinder, new String(buildDescriptor(1270912087 - 1259727737 + 87)).intern());
    }

    /**
     * Fills 84 slots: one comes from the seed, and each of the others is an XOR of a slot already
     * set. The order of assignment therefore matters, and moving a line could read a slot that is
     * still zero.
     */
    private static char[] buildDescriptor(int seed) {
        char[] chars = new char[84];
        // The char cast keeps only the low 16 bits of the XOR, so the high bits of both operands
        // drop out.
        chars[39] = (char) (0xffffa91b ^ seed);
        chars[24] = (char) (chars[39] ^ 0x4d);
        chars[45] = (char) (chars[24] ^ 0x00);
        chars[23] = (char) (chars[39] ^ 0x00);
        chars[75] = (char) (chars[45] ^ 0x06);
        chars[65] = (char) (chars[75] ^ 0x11);
        chars[72] = (char) (chars[75] ^ 0x13);
        chars[60] = (char) (chars[72] ^ 0x0e);
        chars[2] = (char) (chars[23] ^ 0x43);
        chars[4] = (char) (chars[75] ^ 0x02);
        chars[54] = (char) (chars[24] ^ 0x17);
        chars[59] = (char) (chars[4] ^ 0x22);
        chars[55] = (char) (chars[4] ^ 0x37);
        chars[42] = (char) (chars[54] ^ 0x1b);
        chars[25] = (char) (chars[24] ^ 0x0c);
        chars[18] = (char) (chars[2] ^ 0x43);
        chars[26] = (char) (chars[72] ^ 0x04);
        chars[78] = (char) (chars[59] ^ 0x29);
        chars[9] = (char) (chars[42] ^ 0x0a);
        chars[41] = (char) (chars[72] ^ 0x04);
        chars[13] = (char) (chars[72] ^ 0x12);
        chars[58] = (char) (chars[45] ^ 0x08);
        chars[21] = (char) (chars[26] ^ 0x13);
        chars[77] = (char) (chars[60] ^ 0x19);
        chars[30] = (char) (chars[77] ^ 0x12);
        chars[69] = (char) (chars[13] ^ 0x37);
        chars[46] = (char) (chars[9] ^ 0x0a);
        chars[3] = (char) (chars[75] ^ 0x4b);
        chars[32] = (char) (chars[77] ^ 0x04);
        chars[71] = (char) (chars[45] ^ 0x11);
        chars[15] = (char) (chars[54] ^ 0x1b);
        chars[38] = (char) (chars[39] ^ 0x5d);
        chars[16] = (char) (chars[69] ^ 0x3a);
        chars[27] = (char) (chars[3] ^ 0x4b);
        chars[10] = (char) (chars[55] ^ 0x7e);
        chars[1] = (char) (chars[3] ^ 0x41);
        chars[36] = (char) (chars[24] ^ 0x00);
        chars[83] = (char) (chars[21] ^ 0x0a);
        chars[17] = (char) (chars[4] ^ 0x03);
        chars[20] = (char) (chars[75] ^ 0x09);
        chars[19] = (char) (chars[59] ^ 0x35);
        chars[0] = (char) (chars[3] ^ 0x4d);
        chars[11] = (char) (chars[54] ^ 0x15);
        chars[73] = (char) (chars[16] ^ 0x00);
        chars[51] = (char) (chars[10] ^ 0x5d);
        chars[76] = (char) (chars[17] ^ 0x27);
        chars[82] = (char) (chars[9] ^ 0x06);
        chars[29] = (char) (chars[2] ^ 0x0c);
        chars[8] = (char) (chars[1] ^ 0x03);
        chars[33] = (char) (chars[39] ^ 0x5a);
        chars[28] = (char) (chars[18] ^ 0x00);
        chars[66] = (char) (chars[71] ^ 0x1b);
        chars[64] = (char) (chars[11] ^ 0x02);
        chars[67] = (char) (chars[46] ^ 0x00);
        chars[62] = (char) (chars[73] ^ 0x1b);
        chars[12] = (char) (chars[73] ^ 0x07);
        chars[22] = (char) (chars[78] ^ 0x15);
        chars[53] = (char) (chars[73] ^ 0x0c);
        chars[34] = (char) (chars[39] ^ 0x5e);
        chars[61] = (char) (chars[59] ^ 0x31);
        chars[81] = (char) (chars[67] ^ 0x0e);
        chars[31] = (char) (chars[51] ^ 0x00);
        chars[79] = (char) (chars[20] ^ 0x00);
        chars[56] = (char) (chars[62] ^ 0x13);
        chars[7] = (char) (chars[13] ^ 0x03);
        chars[47] = (char) (chars[23] ^ 0x42);
        chars[52] = (char) (chars[12] ^ 0x1d);
        chars[57] = (char) (chars[73] ^ 0x0a);
        chars[70] = (char) (chars[66] ^ 0x0c);
        chars[40] = (char) (chars[78] ^ 0x1c);
        chars[44] = (char) (chars[2] ^ 0x02);
        chars[74] = (char) (chars[51] ^ 0x10);
        chars[50] = (char) (chars[34] ^ 0x31);
        chars[80] = (char) (chars[16] ^ 0x0b);
        chars[6] = (char) (chars[72] ^ 0x19);
        chars[5] = (char) (chars[47] ^ 0x03);
        chars[48] = (char) (chars[50] ^ 0x6f);
        chars[37] = (char) (chars[36] ^ 0x08);
        chars[68] = (char) (chars[1] ^ 0x01);
        chars[14] = (char) (chars[19] ^ 0x02);
        chars[49] = (char) (chars[76] ^ 0x0a);
        chars[43] = (char) (chars[13] ^ 0x10);
        chars[35] = (char) (chars[23] ^ 0x4f);
        chars[63] = (char) (chars[41] ^ 0x13);
        return chars;
    }

    @Override
    public final void onStarted(Bundle bundle) throws RemoteException {
        // Sends one Bundle under code 3; the remote side picks the handler by this code.
        Parcel parcel = newRequest();
        ParcelUtils.writeBundle(parcel, bundle);
        transact(3, parcel);
    }

    @Override
    public final void onProgress(Bundle bundle, Bundle progress) throws RemoteException {
        // Sends two Bundles in argument order under code 2. Swapping these writes would swap
        // bundle and progress at the receiver.
        Parcel parcel = newRequest();
        ParcelUtils.writeBundle(parcel, bundle);
        ParcelUtils.writeBundle(parcel, progress);
        transact(2, parcel);
    }

    @Override
    public final void onStopped(Bundle bundle) throws RemoteException {
        // Sends one Bundle under code 4, so each of the three callbacks has its own code.
        Parcel parcel = newRequest();
        ParcelUtils.writeBundle(parcel, bundle);
        transact(4, parcel);
    }
}
