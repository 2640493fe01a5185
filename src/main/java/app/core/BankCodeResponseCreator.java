/*
 * Rebuilds an ItemListParcel from a Parcel by reading tagged fields up to the end position taken
 * from the header. Field 1 supplies an int, field 2 supplies a typed list of DataPoint, and any
 * other field is skipped. Once the loop ends, the position is checked against that end, and the
 * list and int go to the ItemListParcel constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BankCodeResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils2.readHeaderEnd(parcel);
        ArrayList arrayList = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header as the field id, while the
            // whole header int is passed on to the ParcelUtils2 helpers.
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelUtils2.readInt(readInt, parcel);
            } else if (c != 2) {
                ParcelUtils2.skipField(readInt, parcel);
            } else {
                Parcelable.Creator<DataPoint> creator = DataPoint.CREATOR;
                int size = ParcelUtils2.readSize(readInt, parcel);
                int dataPosition = parcel.dataPosition();
                // An empty field yields no list.
                if (size == 0) {
                    arrayList = null;
                } else {
                    arrayList = parcel.createTypedArrayList(creator);
                    // Jumps to the field start plus its declared size, so the loop resumes at the
                    // next header whatever the list read consumed.
                    parcel.setDataPosition(dataPosition + size);
                }
            }
        }
        ParcelUtils2.enforceDataPosition(validateObjectHeader, parcel);
        return new ItemListParcel(arrayList, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ItemListParcel[i];
    }
}
