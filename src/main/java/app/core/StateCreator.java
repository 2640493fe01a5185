package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds BadgeState.State objects from a Parcel and makes State arrays of the requested size.
 */
public final class StateCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new BadgeState.State(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BadgeState.State[size];
   }
}
