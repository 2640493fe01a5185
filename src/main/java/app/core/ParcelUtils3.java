/*
 * Reads and validates Parcel contents. An optional Parcelable is stored as an int marker followed
 * by its data, and a Parcel is checked for unread bytes once all reading is done.
 */
package app.core;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils3 {
    public static final int NULL_FLAG;

    static {
        NULL_FLAG = 0;
        ParcelUtils3.class.getClassLoader();
    }

    /**
     * A zero marker yields null and consumes nothing further. Any other value lets the creator
     * read the object from the following data.
     */
    public static Parcelable readNullableParcelable(Parcel source, Parcelable.Creator creator) {
        if (source.readInt() != 0) {
            return (Parcelable) creator.createFromParcel(source);
        }
        return null;
    }

    /**
     * Called after all fields have been read. Any remaining bytes mean the writer and reader
     * disagree on the format, so a BadParcelableException is thrown.
     */
    public static void enforceNoRemainingData(Parcel parcel) {
        int avail = parcel.dataAvail();
        if (avail <= 0) {
            return;
        }
        char[] cs = new char[45];
        cs[26] = (char) (0xffff9340 ^ 0xffff9335);
        cs[27] = (char) (cs[26] ^ 0x18);
        cs[7] = (char) (cs[27] ^ 9);
        cs[38] = (char) (cs[7] ^ 0x44);
        cs[35] = (char) (cs[27] ^ 8);
        cs[0] = (char) (cs[26] ^ 0x25);
        cs[3] = (char) (cs[0] ^ 0x33);
        cs[23] = (char) (cs[3] ^ 0xc);
        cs[43] = (char) (cs[7] ^ 0x5e);
        cs[39] = (char) (cs[23] ^ 0x1c);
        cs[17] = (char) (cs[35] ^ 0x10);
        cs[12] = (char) (cs[35] ^ 0xb);
        cs[37] = (char) (cs[27] ^ 9);
        cs[2] = (char) (cs[23] ^ 0x1d);
        cs[16] = (char) (cs[37] ^ 2);
        cs[28] = (char) (cs[2] ^ 0x17);
        cs[5] = (char) (cs[35] ^ 9);
        cs[36] = (char) (cs[39] ^ 0x12);
        cs[32] = (char) (cs[27] ^ 0x18);
        cs[8] = (char) (cs[36] ^ 0);
        cs[9] = (char) (cs[39] ^ 7);
        cs[18] = (char) (cs[12] ^ 2);
        cs[14] = (char) (cs[3] ^ 0x17);
        cs[24] = (char) (cs[23] ^ 1);
        cs[1] = (char) (cs[32] ^ 0x14);
        cs[40] = (char) (cs[32] ^ 0x1c);
        cs[44] = (char) (cs[2] ^ 0x52);
        cs[25] = (char) (cs[7] ^ 0x17);
        cs[4] = (char) (cs[40] ^ 0xc);
        cs[13] = (char) (cs[14] ^ 0x1b);
        cs[33] = (char) (cs[37] ^ 0xa);
        cs[42] = (char) (cs[26] ^ 0x10);
        cs[34] = (char) (cs[33] ^ 0x1c);
        cs[41] = (char) (cs[1] ^ 0x1b);
        cs[10] = (char) (cs[18] ^ 0xd);
        cs[21] = (char) (cs[23] ^ 0x4f);
        cs[31] = (char) (cs[4] ^ 0x45);
        cs[15] = (char) (cs[5] ^ 0x4c);
        cs[30] = (char) (cs[4] ^ 0x49);
        cs[29] = (char) (cs[27] ^ 9);
        cs[11] = (char) (cs[3] ^ 0x43);
        cs[20] = (char) (cs[2] ^ 0xb);
        cs[22] = (char) (cs[17] ^ 0x16);
        cs[19] = (char) (cs[34] ^ 0x1e);
        cs[6] = (char) (cs[43] ^ 0x1a);
        // The exception message ends with the count of unread bytes.
        String s = TextConcat.join(new String(cs).intern(), avail);
        throw new BadParcelableException(s);
    }
}
