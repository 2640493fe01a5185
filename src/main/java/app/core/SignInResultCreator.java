/*
 * Rebuilds a GoogleSignInResult from a parcel by reading tagged fields up to the end position
 * taken from the header. Each recognised field id fills one of four constructor arguments, and
 * other ids are skipped. Fields absent from the parcel stay 0 or null.
 */
package app.core;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int firstInt = 0;
        int end = ParcelUtils2.readHeaderEnd(parcel);
        int secondInt = 0;
        Account account = null;
        GoogleSignInAccount signInAccount = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, so a header
            // of 0x00080003 selects case 3 and fills secondInt.
            switch ((char) header) {
                case 1:
                    firstInt = ParcelUtils2.readInt(header, parcel);
                    break;
                case 2:
                    account = ParcelUtils2.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    secondInt = ParcelUtils2.readInt(header, parcel);
                    break;
                case 4:
                    signInAccount = ParcelUtils2.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    ParcelUtils2.skipField(header, parcel);
            }
        }

        // The position is checked against the recorded end only after the loop, once all fields up
        // to end have been read or skipped.
        ParcelUtils2.enforceDataPosition(end, parcel);
        return new GoogleSignInResult(firstInt, account, secondInt, signInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed as GoogleSignInResult to match what createFromParcel returns.
        return new GoogleSignInResult[size];
    }
}
