package app.core;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ConfigParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int t = ParcelUtils2.readHeaderEnd(parcel);
    Scope[] scopeArr = ClientSettings.DEFAULT_SCOPES;
    Bundle extras = new Bundle();
    ExpiringToken[] featureArr = ClientSettings.DEFAULT_FEATURES;
    ExpiringToken[] featureArr2 = featureArr;
    Account account = null;
    IBinder iBinder = null;
    String str = null;
    String attributionTag = null;
    boolean hasFlagOne = false;
    boolean hasFlagTwo = false;
    int version = 0;
    int serviceId = 0;
    int extraValue = 0;
    int sessionId = 0;
    while (parcel.dataPosition() < t) {
      int i = parcel.readInt();
      switch ((char) i) {
        case '\u0001':
          version = ParcelUtils2.readInt(i, parcel);
          continue;
        case '\u0002':
          serviceId = ParcelUtils2.readInt(i, parcel);
          continue;
        case '\u0003':
          sessionId = ParcelUtils2.readInt(i, parcel);
          continue;
        case '\u0004':
          str = ParcelUtils2.readString(i, parcel);
          continue;
        case '\u0005':
          int readSize = ParcelUtils2.readSize(i, parcel);
          int dataPosition = parcel.dataPosition();
          if (readSize == 0) {
            iBinder = null;
            break;
          } else {
            iBinder = parcel.readStrongBinder();
            parcel.setDataPosition(readSize + dataPosition);
            continue;
          }
        case '\u0006':
          scopeArr = ParcelUtils2.readTypedArray(parcel, i, Scope.CREATOR);
          continue;
        case '\u0007':
          int readSize2 = ParcelUtils2.readSize(i, parcel);
          int dataPosition2 = parcel.dataPosition();
          if (readSize2 == 0) {
            extras = null;
            break;
          } else {
            extras = parcel.readBundle();
            parcel.setDataPosition(readSize2 + dataPosition2);
            continue;
          }
        case '\b':
          account = ParcelUtils2.readParcelable(parcel, i, Account.CREATOR);
          continue;
        case '\n':
          featureArr = ParcelUtils2.readTypedArray(parcel, i, ExpiringToken.CREATOR);
          continue;
        case '\u000b':
          featureArr2 = ParcelUtils2.readTypedArray(parcel, i, ExpiringToken.CREATOR);
          continue;
        case '\f':
          hasFlagOne = ParcelUtils2.readBoolean(i, parcel);
          continue;
        case '\r':
          extraValue = ParcelUtils2.readInt(i, parcel);
          continue;
        case '\u000e':
          hasFlagTwo = ParcelUtils2.readBoolean(i, parcel);
          continue;
        case '\u000f':
          attributionTag = ParcelUtils2.readString(i, parcel);
          continue;
        default:
          ParcelUtils2.skipField(i, parcel);
          continue;
      }
    }
    ParcelUtils2.enforceDataPosition(t, parcel);
    return new ClientSettings(version, serviceId, sessionId, str, iBinder, scopeArr, extras, account, featureArr, featureArr2, hasFlagOne, extraValue, hasFlagTwo, attributionTag);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ClientSettings[i];
  }

  public static void write(ClientSettings entity, Parcel dest, int flags) {
    int header = AppUtils.writeHeaderStart(20293, dest);
    AppUtils.writeIntField(dest, 1, entity.version);
    AppUtils.writeIntField(dest, 2, entity.serviceId);
    AppUtils.writeIntField(dest, 3, entity.sessionId);
    AppUtils.writeStringField(dest, 4, entity.packageName);
    IBinder binder = entity.binder;
    if (binder != null) {
      int sizeStart = AppUtils.writeHeaderStart(5, dest);
      dest.writeStrongBinder(binder);
      AppUtils.finishFieldHeader(sizeStart, dest);
    }
    AppUtils.writeParcelableArray(dest, 6, entity.scopes, flags);
    Bundle bundle = entity.extras;
    if (bundle != null) {
      int sizeStart2 = AppUtils.writeHeaderStart(7, dest);
      dest.writeBundle(bundle);
      AppUtils.finishFieldHeader(sizeStart2, dest);
    }
    AppUtils.writeParcelableField(dest, 8, entity.account, flags);
    AppUtils.writeParcelableArray(dest, 10, entity.features, flags);
    AppUtils.writeParcelableArray(dest, 11, entity.knownFeatures, flags);
    AppUtils.writeBooleanField(dest, 12, entity.hasFlagOne);
    AppUtils.writeIntField(dest, 13, entity.extraValue);
    AppUtils.writeBooleanField(dest, 14, entity.hasFlagTwo);
    AppUtils.writeStringField(dest, 15, entity.attributionTag);
    AppUtils.finishFieldHeader(header, dest);
  }
}
