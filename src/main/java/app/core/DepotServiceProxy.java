/*
 * Wraps a remote IBinder as a client-side proxy for a service whose interface descriptor is built
 * at construction from a fixed key. The constructor hands the delegate and that descriptor to
 * RemoteProxy2. log then builds and sends its request through that base class's newRequest and
 * transact helpers.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy whose interface descriptor is rebuilt from an obfuscated
 * char sequence.
 */
public final class DepotServiceProxy extends RemoteProxy2 {

    public DepotServiceProxy(IBinder delegate) {
        // The descriptor is interned, so every proxy built in the process shares one string
        // instance; the key expression is constant, so each construction yields the same
        // descriptor.
        super(delegate, new String(decodeDescriptor(91 - 1231340751 ^ 0xa8cd4ee1)).intern());
    }

    private static char[] decodeDescriptor(int key) {
        // Seventy slots are filled by a chain in which chars[14] comes from key and every other
        // slot is an XOR of one already assigned. The statement order must be kept, because moving
        // a line above its source would read a zero char.
        char[] chars = new char[70];
        chars[14] = (char) (0x751f ^ key);
        chars[13] = (char) (chars[14] ^ 22);
        chars[18] = (char) (chars[13] ^ 74);
        chars[42] = (char) (chars[14] ^ 4);
        chars[65] = (char) (chars[42] ^ 4);
        chars[5] = (char) (chars[14] ^ 29);
        chars[49] = (char) (chars[14] ^ 30);
        chars[32] = (char) (chars[49] ^ 24);
        chars[10] = (char) (chars[5] ^ 65);
        chars[0] = (char) (chars[18] ^ 77);
        chars[62] = (char) (chars[14] ^ 11);
        chars[17] = (char) (chars[14] ^ 22);
        chars[39] = (char) (chars[62] ^ 10);
        chars[31] = (char) (chars[5] ^ 1);
        chars[6] = (char) (chars[49] ^ 3);
        chars[58] = (char) (chars[5] ^ 2);
        chars[64] = (char) (chars[58] ^ 8);
        chars[34] = (char) (chars[32] ^ 6);
        chars[11] = (char) (chars[64] ^ 4);
        chars[21] = (char) (chars[58] ^ 30);
        chars[36] = (char) (chars[42] ^ 23);
        chars[27] = (char) (chars[0] ^ 12);
        chars[3] = (char) (chars[34] ^ 92);
        chars[35] = (char) (chars[17] ^ 10);
        chars[40] = (char) (chars[5] ^ 10);
        chars[25] = (char) (chars[0] ^ 14);
        chars[26] = (char) (chars[64] ^ 8);
        chars[9] = (char) (chars[11] ^ 4);
        chars[53] = (char) (chars[42] ^ 2);
        chars[23] = (char) (chars[53] ^ 23);
        chars[20] = (char) (chars[40] ^ 8);
        chars[38] = (char) (chars[35] ^ 64);
        chars[8] = (char) (chars[18] ^ 66);
        chars[57] = (char) (chars[8] ^ 9);
        chars[69] = (char) (chars[10] ^ 75);
        chars[33] = (char) (chars[17] ^ 1);
        chars[59] = (char) (chars[10] ^ 75);
        chars[50] = (char) (chars[59] ^ 12);
        chars[28] = (char) (chars[25] ^ 3);
        chars[67] = (char) (chars[23] ^ 10);
        chars[30] = (char) (chars[65] ^ 27);
        chars[2] = (char) (chars[62] ^ 20);
        chars[56] = (char) (chars[30] ^ 5);
        chars[43] = (char) (chars[62] ^ 16);
        chars[63] = (char) (chars[34] ^ 33);
        chars[51] = (char) (chars[11] ^ 4);
        chars[48] = (char) (chars[3] ^ 109);
        chars[16] = (char) (chars[62] ^ 16);
        chars[4] = (char) (chars[5] ^ 8);
        chars[24] = (char) (chars[63] ^ 60);
        chars[44] = (char) (chars[63] ^ 48);
        chars[55] = (char) (chars[17] ^ 1);
        chars[46] = (char) (chars[17] ^ 74);
        chars[19] = (char) (chars[8] ^ 11);
        chars[45] = (char) (chars[57] ^ 0);
        chars[41] = (char) (chars[25] ^ 31);
        chars[37] = (char) (chars[69] ^ 9);
        chars[54] = (char) (chars[32] ^ 32);
        chars[68] = (char) (chars[17] ^ 7);
        chars[61] = (char) (chars[63] ^ 33);
        chars[60] = (char) (chars[49] ^ 24);
        chars[52] = (char) (chars[59] ^ 11);
        chars[22] = (char) (chars[4] ^ 73);
        chars[29] = (char) (chars[25] ^ 67);
        chars[15] = (char) (chars[30] ^ 6);
        chars[66] = (char) (chars[32] ^ 2);
        chars[1] = (char) (chars[13] ^ 11);
        chars[7] = (char) (chars[66] ^ 17);
        chars[47] = (char) (chars[53] ^ 61);
        chars[12] = (char) (chars[24] ^ 1);
        return chars;
    }

    /**
     * Logs the telemetry data (an ItemListParcel): transaction 1 of the service, one-way, with the
     * data written as a nullable parcelable after the interface token.
     */
    public final void log(android.os.Parcelable data) throws RemoteException {
        // newRequest comes from RemoteProxy2 and returns the parcel that the data is appended to.
        Parcel request = newRequest();
        ParcelUtils.writeParcelable(request, data);
        // Code 1 must match the transaction number the service dispatches on; no reply parcel is
        // passed, so nothing comes back to the caller.
        transact(1, request);
    }
}
