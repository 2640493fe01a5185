/*
 * Receives Binder transactions for a sign-in callback interface and turns them into local calls.
 * The constructor registers this object under a descriptor that decodeChars rebuilds, and
 * onTransact checks that descriptor on each user-range call before dispatching on the code. Most
 * codes only unpack their Parcel arguments; code 8 posts a ResponseTask to the owning
 * SignInClient's handler. The object must be an AbstractDelegate, and for code 8 also a
 * SignInClient, because onTransact casts this to those types.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInServiceStub extends Binder implements IInterface {

    public SignInServiceStub() {
        // attachInterface stores the descriptor, so getInterfaceDescriptor, which enforceInterface
        // relies on in onTransact, returns this same string.
        attachInterface(this, new String(decodeChars((0x79f824cd ^ 0x56906d7b) - 47)).intern());
    }

    // Rebuilds the obfuscated characters from the given key.
    private static char[] decodeChars(int keyByte) {
        // All 55 entries are assigned once, each from chars[39] or from an entry set above it, so
        // the order of these lines must be kept.
        char[] chars = new char[55];
        chars[39] = (char) (keyByte ^ 18894);
        chars[54] = (char) (chars[39] ^ 58);
        chars[41] = (char) (chars[54] ^ 26);
        chars[16] = (char) (chars[39] ^ 32);
        chars[25] = (char) (chars[39] ^ 46);
        chars[13] = (char) (chars[16] ^ 13);
        chars[29] = (char) (chars[13] ^ 74);
        chars[0] = (char) (chars[16] ^ 10);
        chars[31] = (char) (chars[39] ^ 39);
        chars[27] = (char) (chars[39] ^ 32);
        chars[17] = (char) (chars[41] ^ 13);
        chars[30] = (char) (chars[13] ^ 13);
        chars[5] = (char) (chars[39] ^ 38);
        chars[49] = (char) (chars[0] ^ 15);
        chars[50] = (char) (chars[27] ^ 11);
        chars[37] = (char) (chars[0] ^ 15);
        chars[38] = (char) (chars[41] ^ 71);
        chars[3] = (char) (chars[17] ^ 74);
        chars[7] = (char) (chars[50] ^ 5);
        chars[23] = (char) (chars[29] ^ 93);
        chars[43] = (char) (chars[39] ^ 39);
        chars[36] = (char) (chars[41] ^ 8);
        chars[8] = (char) (chars[25] ^ 11);
        chars[28] = (char) (chars[50] ^ 12);
        chars[44] = (char) (chars[49] ^ 37);
        chars[52] = (char) (chars[8] ^ 15);
        chars[21] = (char) (chars[27] ^ 26);
        chars[33] = (char) (chars[25] ^ 2);
        chars[53] = (char) (chars[17] ^ 15);
        chars[46] = (char) (chars[23] ^ 48);
        chars[26] = (char) (chars[49] ^ 2);
        chars[35] = (char) (chars[23] ^ 29);
        chars[9] = (char) (chars[0] ^ 6);
        chars[48] = (char) (chars[52] ^ 15);
        chars[51] = (char) (chars[23] ^ 18);
        chars[34] = (char) (chars[37] ^ 30);
        chars[10] = (char) (chars[35] ^ 64);
        chars[14] = (char) (chars[16] ^ 27);
        chars[32] = (char) (chars[21] ^ 7);
        chars[24] = (char) (chars[49] ^ 5);
        chars[22] = (char) (chars[29] ^ 0);
        chars[11] = (char) (chars[16] ^ 8);
        chars[40] = (char) (chars[5] ^ 60);
        chars[18] = (char) (chars[39] ^ 103);
        chars[4] = (char) (chars[39] ^ 46);
        chars[12] = (char) (chars[25] ^ 9);
        chars[19] = (char) (chars[4] ^ 0);
        chars[2] = (char) (chars[22] ^ 67);
        chars[1] = (char) (chars[21] ^ 28);
        chars[45] = (char) (chars[52] ^ 13);
        chars[6] = (char) (chars[5] ^ 0);
        chars[47] = (char) (chars[41] ^ 8);
        chars[42] = (char) (chars[46] ^ 36);
        chars[15] = (char) (chars[12] ^ 1);
        chars[20] = (char) (chars[46] ^ 46);
        return chars;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int command, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is IBinder.LAST_CALL_TRANSACTION. Codes above it are system transactions the
        // base Binder may answer; if it does not, the switch falls to default and returns false.
        if (command > 16777215) {
            if (super.onTransact(command, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller wrote a different interface token, so no
            // argument is read from a Parcel meant for another interface.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        // Throws ClassCastException for any command if this object is not an AbstractDelegate,
        // even though only case 8 uses the cast value.
        AbstractDelegate thisBinder = (AbstractDelegate) this;
        switch(command) {
            case 3:
                // Arguments are read in the order the sender wrote them. Codes 3, 4, 6, 7 and 9
                // unpack their values and discard them, yet still reply with no exception.
                StatusResult2 resultFromSilentSignIn = (StatusResult2) ParcelUtils.readParcelable(data, StatusResult2.CREATOR);
                ResolvableStatusResult resolvableStatusResult = ParcelUtils.readParcelable(data, ResolvableStatusResult.CREATOR);
                break;
            case 4:
                Status status = ParcelUtils.readParcelable(data, Status.CREATOR);
                break;
            case 6:
                Status updateStatus = ParcelUtils.readParcelable(data, Status.CREATOR);
                break;
            case 7:
                Status deleteStatus = ParcelUtils.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount newUserAccount = ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                StatusResult result = ParcelUtils.readParcelable(data, StatusResult.CREATOR);
                SignInClient signInClient = (SignInClient) thisBinder;
                ResponseTask task = new ResponseTask(signInClient, result);
                // The ResponseTask runs later on the handler's thread, so onTransact returns
                // before the result is handled.
                signInClient.handler.post(task);
                break;
            case 9:
                NamedList holder = ParcelUtils.readParcelable(data, NamedList.CREATOR);
                break;
            default:
                // Unknown codes, including 1, 2 and 5, leave the reply untouched and report the
                // transaction as not handled.
                return false;
        }

        reply.writeNoException();
        return true;
    }

}
