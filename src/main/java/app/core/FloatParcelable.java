/*
 * Mutable observable holder for one float that can be both parceled and serialized; writeToParcel
 * writes only value, which FloatCreator reads back in the same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Parcelable holder for a float value.
 */
public final class FloatParcelable extends androidx.databinding.BaseObservable implements Parcelable, Serializable
{
    /**
     * Creator the Parcelable contract looks up by this field name.
     */
    public static final Parcelable.Creator<FloatParcelable> CREATOR = new FloatCreator();
    public float value;

    public FloatParcelable(float value)
    {
        this.value = value;
    }

    /**
     * Leaves value at 0.0f.
     */
    public FloatParcelable()
    {
        super();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeFloat(this.value);
    }
}
