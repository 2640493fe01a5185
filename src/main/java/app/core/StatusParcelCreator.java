/*
 * Recreates Status objects from a Parcel written as a header-delimited run of tagged fields.
 * createFromParcel reads the header to find the end position. It then loops over the field
 * headers, using the low 16 bits to pick the status code, message, pending intent, connection info
 * or version code, and skips unknown ids. enforceDataPosition checks the end before the Status is
 * built, and newArray makes typed Status arrays.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeaderEnd(parcel);
        // Fields missing from the parcel keep these defaults: 0 for both codes and null for the
        // message, intent and connection info.
        int versionCode = 0;
        int statusCode = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        StatusResult2 connectionInfo = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, while the full header int is
            // still passed to the ParcelUtils2 readers.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                statusCode = ParcelUtils2.readInt(readInt, parcel);
            } else if (fieldId == 2) {
                str = ParcelUtils2.readString(readInt, parcel);
            } else if (fieldId == 3) {
                pendingIntent = ParcelUtils2.readParcelable(parcel, readInt, PendingIntent.CREATOR);
            } else if (fieldId == 4) {
                connectionInfo = (StatusResult2) ParcelUtils2.readParcelable(parcel, readInt, StatusResult2.CREATOR);
            } else if (fieldId != 1000) {
                ParcelUtils2.skipField(readInt, parcel);
            } else {
                versionCode = ParcelUtils2.readInt(readInt, parcel);
            }
        }
        ParcelUtils2.enforceDataPosition(end, parcel);
        return new Status(versionCode, statusCode, str, pendingIntent, connectionInfo);
    }
}
