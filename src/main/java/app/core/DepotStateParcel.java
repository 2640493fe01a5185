/*
 * Writes depot state into an Android Parcel as a framed block of numbered fields. Field 1 holds
 * the bundle, 2 the token array, 3 the version and 4 the selection. An outer header opened with
 * writeHeaderStart must be closed by finishFieldHeader after every field. CREATOR performs the
 * reverse read.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DepotStateParcel extends AbstractParcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DepotStateParcel> CREATOR = new DepotStateCreator();

    public Bundle bundle;

    public ExpiringToken[] entries;

    public int version;

    public ParcelableSelection info;

    public DepotStateParcel(Bundle bundle, ExpiringToken[] entries, int version, ParcelableSelection info) {
        this.bundle = bundle;
        this.entries = entries;
        this.version = version;
        this.info = info;
    }

    /**
     * Leaves every field null or zero; the CREATOR presumably fills them in after reading.
     */
    public DepotStateParcel() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = AppUtils.writeHeaderStart(20293, dest);
        Bundle bundle = this.bundle;
        if (bundle != null) {
            // Field 1 is written only when the bundle is non-null, so a reader must tolerate its
            // absence.
            int token = AppUtils.writeHeaderStart(1, dest);
            dest.writeBundle(bundle);
            AppUtils.finishFieldHeader(token, dest);
        }
        AppUtils.writeParcelableArray(dest, 2, this.entries, flags);
        AppUtils.writeIntField(dest, 3, this.version);
        AppUtils.writeParcelableField(dest, 4, this.info, flags);
        // Must come after all field writes, since it closes the block opened with the token held
        // in header.
        AppUtils.finishFieldHeader(header, dest);
    }

}
