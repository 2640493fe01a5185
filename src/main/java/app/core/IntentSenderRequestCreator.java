/*
 * Rebuilds IntentSenderRequest objects from a Parcel by reading the sender, the fill-in intent and
 * the two flags in the order writeToParcel wrote them.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        char[] chars = new char[8];
        chars[2] = (char) (0x2e24 ^ 0x2e74);
        chars[0] = (char) (chars[2] ^ 57);
        chars[5] = (char) (chars[2] ^ 51);
        chars[1] = (char) (chars[2] ^ 62);
        chars[4] = (char) (chars[5] ^ 17);
        chars[7] = (char) (chars[5] ^ 15);
        chars[3] = (char) (chars[0] ^ 8);
        chars[6] = (char) (chars[1] ^ 11);
        Checks.requireNonNullParam(parcel, new String(chars).intern());
        Object object = IntentSenderRequest.CREATOR;
        Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // The sender must be present. The intent read next may come back null and is passed
        // through unchanged.
        Checks.checkNotNull(parcelable);
        IntentSender sender = (IntentSender) parcelable;
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        // The first int is flagsValues and the second is flagsMask, matching the constructor's
        // argument order.
        int flagsValues = parcel.readInt();
        int flagsMask = parcel.readInt();
        return new IntentSenderRequest(sender, intent, flagsValues, flagsMask);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array, so callers get IntentSenderRequest[] rather than Object[].
        return new IntentSenderRequest[i];
    }
}
