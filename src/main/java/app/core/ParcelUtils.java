/*
 * Writes an optional Parcelable as an int marker (0 for null, 1 for present) followed by its
 * contents, and reads it back in the same order. A reader must call readParcelable with the
 * creator of the type that was written, or the bytes after the marker are misread.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes optional parcelables behind an int marker: 0 for null, 1 for a value.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Flags 0 are passed, so the value is written without any return-value flag.
        value.writeToParcel(parcel, 0);
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        writeParcelable(parcel, bundle);
    }
}
