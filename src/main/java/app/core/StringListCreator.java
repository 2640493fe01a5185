package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Rebuilds a v85 from a parcel. Field 1 is a string list and field 2 is a string. Unknown fields
 * are skipped, and absent fields stay null.
 */
public final class StringListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = cr3.i(parcel);
        String str = null;
        ArrayList<String> arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    cr3.h(header, parcel);
                } else {
                    str = cr3.b(header, parcel);
                }
            } else {
                int size = cr3.g(header, parcel);
                int dataPosition = parcel.dataPosition();
                // A zero-size field leaves the list null, not empty.
                if (size == 0) {
                    arrayList = null;
                } else {
                    ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                    // Jumps to the field's declared end, whatever createStringArrayList consumed.
                    parcel.setDataPosition(dataPosition + size);
                    arrayList = createStringArrayList;
                }
            }
        }
        cr3.d(end, parcel);
        return new v85(str, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new v85[i];
    }
}
