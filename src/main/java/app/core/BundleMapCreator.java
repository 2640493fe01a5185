package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleMapCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return new ParcelableBundleMap(in, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableBundleMap[size];
    }

    /**
     * The one-argument form passes a null class loader to the same constructor.
     */
    @Override
    public Object createFromParcel(Parcel source) {
        return new ParcelableBundleMap(source, null);
    }
}
