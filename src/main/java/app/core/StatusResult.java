/*
 * Parcelable result made of a status code, an optional ConnectionResult and an optional binder
 * holder, written as a header-framed parcel with fields 1 to 3.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusResult extends AbstractParcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ResultParcelCreator2();
    public final int statusCode;
    public final ConnectionResult payload;
    public final ParcelableBinderHolder extra;

    public StatusResult(int statusCode, ConnectionResult payload, ParcelableBinderHolder extra) {
        this.statusCode = statusCode;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = AppUtils.writeHeaderStart(20293, parcel);
        AppUtils.writeIntField(parcel, 1, this.statusCode);
        // A non-null payload is written as a new StatusResult2 holding its status code and pending
        // intent; a null payload is written as null.
        AppUtils.writeParcelableField(parcel, 2, this.payload == null ? null : new StatusResult2(this.payload.statusCode, this.payload.pendingIntent), flags);
        AppUtils.writeParcelableField(parcel, 3, this.extra, flags);
        // Closes the frame opened by writeHeaderStart, using the header value it returned, after
        // all three fields are written.
        AppUtils.finishFieldHeader(header, parcel);
    }
}
