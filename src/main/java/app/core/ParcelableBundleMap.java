/*
 * Saved view state that carries a String-to-Bundle map through a Parcel along with the parent
 * state. writeToParcel writes the super state, the entry count, the keys as a string array and the
 * bundles as a typed array, all in index order. The Parcel constructor reads them back in that
 * order and pairs keys[i] with bundles[i], so any change to one layout has to be mirrored in the
 * other. CREATOR produces instances when the system unparcels.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleMap extends androidx.customview.view.AbsSavedState {
    /**
     * Unparceling entry point, assigned once in the static block.
     */
    public static final Parcelable.Creator<ParcelableBundleMap> CREATOR;
    /**
     * Filled only by the Parcel constructor.
     */
    public final SimpleMap<String, Bundle> bundleMap;

    static {
        CREATOR = new BundleMapCreator();
    }

    public ParcelableBundleMap(Parcel in, ClassLoader loader) {
        super(in, loader);
        // The count comes first so both arrays can be presized to the written length; with two
        // entries the stream holds 2, then [k0, k1], then [b0, b1].
        int size = in.readInt();
        String[] keys = new String[size];
        in.readStringArray(keys);
        Bundle[] bundles = new Bundle[size];
        in.readTypedArray(bundles, Bundle.CREATOR);
        this.bundleMap = new SimpleMap<>(size);
        // Entry i of each array forms one map entry.
        int index = 0;
        while (index < size) {
            this.bundleMap.put(keys[index], bundles[index]);
            ++index;
        }
    }

    public ParcelableBundleMap() {
        super(androidx.customview.view.AbsSavedState.EMPTY_STATE);
        throw null;
    }

    @Override
    public String toString() {
        char[] cArray1 = new char[21];
        cArray1[2] = (char) (0x2202 ^ 0x2276);
        cArray1[16] = (char) (cArray1[2] ^ 0);
        cArray1[13] = (char) (cArray1[2] ^ 0x11);
        cArray1[4] = (char) (cArray1[16] ^ 0x1a);
        cArray1[9] = (char) (cArray1[16] ^ 0x11);
        cArray1[0] = (char) (cArray1[16] ^ 0x31);
        cArray1[15] = (char) (cArray1[9] ^ 0x36);
        cArray1[14] = (char) (cArray1[9] ^ 1);
        cArray1[7] = (char) (cArray1[2] ^ 0x16);
        cArray1[11] = (char) (cArray1[14] ^ 5);
        cArray1[1] = (char) (cArray1[2] ^ 0xc);
        cArray1[12] = (char) (cArray1[15] ^ 0x25);
        cArray1[5] = (char) (cArray1[11] ^ 5);
        cArray1[17] = (char) (cArray1[14] ^ 5);
        cArray1[20] = (char) (cArray1[12] ^ 0xd);
        cArray1[19] = (char) (cArray1[0] ^ 0x20);
        cArray1[6] = (char) (cArray1[0] ^ 0x24);
        cArray1[18] = (char) (cArray1[13] ^ 0x11);
        cArray1[8] = (char) (cArray1[4] ^ 2);
        cArray1[10] = (char) (cArray1[14] ^ 0x37);
        cArray1[3] = (char) (cArray1[12] ^ 0x13);
        StringBuilder sb = new StringBuilder(new String(cArray1).intern());
        StringBuilder sb1 = sb.append(Integer.toHexString(System.identityHashCode(this)));
        char[] cArray = new char[8];
        cArray[2] = (char) (0x65e ^ 0x62a);
        cArray[7] = (char) (cArray[2] ^ 0x49);
        cArray[3] = (char) (cArray[7] ^ 0x5c);
        cArray[1] = (char) (cArray[3] ^ 0x12);
        cArray[5] = (char) (cArray[3] ^ 4);
        cArray[6] = (char) (cArray[5] ^ 0x16);
        cArray[4] = (char) (cArray[2] ^ 0);
        cArray[0] = (char) (cArray[5] ^ 0x45);
        sb1.append(new String(cArray).intern()).append(this.bundleMap);
        char[] cArray2 = new char[1];
        cArray2[0] = (char) (0x2d88 ^ 0x2df5);
        sb1.append(new String(cArray2).intern());
        return sb1.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The super state goes first because the AbsSavedState Parcel constructor reads it before
        // this class reads its own fields.
        out.writeParcelable(getSuperState(), flags);
        SimpleMap<String, Bundle> map = this.bundleMap;
        // Keys and values are copied by index from 0 to size - 1 so both arrays stay aligned.
        int size = map.size;
        out.writeInt(size);
        String[] strings = new String[size];
        Bundle[] array = new Bundle[size];
        for (int i = 0; i < size; ++i) {
            strings[i] = map.keyAt(i);
            array[i] = map.valueAt(i);
        }
        out.writeStringArray(strings);
        // Each bundle is written with flags 0, not the flags passed to this method.
        out.writeTypedArray(array, 0);
    }
}
