package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub whose subclass must also be a ByteHashKey, because both transaction codes cast this
 * to that type.
 */
public abstract class ServiceStubBase extends InterfaceStub implements RemoteTanService {
    public ServiceStubBase() {
        // The interface descriptor is built from chars at runtime and interned, so equal
        // descriptors share one String instance.
        super(new String(decodeChars(2022504493 - 189962632 + 115)).intern());
    }
    /**
     * Each char comes from the key or from a char set earlier, so reordering these assignments
     * changes the result.
     */
    private static char[] decodeChars(int key) {
        char[] c = new char[48];
        c[12] = (char) (key ^ 24438);
        c[19] = (char) (c[12] ^ 9);
        c[14] = (char) (c[19] ^ 21);
        c[46] = (char) (c[12] ^ 26);
        c[30] = (char) (c[12] ^ 7);
        c[16] = (char) (c[30] ^ 0);
        c[44] = (char) (c[12] ^ 42);
        c[43] = (char) (c[44] ^ 48);
        c[11] = (char) (c[43] ^ 21);
        c[24] = (char) (c[12] ^ 1);
        c[45] = (char) (c[12] ^ 15);
        c[33] = (char) (c[14] ^ 23);
        c[29] = (char) (c[45] ^ 79);
        c[31] = (char) (c[44] ^ 42);
        c[42] = (char) (c[14] ^ 0);
        c[1] = (char) (c[19] ^ 8);
        c[10] = (char) (c[44] ^ 106);
        c[5] = (char) (c[29] ^ 65);
        c[36] = (char) (c[1] ^ 14);
        c[2] = (char) (c[19] ^ 10);
        c[20] = (char) (c[46] ^ 25);
        c[34] = (char) (c[44] ^ 54);
        c[38] = (char) (c[44] ^ 106);
        c[40] = (char) (c[43] ^ 55);
        c[37] = (char) (c[38] ^ 66);
        c[22] = (char) (c[11] ^ 79);
        c[18] = (char) (c[31] ^ 64);
        c[3] = (char) (c[5] ^ 65);
        c[9] = (char) (c[38] ^ 75);
        c[6] = (char) (c[34] ^ 29);
        c[17] = (char) (c[30] ^ 13);
        c[28] = (char) (c[43] ^ 26);
        c[13] = (char) (c[14] ^ 22);
        c[15] = (char) (c[36] ^ 14);
        c[32] = (char) (c[45] ^ 21);
        c[39] = (char) (c[13] ^ 45);
        c[35] = (char) (c[32] ^ 26);
        c[41] = (char) (c[28] ^ 11);
        c[8] = (char) (c[13] ^ 8);
        c[21] = (char) (c[41] ^ 22);
        c[23] = (char) (c[45] ^ 2);
        c[27] = (char) (c[39] ^ 38);
        c[26] = (char) (c[38] ^ 67);
        c[4] = (char) (c[21] ^ 20);
        c[0] = (char) (c[33] ^ 6);
        c[47] = (char) (c[3] ^ 79);
        c[25] = (char) (c[15] ^ 2);
        c[7] = (char) (c[6] ^ 8);
        return c;
    }
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        switch (i) {
            case 1:
                IBinder binder = ((ByteHashKey) this).getStatus();
                // The no-exception header is written before the payload, because the reading side
                // reads that header first.
                parcel2.writeNoException();
                int marker = ParcelUtils5.marker;
                parcel2.writeStrongBinder(binder);
                return true;
            case 2:
                ByteHashKey key = (ByteHashKey) this;
                parcel2.writeNoException();
                parcel2.writeInt(key.keyHash);
                return true;
            // Unknown codes write nothing to the reply.
            default:
                return false;
        }
    }
}
