/*
 * Rebuilds a FloatParcelable from the single float that writeToParcel writes, and allocates typed
 * arrays for the framework.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatCreator implements Parcelable.Creator<FloatParcelable> {
    @Override
    public FloatParcelable createFromParcel(Parcel source) {
        return new FloatParcelable(source.readFloat());
    }

    @Override
    public FloatParcelable[] newArray(int size) {
        return new FloatParcelable[size];
    }
}
