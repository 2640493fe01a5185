/*
 * Rebuilds a StatusResult2 from a Parcel in the tagged-field layout that ParcelUtils2 reads. It
 * first gets the position where this object's fields end, then reads one field header at a time
 * until it reaches that position, dispatching on the id in each header. Any field that is missing
 * from the parcel keeps its default of zero or null.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentStatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below reads fields until the parcel reaches this absolute end position.
        int validateObjectHeader = ParcelUtils2.readHeaderEnd(parcel);
        int code = 0;
        PendingIntent intent = null;
        String message = null;
        int subCode = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int position = parcel.readInt();
            // The field id is the low 16 bits of the header int. For example, a header of
            // 0x00080003 gives id 3, which is the PendingIntent.
            char field = (char) (position & 0xffff);
            if (field != 1) {
                if (field != 2) {
                    if (field != 3) {
                        if (field != 4) {
                            // Ids other than 1 to 4 are skipped, so a parcel with extra fields
                            // still parses.
                            ParcelUtils2.skipField(position, parcel);
                        } else {
                            message = ParcelUtils2.readString(position, parcel);
                        }
                    } else {
                        intent = ParcelUtils2.readParcelable(parcel, position, PendingIntent.CREATOR);
                    }
                } else {
                    subCode = ParcelUtils2.readInt(position, parcel);
                }
            } else {
                code = ParcelUtils2.readInt(position, parcel);
            }
        }
        // Receives the same end position that bounded the loop.
        ParcelUtils2.enforceDataPosition(validateObjectHeader, parcel);


        // The arguments follow field-id order 1 to 4: code, subCode, intent, message.
        return new StatusResult2(code, subCode, intent, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusResult2[size];
    }
}
