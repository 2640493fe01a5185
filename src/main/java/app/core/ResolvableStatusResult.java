/*
 * A parcelable result holding a status code, an activity result code and an optional Intent.
 * getStatus maps it to a Play services Status. writeToParcel writes the three fields under ids 1
 * to 3 inside a header that is opened, filled and then closed.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ResolvableStatusResult extends AbstractParcelable implements Model {

    public static final Parcelable.Creator<ResolvableStatusResult> CREATOR = new ResultParcelCreator();

    public final int statusCode;
    public final int resultCode;
    public final Intent data;

    public ResolvableStatusResult() {
        // The no-argument form gives statusCode 2, resultCode 0 and no Intent, so getStatus
        // reports success.
        this(2, 0, null);
    }

    public ResolvableStatusResult(int statusCode, int resultCode, Intent data) {
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public Status getStatus() {
        // Only resultCode decides the status; statusCode plays no part. 0 gives success and any other
        // value gives the canceled status.
        if (resultCode == 0) {
            return Status.SUCCESS_STATUS;
        }
        return Status.CANCELED_STATUS;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeHeaderStart returns the offset that finishFieldHeader needs to close the header.
        // All field writes must come between these two calls.
        int offsetIndex = AppUtils.writeHeaderStart(20293, dest);
        AppUtils.writeIntField(dest, 1, statusCode);
        AppUtils.writeIntField(dest, 2, resultCode);
        AppUtils.writeParcelableField(dest, 3, data, flags);
        AppUtils.finishFieldHeader(offsetIndex, dest);
    }
}
