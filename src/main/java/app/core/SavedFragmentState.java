/*
 * Carries a list of strings and a list of back-stack Parcelables through a Parcel. writeToParcel
 * writes the strings first and the typed list second, and the Parcel constructor reads them back
 * in that same order, so the two must change together.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("BanParcelableUsage")
public final class SavedFragmentState implements Parcelable {

  public static final Creator<SavedFragmentState> CREATOR = new SavedFragmentStateCreator();
  public final List<String> strings;

  public final List<Parcelable> backStack;

  public SavedFragmentState(Parcel parcel) {

    strings = parcel.createStringArrayList();
    backStack = parcel.createTypedArrayList((Parcelable.Creator<Parcelable>) androidx.fragment.app.BackStackRecordStateAccess.creator());
  }

  /**
   * Both lists are kept as the given references, without copying.
   */
  public SavedFragmentState(ArrayList arrayList, ArrayList arrayList1) {

    strings = arrayList;
    backStack = arrayList1;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {

    parcel.writeStringList(strings);
    parcel.writeTypedList(backStack);
  }
}
