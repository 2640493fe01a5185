/*
 * Reads the fields written for an ExpiringToken in any order until the recorded end, then builds
 * the token; fields that are absent keep their defaults.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an ExpiringToken back from a parcel: token (field 1), legacy expiry (2), expiry (3).
 */
public final class TimedValueParcelCreator implements Parcelable.Creator<ExpiringToken> {
    @Override
    public final ExpiringToken createFromParcel(Parcel parcel) {
        // The end position tells the loop where this object's fields stop in the parcel.
        int end = ParcelUtils2.readHeaderEnd(parcel);
        String token = null;
        int legacyExpiry = 0;
        // With no field 3 present, the expiry stays -1.
        long expiry = -1L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id; a header whose low bits are 3
            // selects the expiry.
            switch ((char) (header & 0xffff)) {
                case 1:
                    token = ParcelUtils2.readString(header, parcel);
                    break;
                case 2:
                    legacyExpiry = ParcelUtils2.readInt(header, parcel);
                    break;
                case 3:
                    // The expiry is read as a long, so the field must be 8 bytes.
                    ParcelUtils2.enforceSize(parcel, header, 8);
                    expiry = parcel.readLong();
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    ParcelUtils2.skipField(header, parcel);
            }
        }
        // Checks that reading finished exactly at the recorded end.
        ParcelUtils2.enforceDataPosition(end, parcel);
        return new ExpiringToken(token, legacyExpiry, expiry);
    }

    @Override
    public final ExpiringToken[] newArray(int size) {
        return new ExpiringToken[size];
    }
}
