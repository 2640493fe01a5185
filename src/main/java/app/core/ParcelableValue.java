/*
 * Holds a version number and a GoogleSignInResult and writes them to a Parcel as numbered fields,
 * with CREATOR as the reading counterpart.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue extends AbstractParcelable {

    // Static
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelableCreator();

    // Fields
    public final int version;
    public final GoogleSignInResult payload;

    // Constructor
    public ParcelableValue(final int version, final GoogleSignInResult payload) {

        // Fields
        this.version = version;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The position returned here must be passed to finishFieldHeader after all fields have
        // been written.
        final int start = AppUtils.writeHeaderStart(20293, parcel);

        // Write
        AppUtils.writeIntField(parcel, 1, this.version);
        // Field ids 1 and 2 tag the version and the payload, so any reader has to use the same
        // ids.
        AppUtils.writeParcelableField(parcel, 2, this.payload, flags);

        AppUtils.finishFieldHeader(start, parcel);
    }
}
