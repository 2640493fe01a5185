/*
 * Holds an observable progress value that travels through a Parcel as one int and is read back by
 * ParcelCreator; a model made without an argument starts at 0.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class ProgressModel extends androidx.databinding.BaseObservable implements Parcelable, Serializable
{

    public int progress;
    public static final Parcelable.Creator<ProgressModel> CREATOR = new ParcelCreator();

    public ProgressModel()
    {
        this(0);
    }

    public ProgressModel(int progress)
    {
        this.progress = progress;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Listeners are notified only when the value actually changes; setting the same value again is
     * silent.
     */
    public void setProgress(int progress)
    {
        if (progress != this.progress) {
            this.progress = progress;
            this.notifyChange();
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeInt(this.progress);
    }
}
