package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a DepotStateParcel from the tagged fields DepotStateParcel.writeToParcel writes: 1 the
 * bundle, 2 the token array, 3 the version, 4 the selection. The field id is the low 16 bits of
 * each header; unknown ids are skipped.
 */
public final class DepotStateCreator implements Parcelable.Creator<DepotStateParcel> {
    @Override
    public final DepotStateParcel createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeaderEnd(parcel);
        Bundle bundle = null;
        ExpiringToken[] entries = null;
        int version = 0;
        ParcelableSelection info = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1: {
                    int size = ParcelUtils2.readSize(header, parcel);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        bundle = null;
                    } else {
                        bundle = parcel.readBundle(DepotStateCreator.class.getClassLoader());
                        parcel.setDataPosition(start + size);
                    }
                    break;
                }
                case 2:
                    entries = ParcelUtils2.readTypedArray(parcel, header, ExpiringToken.CREATOR);
                    break;
                case 3:
                    version = ParcelUtils2.readInt(header, parcel);
                    break;
                case 4:
                    info = ParcelUtils2.readParcelable(parcel, header, ParcelableSelection.CREATOR);
                    break;
                default:
                    ParcelUtils2.skipField(header, parcel);
                    break;
            }
        }
        ParcelUtils2.enforceDataPosition(end, parcel);
        return new DepotStateParcel(bundle, entries, version, info);
    }

    @Override
    public final DepotStateParcel[] newArray(int size) {
        return new DepotStateParcel[size];
    }
}
