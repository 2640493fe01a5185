/*
 * Reads a safe-parcel object field by field between the current position and the end offset taken
 * from its header, keeps the last value seen for each known id, and passes all five values to
 * ResolveAccountResponseAccess.create.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an account resolution response (zav) from a parcel. Field 1 is the int, 2 a binder, 3 a connection result, and 4 and 5 the two
 * flags. Absent fields keep 0, null or false, and unknown ids are skipped.
 */
public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        com.google.android.gms.common.ConnectionResult result = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id; the full header is passed on so
            // each reader can take the payload size from the rest of it.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                secondFlag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            firstFlag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        result = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.ConnectionResult.CREATOR);
                    }
                } else {
                    // The binder is read by hand: a declared size of 0 means null, and otherwise
                    // the position is moved to start plus size so the next header is read from the
                    // right place whatever readStrongBinder consumed.
                    int size = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        iBinder = null;
                    } else {
                        IBinder readStrongBinder = parcel.readStrongBinder();
                        parcel.setDataPosition(dataPosition + size);
                        iBinder = readStrongBinder;
                    }
                }
            } else {
                intValue = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            }
        }
        // ensureAtEnd fails with a parse exception if reading did not stop exactly at end, such as
        // when a field ran past the object.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return com.google.android.gms.common.internal.ResolveAccountResponseAccess.create(intValue, iBinder, result, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.common.internal.zav[i];
    }
}
