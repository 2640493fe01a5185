package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable position data with bounds, two flags, a count and two optional int arrays. It is
 * written as one outer header that encloses numbered fields 1 to 6, and a null array leaves its
 * field out altogether. CREATOR supplies the matching Parcelable.Creator.
 */
public final class ParcelableSelection extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableSelection> CREATOR;
    public final SafeParcelData bounds;
    public final boolean enabled;
    public final boolean visible;
    public final int[] leftIds;
    public final int count;
    public final int[] rightIds;

    static {
        CREATOR = new PositionParcelCreator();
    }

    public ParcelableSelection(SafeParcelData bounds, boolean enabled, boolean visible, int[] leftIds, int count, int[] rightIds) {
        this.bounds = bounds;
        this.enabled = enabled;
        this.visible = visible;
        this.leftIds = leftIds;
        this.count = count;
        this.rightIds = rightIds;
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The position returned by the outer header is kept and passed to finishFieldHeader only
        // after every field, so the enclosed fields fall inside it.
        int header1 = AppUtils.writeHeaderStart(20293, out);
        AppUtils.writeParcelableField(out, 1, this.bounds, flags);
        AppUtils.writeBooleanField(out, 2, this.enabled);
        AppUtils.writeBooleanField(out, 3, this.visible);
        int[] leftIds = this.leftIds;
        // A null array writes no field 4 at all rather than an empty one.
        if (leftIds != null) {
            int header2 = AppUtils.writeHeaderStart(4, out);
            out.writeIntArray(leftIds);
            // Each array header is closed right after its data and before the next field begins.
            AppUtils.finishFieldHeader(header2, out);
        }
        AppUtils.writeIntField(out, 5, this.count);
        int[] rightIds = this.rightIds;
        // As with field 4, a null rightIds leaves field 6 out.
        if (rightIds != null) {
            int header3 = AppUtils.writeHeaderStart(6, out);
            out.writeIntArray(rightIds);
            AppUtils.finishFieldHeader(header3, out);
        }
        AppUtils.finishFieldHeader(header1, out);
    }
}
