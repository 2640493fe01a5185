package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the sign-in service to a consent request (transaction 9 of SignInServiceStub): the
 * granted names (scopes) and the token they were granted under. Travels in the safe-parcel
 * layout: field 1 the string list, field 2 the string.
 */
public final class NamedList implements Parcelable {
    public static final Parcelable.Creator<NamedList> CREATOR = new Parcelable.Creator<NamedList>() {
        @Override
        public NamedList createFromParcel(Parcel parcel) {
            int end = ParcelUtils2.readHeaderEnd(parcel);
            List<String> names = null;
            String name = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char field = (char) (header & 0xffff);
                if (field == 1) {
                    int size = ParcelUtils2.readSize(header, parcel);
                    int start = parcel.dataPosition();
                    if (size != 0) {
                        names = parcel.createStringArrayList();
                        parcel.setDataPosition(start + size);
                    }
                } else if (field == 2) {
                    name = ParcelUtils2.readString(header, parcel);
                } else {
                    ParcelUtils2.skipField(header, parcel);
                }
            }
            ParcelUtils2.enforceDataPosition(end, parcel);
            return new NamedList(names, name);
        }

        @Override
        public NamedList[] newArray(int size) {
            return new NamedList[size];
        }
    };

    public final List<String> names;
    public final String name;

    public NamedList(List<String> names, String name) {
        this.names = names != null ? names : new ArrayList<String>();
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = AppUtils.writeHeaderStart(20293, parcel);
        int listStart = AppUtils.writeHeaderStart(1, parcel);
        parcel.writeStringList(names);
        AppUtils.finishFieldHeader(listStart, parcel);
        AppUtils.writeStringField(parcel, 2, name);
        AppUtils.finishFieldHeader(header, parcel);
    }
}
