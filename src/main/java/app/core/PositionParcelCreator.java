/*
 * Rebuilds a ParcelableSelection by scanning fields until the end offset taken from the header,
 * keeping the last value seen for each id. Fields that never appear keep their defaults: null data
 * and arrays, false flags and zero number. The constructor receives them in the order data, two
 * flags, first array, number, second array.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelableSelection from tagged fields. The field id is the low 16 bits of each header,
 * taken by the char cast. Unknown ids are skipped.
 */
public final class PositionParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute position where this object's fields stop; the loop exits once the
        // read position reaches it.
        int end = ParcelUtils2.readHeaderEnd(parcel);
        SafeParcelData data = null;
        int[] firstValues = null;
        int[] secondValues = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int number = 0;
        // Each iteration reads one header int and dispatches on it, so a repeated id overwrites
        // the earlier value.
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size;
            int dataPosition;
            switch((char)header) {
                case 1:
                    data = ParcelUtils2.readParcelable(parcel, header, SafeParcelData.CREATOR);
                    continue;
                case 2:
                    firstFlag = ParcelUtils2.readBoolean(header, parcel);
                    continue;
                case 3:
                    secondFlag = ParcelUtils2.readBoolean(header, parcel);
                    continue;
                case 4:
                    size = ParcelUtils2.readSize(header, parcel);
                    dataPosition = parcel.dataPosition();
                    // An empty field leaves firstValues null rather than an empty array; nothing
                    // follows it, so no seek is needed.
                    if(size == 0) {
                        firstValues = null;
                        continue;
                    }
                    firstValues = parcel.createIntArray();
                    // Unlike continue, break reaches the repositioning step after the switch,
                    // which jumps to dataPosition plus size whatever createIntArray consumed.
                    break;
                case 5:
                    number = ParcelUtils2.readInt(header, parcel);
                    continue;
                case 6:
                    size = ParcelUtils2.readSize(header, parcel);
                    dataPosition = parcel.dataPosition();
                    if(size == 0) {
                        secondValues = null;
                        continue;
                    }
                    secondValues = parcel.createIntArray();
                    break;
                default:
                    ParcelUtils2.skipField(header, parcel);
                    continue;
            }

            // Move to the end of the array field just read
            parcel.setDataPosition(dataPosition + size);
        }

        // Runs after the loop with the end offset from the header, so any check on the final
        // position sees where the last field stopped.
        ParcelUtils2.enforceDataPosition(end, parcel);
        return new ParcelableSelection(data, firstFlag, secondFlag, firstValues, number, secondValues);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array slots start null; this creator fills no elements.
        return new ParcelableSelection[size];
    }
}
