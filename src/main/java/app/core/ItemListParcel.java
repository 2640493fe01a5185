/*
 * Holds a position and an optional DataPoint list, written to a Parcel as field 1 and field 2
 * inside a header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;

public final class ItemListParcel extends AbstractParcelable {

    public static final Parcelable.Creator<ItemListParcel> CREATOR = new BankCodeResponseCreator();
    public final int position;

    @Nullable
    public List<DataPoint> items;

    public ItemListParcel(@Nullable List itemList, int pos) {
        this.position = pos;
        this.items = itemList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field writes must stay between this call and finishFieldHeader, which receives the
        // position returned here.
        int headerPos = AppUtils.writeHeaderStart(20293, dest);
        AppUtils.writeIntField(dest, 1, this.position);
        AppUtils.writeParcelableList(dest, 2, this.items);
        AppUtils.finishFieldHeader(headerPos, dest);
    }
}
