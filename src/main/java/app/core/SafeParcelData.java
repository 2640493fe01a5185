/*
 * Immutable value holding a code, two flags and two ints. It writes itself to a Parcel as numbered
 * fields inside a header. SafeParcelDataCreator, exposed as CREATOR, builds instances on the
 * reading side.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelData extends AbstractParcelable {
   public static final Parcelable.Creator<SafeParcelData> CREATOR = new SafeParcelDataCreator();
   public final int code;
   public final boolean enabled;
   public final int left;
   public final int right;
   public final boolean visible;

   /**
    * Parameter order (code, enabled, visible, left, right) matches field ids 1 to 5 in
    * writeToParcel.
    */
   public SafeParcelData(int code, boolean enabled, boolean visible, int left, int right) {
      this.code = code;
      this.enabled = enabled;
      this.visible = visible;
      this.left = left;
      this.right = right;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must be passed to finishFieldHeader once all fields are
      // written. Field ids 1 to 5 must stay in step with what the creator reads.
      int headerPosition = AppUtils.writeHeaderStart(20293, parcel);
      AppUtils.writeIntField(parcel, 1, this.code);
      AppUtils.writeBooleanField(parcel, 2, this.enabled);
      AppUtils.writeBooleanField(parcel, 3, this.visible);
      AppUtils.writeIntField(parcel, 4, this.left);
      AppUtils.writeIntField(parcel, 5, this.right);
      AppUtils.finishFieldHeader(headerPosition, parcel);
   }
}
