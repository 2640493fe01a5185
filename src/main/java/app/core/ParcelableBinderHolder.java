/*
 * Parcelable answer that holds a version, an account-accessor binder, a connection result and two
 * flags, stored as safe-parcel fields 1 to 5. The CREATOR reads the fields in any order until the
 * object's end position and leaves defaults for absent ones. The connection result goes into the
 * parcel as a StatusResult2 and comes back out as a ConnectionResult, so field ids and conversions
 * on both sides must stay in step.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The answer to an account resolution: the binder of the account accessor and the connection
 * result, with the two flags that came with it. Fields 1 to 5 in safe-parcel layout.
 */
public final class ParcelableBinderHolder extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableBinderHolder> CREATOR = new Parcelable.Creator<ParcelableBinderHolder>() {
        @Override
        public ParcelableBinderHolder createFromParcel(Parcel parcel) {
            // Reads the object header and returns the absolute position where this object's data
            // ends. The loop below stops at that position.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Defaults for fields the writer left out: 0, null and false.
            int version = 0;
            IBinder binder = null;
            StatusResult2 info = null;
            boolean saveDefaultAccount = false;
            boolean fromCrossClientAuth = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        binder = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 3:
                        info = (StatusResult2) SafeParcelReader.createParcelable(parcel, header, StatusResult2.CREATOR);
                        break;
                    case 4:
                        saveDefaultAccount = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 5:
                        fromCrossClientAuth = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        // Fields with ids outside 1 to 5 are skipped by their length, so a parcel
                        // that carries extra fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if the fields did not end exactly at the position given by the header.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // Field 3 carries only a status code and a pending intent, so the ConnectionResult is
            // rebuilt from those two values; an absent field stays null.
            ConnectionResult result = info == null ? null : new ConnectionResult(info.statusCode, info.pendingIntent);
            return new ParcelableBinderHolder(version, binder, result, saveDefaultAccount, fromCrossClientAuth);
        }

        @Override
        public ParcelableBinderHolder[] newArray(int size) {
            return new ParcelableBinderHolder[size];
        }
    };

    public final int version;
    public final IBinder binder;
    public final ConnectionResult info;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ParcelableBinderHolder(int version, IBinder binder, ConnectionResult info, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.version = version;
        this.binder = binder;
        this.info = info;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // The final false means a null binder writes no field at all, and the reader then keeps
        // its null default.
        SafeParcelWriter.writeIBinder(parcel, 2, binder, false);
        // Mirrors the reader: only the status code and the pending intent of the connection result
        // are written.
        StatusResult2 result = info == null ? null : new StatusResult2(info.statusCode, info.pendingIntent);
        SafeParcelWriter.writeParcelable(parcel, 3, result, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 4, saveDefaultAccount);
        SafeParcelWriter.writeBoolean(parcel, 5, fromCrossClientAuth);
        // Fills in the total size of the fields written since beginObjectHeader, which
        // validateObjectHeader later uses to find the end.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
