/*
 * Wraps a list of depot access ids so it can travel as a navigation argument, either as a
 * Parcelable or as a Serializable. writeToParcel writes the count followed by each id as a long,
 * and CREATOR reads them back in exactly that order. Equality, hash code and text form all come
 * from the wrapped list.
 */
package de.jaldavik.sdepot.feature.deviceIdentifikation.institute;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The depot access ids handed to the device identification screens as a navigation argument.
 */
public final class DeviceIdentificationDepotAccessIds implements Parcelable, Serializable {
    public static final Parcelable.Creator<DeviceIdentificationDepotAccessIds> CREATOR = new Parcelable.Creator<DeviceIdentificationDepotAccessIds>() {
        @Override
        public DeviceIdentificationDepotAccessIds createFromParcel(Parcel parcel) {
            // The count written first sizes the list. For ids 7 and 9 the parcel holds 2, 7, 9,
            // and the loop reads 7 and then 9.
            int size = parcel.readInt();
            ArrayList<Long> ids = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                ids.add(parcel.readLong());
            }
            return new DeviceIdentificationDepotAccessIds(ids);
        }

        @Override
        public DeviceIdentificationDepotAccessIds[] newArray(int size) {
            return new DeviceIdentificationDepotAccessIds[size];
        }
    };

    private final List<Long> depotAccessIds;

    public DeviceIdentificationDepotAccessIds(List<Long> depotAccessIds) {
        // The list is kept by reference, so later changes to it show through.
        this.depotAccessIds = depotAccessIds;
    }

    public final List<Long> getDepotAccessIds() {
        return this.depotAccessIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.depotAccessIds.size());
        for (Long id : this.depotAccessIds) {
            // Unboxing throws a NullPointerException if the list holds a null id.
            out.writeLong(id.longValue());
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeviceIdentificationDepotAccessIds
                && this.depotAccessIds.equals(((DeviceIdentificationDepotAccessIds) other).depotAccessIds));
    }

    @Override
    public int hashCode() {
        return this.depotAccessIds.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceIdentificationDepotAccessIds(depotAccessIds=" + this.depotAccessIds + ")";
    }
}
