/*
 * Parcelable creator that rebuilds a Scope by reading tagged fields up to the end position given
 * by the header. Field 2 is read as the scope string and field 1 as an int, and any other field id
 * is skipped; the Scope is built from the string alone.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeaderEnd = ParcelUtils2.readHeaderEnd(parcel);
        String stringField = null;
        int intField = 0;
        while (parcel.dataPosition() < readHeaderEnd) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id; for example a
            // header of 0x00040002 gives id 2.
            char c = (char) readInt;
            if (c == 1) {
                intField = ParcelUtils2.readInt(readInt, parcel);
            } else if (c != 2) {
                ParcelUtils2.skipField(readInt, parcel);
            } else {
                stringField = ParcelUtils2.readString(readInt, parcel);
            }
        }
        ParcelUtils2.enforceDataPosition(readHeaderEnd, parcel);
        return new Scope(stringField);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
