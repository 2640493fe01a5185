/*
 * Rebuilds a GoogleSignInAccount from a parcel written as a sequence of tagged fields.
 * createFromParcel first finds where this object's data ends. It then loops, reading one header
 * int per field and dispatching on its low 16 bits to a typed reader from ParcelUtils2, and it
 * skips ids it does not know. Fields may therefore arrive in any order, and absent ones keep their
 * defaults. After the loop it checks the final position and passes the collected values to the
 * account's public factory.
 */
package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned position bounds the loop below and is checked again after it, so reading
        // stops at the end of this object even when more data follows it in the same parcel.
        int iValidateObjectHeader = ParcelUtils2.readHeaderEnd(parcel);
        int i = 0;
        String strCreateString = null;
        String strCreateString2 = null;
        String strCreateString3 = null;
        String strCreateString4 = null;
        Uri uri = null;
        String strCreateString5 = null;
        String strCreateString6 = null;
        ArrayList arrayListCreateTypedArrayList = null;
        String strCreateString7 = null;
        String strCreateString8 = null;
        long j = 0;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int iReadHeader = parcel.readInt();
            // The cast keeps only the low 16 bits of the header, which hold the field id; the full
            // header still goes to each reader so it can take the field's size.
            switch ((char) iReadHeader) {
                case 1:
                    i = ParcelUtils2.readInt(iReadHeader, parcel);
                    break;
                case 2:
                    strCreateString = ParcelUtils2.readString(iReadHeader, parcel);
                    break;
                case 3:
                    strCreateString2 = ParcelUtils2.readString(iReadHeader, parcel);
                    break;
                case 4:
                    strCreateString3 = ParcelUtils2.readString(iReadHeader, parcel);
                    break;
                case 5:
                    strCreateString4 = ParcelUtils2.readString(iReadHeader, parcel);
                    break;
                case 6:
                    uri = ParcelUtils2.readParcelable(parcel, iReadHeader, Uri.CREATOR);
                    break;
                case 7:
                    strCreateString5 = ParcelUtils2.readString(iReadHeader, parcel);
                    break;
                case '\b':
                    // Field 8 is a raw long, so its declared size must be exactly 8 bytes before
                    // readLong consumes it.
                    ParcelUtils2.enforceSize(parcel, iReadHeader, 8);
                    j = parcel.readLong();
                    break;
                case '\t':
                    strCreateString6 = ParcelUtils2.readString(iReadHeader, parcel);
                    break;
                case '\n':
                    // Field 10 is a typed list of Scope objects prefixed by its byte size; a size
                    // of 0 means the list was absent.
                    int iReadSize = ParcelUtils2.readSize(iReadHeader, parcel);
                    Parcelable.Creator<Scope> creator = Scope.CREATOR;
                    int iDataPosition = parcel.dataPosition();
                    if (iReadSize != 0) {
                        arrayListCreateTypedArrayList = parcel.createTypedArrayList(creator);
                        // Jumping to the start plus the declared size, rather than relying on
                        // where createTypedArrayList stopped, keeps the cursor aligned with the
                        // next field header.
                        parcel.setDataPosition(iDataPosition + iReadSize);
                        break;
                    } else {
                        // An absent list becomes an empty set at the return, never null; duplicate
                        // scopes collapse there because they are copied into a HashSet.
                        arrayListCreateTypedArrayList = null;
                        break;
                    }
                case 11:
                    strCreateString7 = ParcelUtils2.readString(iReadHeader, parcel);
                    break;
                case '\f':
                    strCreateString8 = ParcelUtils2.readString(iReadHeader, parcel);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so a parcel carrying extra
                    // fields still reads.
                    ParcelUtils2.skipField(iReadHeader, parcel);
                    break;
            }
        }
        // Compares the cursor with the end position recorded at the start, after every field has
        // been consumed.
        ParcelUtils2.enforceDataPosition(iValidateObjectHeader, parcel);
        // The account's own constructor is not public: its public factory takes the same fields (it sets
        // the version itself and has no server auth code).
        return GoogleSignInAccount.zaa(strCreateString, strCreateString2, strCreateString3, strCreateString4, strCreateString7, strCreateString8, uri, j, strCreateString6, arrayListCreateTypedArrayList == null ? new java.util.HashSet<Scope>() : new java.util.HashSet<Scope>(arrayListCreateTypedArrayList));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Gives the Parcelable machinery a GoogleSignInAccount array of the requested length, with
        // every slot null.
        return new GoogleSignInAccount[i];
    }
}
