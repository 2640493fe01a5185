/*
 * A client-side Binder proxy for ResultService. The constructor passes the binder and a rebuilt
 * interface descriptor to RemoteProxy2. deliverResult writes a string, a Bundle and a token binder
 * into a request parcel, in that order, and sends it as transaction code 2. Following the usual
 * Binder convention, the descriptor, the code and the write order must all match what the
 * receiving stub expects.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy2 extends RemoteProxy2 implements ResultService {
    // Rebuilds the encoded interface descriptor at runtime.
    private static char[] decodeDescriptor(int i) {
        // Fills 69 chars from one seed. Index 24 is the seed XORed with a constant, and every
        // other index XORs an entry already set with a small constant. The statements therefore
        // cannot be reordered, and a different seed changes every char.
        char[] chars = new char[69];
        chars[24] = (char) (i ^ 17289);
        chars[42] = (char) (chars[24] ^ 17);
        chars[11] = (char) (chars[42] ^ 19);
        chars[20] = (char) (chars[42] ^ 30);
        chars[37] = (char) (chars[24] ^ 10);
        chars[32] = (char) (chars[42] ^ 2);
        chars[9] = (char) (chars[20] ^ 9);
        chars[25] = (char) (chars[37] ^ 6);
        chars[68] = (char) (chars[32] ^ 21);
        chars[0] = (char) (chars[42] ^ 17);
        chars[26] = (char) (chars[37] ^ 27);
        chars[54] = (char) (chars[25] ^ 31);
        chars[15] = (char) (chars[68] ^ 10);
        chars[19] = (char) (chars[32] ^ 0);
        chars[12] = (char) (chars[0] ^ 13);
        chars[57] = (char) (chars[25] ^ 10);
        chars[52] = (char) (chars[42] ^ 28);
        chars[31] = (char) (chars[9] ^ 4);
        chars[34] = (char) (chars[24] ^ 17);
        chars[66] = (char) (chars[12] ^ 7);
        chars[51] = (char) (chars[19] ^ 57);
        chars[8] = (char) (chars[68] ^ 9);
        chars[60] = (char) (chars[52] ^ 11);
        chars[65] = (char) (chars[60] ^ 19);
        chars[40] = (char) (chars[26] ^ 92);
        chars[33] = (char) (chars[65] ^ 6);
        chars[36] = (char) (chars[34] ^ 4);
        chars[3] = (char) (chars[65] ^ 88);
        chars[67] = (char) (chars[60] ^ 6);
        chars[53] = (char) (chars[31] ^ 32);
        chars[7] = (char) (chars[51] ^ 46);
        chars[49] = (char) (chars[25] ^ 65);
        chars[2] = (char) (chars[36] ^ 27);
        chars[27] = (char) (chars[2] ^ 8);
        chars[21] = (char) (chars[57] ^ 4);
        chars[22] = (char) (chars[33] ^ 9);
        chars[14] = (char) (chars[0] ^ 17);
        chars[39] = (char) (chars[15] ^ 24);
        chars[10] = (char) (chars[34] ^ 92);
        chars[5] = (char) (chars[39] ^ 24);
        chars[47] = (char) (chars[42] ^ 29);
        chars[43] = (char) (chars[27] ^ 10);
        chars[58] = (char) (chars[31] ^ 23);
        chars[45] = (char) (chars[47] ^ 0);
        chars[56] = (char) (chars[33] ^ 34);
        chars[4] = (char) (chars[65] ^ 17);
        chars[1] = (char) (chars[52] ^ 1);
        chars[55] = (char) (chars[40] ^ 94);
        chars[38] = (char) (chars[39] ^ 18);
        chars[59] = (char) (chars[12] ^ 7);
        chars[44] = (char) (chars[42] ^ 6);
        chars[62] = (char) (chars[24] ^ 48);
        chars[13] = (char) (chars[40] ^ 74);
        chars[50] = (char) (chars[4] ^ 46);
        chars[46] = (char) (chars[49] ^ 77);
        chars[18] = (char) (chars[59] ^ 71);
        chars[23] = (char) (chars[15] ^ 65);
        chars[17] = (char) (chars[46] ^ 7);
        chars[63] = (char) (chars[0] ^ 6);
        chars[48] = (char) (chars[7] ^ 11);
        chars[30] = (char) (chars[23] ^ 64);
        chars[16] = (char) (chars[40] ^ 71);
        chars[61] = (char) (chars[23] ^ 89);
        chars[35] = (char) (chars[16] ^ 12);
        chars[41] = (char) (chars[67] ^ 19);
        chars[64] = (char) (chars[58] ^ 4);
        chars[6] = (char) (chars[25] ^ 0);
        chars[29] = (char) (chars[62] ^ 58);
        chars[28] = (char) (chars[5] ^ 65);
        return chars;
    }

    public RemoteServiceProxy2(IBinder iBinder) {
        // The seed expression must stay exact, because any other value produces a different
        // descriptor, which the remote side would not recognise.
        super(iBinder, new String(decodeDescriptor((0x69201727 ^ 0x1a075367) - 86)).intern());
    }

    @Override
    public final void deliverResult(String str, Bundle bundle, TokenSession tokenSession) throws RemoteException {
        Parcel requestParcel = newRequest();
        requestParcel.writeString(str);
        // The Bundle goes through ParcelUtils instead of a direct parcel write, so its encoding,
        // including how a null Bundle is marked, is set there and must agree with the reader.
        ParcelUtils.writeParcelable(requestParcel, bundle);
        // Passes the session as a live binder reference, which the remote process can call back
        // through; a null session is written as a null binder.
        requestParcel.writeStrongBinder(tokenSession);
        // Code 2 selects the remote method. A dead or failing remote process surfaces as the
        // RemoteException that this method declares.
        transact(2, requestParcel);
    }
}
