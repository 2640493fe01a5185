/*
 * Rebuilds CalendarDay values from a Parcel by reading year, then month, as writeToParcel wrote
 * them, and supplies typed arrays.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class CalendarDayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return CalendarDay.of(parcel.readInt(), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new CalendarDay[size];
    }
}
