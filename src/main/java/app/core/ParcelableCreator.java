/*
 * Rebuilds a ParcelableValue from a parcel by reading tagged fields until the end position taken
 * from the header: tag 1 supplies an int, tag 2 a GoogleSignInResult, and any other tag is
 * skipped. Fields that never appear keep 0 and null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validate = ParcelUtils2.readHeaderEnd(parcel);
        GoogleSignInResult payload = null;
        int i = 0;
        while (parcel.dataPosition() < validate) {
            int readInt1 = parcel.readInt();
            // The char cast means only the low 16 bits of each field header pick the case.
            switch ((char) readInt1) {
                case 1:
                    i = ParcelUtils2.readInt(readInt1, parcel);
                    break;
                case 2:
                    payload = ParcelUtils2.readParcelable(parcel, readInt1, GoogleSignInResult.CREATOR);
                    break;
                default:
                    ParcelUtils2.skipField(readInt1, parcel);
                    break;
            }
        }
        // This check runs once, after the loop has consumed every field up to the end position.
        ParcelUtils2.enforceDataPosition(validate, parcel);
        return new ParcelableValue(i, payload);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableValue[i];
    }
}
