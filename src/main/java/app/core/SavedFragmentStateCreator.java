/*
 * Parcelable creator for SavedFragmentState: createFromParcel delegates to the Parcel constructor,
 * and newArray allocates a typed array of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedFragmentStateCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new SavedFragmentState(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SavedFragmentState[size];
  }
}
