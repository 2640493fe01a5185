package androidx.fragment.app;

import android.os.Parcelable;

/**
 * Accessor of our own (not part of androidx) for the parcel creator of the package-private
 * BackStackRecordState, which app code's saved back-stack state reads.
 */
public final class BackStackRecordStateAccess {
    private BackStackRecordStateAccess() {
    }

    public static Parcelable.Creator<? extends Parcelable> creator() {
        return BackStackRecordState.CREATOR;
    }
}
