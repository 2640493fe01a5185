/*
 * Platform factory that rebuilds ComponentState objects from a parcel and creates arrays of that
 * type. ComponentState exposes an instance of this class as its CREATOR field.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class Creator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        char[] chars = new char[8];
        chars[5] = (char) (0xffffbb98 ^ 0xffffbbfb);
        chars[4] = (char) (chars[5] ^ 0x11);
        chars[0] = (char) (chars[5] ^ 0xa);
        chars[7] = (char) (chars[4] ^ 0x1e);
        chars[3] = (char) (chars[7] ^ 0xd);
        chars[1] = (char) (chars[7] ^ 2);
        chars[6] = (char) (chars[7] ^ 9);
        chars[2] = (char) (chars[3] ^ 0x31);
        // Rejects a null parcel before the ComponentState constructor starts reading from it.
        Checks.requireNonNullParam(parcel, new String(chars).intern());
        return new ComponentState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed ComponentState, even though the signature only promises Object[].
        return new ComponentState[size];
    }
}
