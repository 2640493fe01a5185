/*
 * Reads a safe-parcel object up to the end offset from its header, keeping the last value seen for
 * each of ids 1 and 2, then builds the result with the list first and the string second.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Rebuilds a sign-in scopes result (zag: granted scopes, token) from a parcel. Field 1 is a string list and field 2 is a string. Unknown fields
 * are skipped, and absent fields stay null.
 */
public final class StringListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        ArrayList<String> arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the header's low 16 bits; the full header goes to each reader so it
            // can take the payload size.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    str = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                }
            } else {
                // A declared size of 0 yields a null list; otherwise the list is read and the
                // position is set to start plus size, so the next header is read at the declared
                // field boundary.
                int size = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readSize(parcel, header);
                int dataPosition = parcel.dataPosition();
                if (size == 0) {
                    arrayList = null;
                } else {
                    ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                    parcel.setDataPosition(dataPosition + size);
                    arrayList = createStringArrayList;
                }
            }
        }
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.signin.internal.zag(arrayList, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.signin.internal.zag[i];
    }
}
