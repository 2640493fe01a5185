/*
 * Rebuilds SafeParcelData from a Parcel holding a list of tagged fields. createFromParcel reads
 * fields until the data position reaches the end that ParcelUtils2.readHeaderEnd returned. It
 * keeps field ids 1 to 5, skips the rest, hands the end position back to ParcelUtils2, then
 * constructs the object.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Fields absent from the parcel keep these defaults, false or 0.
        int headerEnd = ParcelUtils2.readHeaderEnd(in);
        boolean visible = false;
        boolean enabled = false;
        int primaryIcon = 0;
        int secondaryIcon = 0;
        int itemId = 0;
        while (in.dataPosition() < headerEnd) {
            int header = in.readInt();
            // Only the low 16 bits of the header pick the field, while ParcelUtils2 receives the
            // whole header to read the value. For example, low bits equal to 3 set visible, and 9
            // is skipped.
            switch ((char) header) {
                case 1:
                    itemId = ParcelUtils2.readInt(header, in);
                    break;
                case 2:
                    enabled = ParcelUtils2.readBoolean(header, in);
                    break;
                case 3:
                    visible = ParcelUtils2.readBoolean(header, in);
                    break;
                case 4:
                    primaryIcon = ParcelUtils2.readInt(header, in);
                    break;
                case 5:
                    secondaryIcon = ParcelUtils2.readInt(header, in);
                    break;
                // Unrecognised ids are skipped, so extra fields do not stop the read loop.
                default:
                    ParcelUtils2.skipField(header, in);
                    break;
            }
        }
        ParcelUtils2.enforceDataPosition(headerEnd, in);
        // The argument order differs from the local declaration order: itemId, enabled, visible,
        // then the two icons, matching ids 1 to 5.
        return new SafeParcelData(itemId, enabled, visible, primaryIcon, secondaryIcon);
    }

    @Override
    public final Object[] newArray(int n) {
        return new SafeParcelData[n];
    }
}
