package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel in) {
    int end = ParcelUtils2.readHeaderEnd(in);
    int status = 0;
    Intent intent = null;
    int prompt = 0;

    while (in.dataPosition() < end) {
      int field = in.readInt();
      switch ((char) field) {
        case '\u0001':
          status = ParcelUtils2.readInt(field, in);
          break;
        case '\u0002':
          prompt = ParcelUtils2.readInt(field, in);
          break;
        case '\u0003':
          intent = ParcelUtils2.readParcelable(in, field, Intent.CREATOR);
          break;
        default:
          ParcelUtils2.skipField(field, in);
          break;
      }
    }
    ParcelUtils2.enforceDataPosition(end, in);
    return new ResolvableStatusResult(status, prompt, intent);
  }

  @Override
  public Object[] newArray(int size) {
    return new ResolvableStatusResult[size];
  }
}
