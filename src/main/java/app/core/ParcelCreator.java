/*
 * Rebuilds a ProgressModel from the single int its writeToParcel writes, and supplies typed arrays
 * for unparceling.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new ProgressModel(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new ProgressModel[size];
    }
}
