package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtils2.readHeaderEnd(parcel);
      int code = 0;
      StatusResult2 status = null;
      ParcelableBinderHolder holder = null;

      while (((Parcel) parcel).dataPosition() < end) {
         int header = ((Parcel) parcel).readInt();
         switch ((char) header) {
            case '\u0001':
               code = ParcelUtils2.readInt(header, parcel);
               break;
            case '\u0002':
               status = (StatusResult2) ParcelUtils2.readParcelable(parcel, header, StatusResult2.CREATOR);
               break;
            case '\u0003':
               holder = (ParcelableBinderHolder) ParcelUtils2.readParcelable(parcel, header, ParcelableBinderHolder.CREATOR);
               break;
            default:
               ParcelUtils2.skipField(header, parcel);
         }
      }

      ParcelUtils2.enforceDataPosition(end, parcel);
      return new StatusResult(code, status == null ? null : new ConnectionResult(status.statusCode, status.pendingIntent), holder);
   }

   @Override
   public final Object[] newArray(int size) {
      return (Object[])(new StatusResult[size]);
   }
}
