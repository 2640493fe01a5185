/*
 * Holds an immutable record of nine values and flattens it into a Parcel as numbered fields.
 * CREATOR rebuilds instances from a parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataPoint extends AbstractParcelable {

    /**
     * Android uses this to rebuild instances, so its read order has to match writeToParcel.
     */
    public static final Parcelable.Creator<DataPoint> CREATOR = new ParcelableRecordCreator();
    public final int category;
    public final int subtype;
    public final String description;
    public final int level;
    public final long startTimeMillis;
    public final int flags;
    public final long endTimeMillis;
    public final int priority;
    public final String label;

    /**
     * Parameters come in write order (category, subtype, flags, start, end, label, description,
     * priority, level), not in field declaration order.
     */
    public DataPoint(int category, int subtype, int flags, long startTimeMillis, long endTimeMillis, String label, String description, int priority, int level) {
        this.category = category;
        this.subtype = subtype;
        this.flags = flags;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.label = label;
        this.description = description;
        this.priority = priority;
        this.level = level;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned here is handed back to finishFieldHeader, so every field has to be
        // written between the two calls.
        int header = AppUtils.writeHeaderStart(20293, out);
        AppUtils.writeIntField(out, 1, this.category);
        AppUtils.writeIntField(out, 2, this.subtype);
        AppUtils.writeIntField(out, 3, this.flags);
        // The two long fields are written inline as a constant int followed by the value, between
        // fields 3 and 6. Reordering these writes changes the parcel layout.
        out.writeInt(524292);
        out.writeLong(this.startTimeMillis);
        out.writeInt(524293);
        out.writeLong(this.endTimeMillis);
        AppUtils.writeStringField(out, 6, this.label);
        AppUtils.writeStringField(out, 7, this.description);
        AppUtils.writeIntField(out, 8, this.priority);
        AppUtils.writeIntField(out, 9, this.level);
        AppUtils.finishFieldHeader(header, out);
    }
}
