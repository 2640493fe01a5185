/*
 * Parcelable request that carries an IntentSender with an optional fill-in Intent and two integer
 * flag fields. writeToParcel writes them in a fixed order that IntentSenderRequestCreator reads
 * back in the same order.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public final class IntentSenderRequest implements Parcelable {
    public static final Creator<IntentSenderRequest> CREATOR = new IntentSenderRequestCreator();
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;
    public final IntentSender intentSender;

    /**
     * The third argument becomes flagsValues and the fourth becomes flagsMask. Only intentSender
     * is checked for null, so the fill-in intent may be null.
     */
    public IntentSenderRequest(IntentSender intentSender, Intent intent, int i, int i2) {
        char[] chars = new char[12];
        chars[9] = (char) (0xffffb330 ^ 0xffffb354);
        chars[3] = (char) (chars[9] ^ 1);
        chars[0] = (char) (chars[9] ^ 13);
        chars[7] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[9] ^ 10);
        chars[4] = (char) (chars[0] ^ 7);
        chars[8] = (char) (chars[7] ^ 11);
        chars[10] = (char) (chars[8] ^ 11);
        chars[6] = (char) (chars[1] ^ 61);
        chars[11] = (char) (chars[4] ^ 28);
        chars[5] = (char) (chars[8] ^ 26);
        chars[2] = (char) (chars[6] ^ 39);
        Checks.requireNonNullParam(intentSender, new String(chars).intern());
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsValues = i;
        this.flagsMask = i2;
    }

    /**
     * Returning 0 reports that the written data holds no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The field order here (sender, intent, values, mask) is the wire format, and changing it
     * breaks reading in the creator.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        char[] chars = new char[4];
        chars[2] = (char) (0xffffbae5 ^ 0xffffba96);
        chars[1] = (char) (chars[2] ^ 22);
        chars[0] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[2] ^ 7);
        Checks.requireNonNullParam(parcel, new String(chars).intern());
        parcel.writeParcelable(this.intentSender, i);
        parcel.writeParcelable(this.fillInIntent, i);
        parcel.writeInt(this.flagsValues);
        parcel.writeInt(this.flagsMask);
    }
}
