/*
 * Reads length-prefixed fields from an Android Parcel, where each field starts with an int header
 * whose upper 16 bits give the payload size, or 0xffff when a separate int size follows. readSize
 * decodes that size and every reader builds on it. enforceSize checks fixed-width fields.
 * readParcelable, readString and readTypedArray reset the position to payload start plus size
 * afterward, and skipField jumps over a payload. Callers read the header int themselves and pass
 * it in, except for readHeaderEnd, which reads its own and returns where the enclosing payload
 * ends. Failures throw ParcelReadException, whose message also reports the parcel position and
 * data size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils2 {
    /**
     * Throws unless the parcel sits exactly at index, with index appended to the message; it
     * neither reads nor moves the position.
     */
    public static void enforceDataPosition(int index, Parcel parcel) {
        if (parcel.dataPosition() == index) {
            return;
        }
        char[] cs = new char[26];
        cs[15] = (char) (0xffff81cb ^ 0xffff81af);
        cs[11] = (char) (cs[15] ^ 8);
        cs[1] = (char) (cs[11] ^ 0x1a);
        cs[0] = (char) (cs[1] ^ 0x39);
        cs[5] = (char) (cs[11] ^ 9);
        cs[7] = (char) (cs[5] ^ 1);
        cs[24] = (char) (cs[15] ^ 0);
        cs[25] = (char) (cs[5] ^ 0x58);
        cs[10] = (char) (cs[15] ^ 8);
        cs[9] = (char) (cs[15] ^ 5);
        cs[3] = (char) (cs[0] ^ 0x3d);
        cs[14] = (char) (cs[11] ^ 9);
        cs[8] = (char) (cs[24] ^ 0x44);
        cs[17] = (char) (cs[3] ^ 1);
        cs[23] = (char) (cs[1] ^ 0x18);
        cs[12] = (char) (cs[7] ^ 0xb);
        cs[4] = (char) (cs[24] ^ 0x16);
        cs[2] = (char) (cs[1] ^ 0x13);
        cs[20] = (char) (cs[8] ^ 0x45);
        cs[13] = (char) (cs[24] ^ 0x13);
        cs[22] = (char) (cs[23] ^ 0xb);
        cs[16] = (char) (cs[12] ^ 0x4f);
        cs[18] = (char) (cs[12] ^ 6);
        cs[6] = (char) (cs[16] ^ 0x41);
        cs[21] = (char) (cs[13] ^ 0x57);
        cs[19] = (char) (cs[17] ^ 9);
        throw new ParcelReadException(ViewUtils2.concatWithInt(new String(cs).intern(), index), parcel);
    }

    /**
     * Must be called with the parcel at a header; afterwards the position is the first payload
     * byte and the return value is the payload end.
     */
    public static int readHeaderEnd(Parcel parcel) {
        int header = parcel.readInt();
        int dataSize = readSize(header, parcel);
        int first = parcel.dataPosition();

        // Only the low 16 bits are compared, so any size carried in the upper half is accepted
        // here.
        if ((char) header == '\u4f45') {
            int secondPos = first + dataSize;
            // A negative or overflowing size makes the end fall below first; for example, first 12
            // and size 20 give 32, which must also not exceed dataSize().
            if (secondPos < first || secondPos > parcel.dataSize()) {
                char[] cs = new char[27];
                cs[16] = (char) (0x3e64 ^ 0x3e05);
                cs[26] = (char) (cs[16] ^ 0x5c);
                cs[6] = (char) (cs[16] ^ 4);
                cs[24] = (char) (cs[26] ^ 0x4f);
                cs[19] = (char) (cs[6] ^ 1);
                cs[2] = (char) (cs[16] ^ 0x1b);
                cs[0] = (char) (cs[26] ^ 0x6e);
                cs[9] = (char) (cs[24] ^ 0x52);
                cs[12] = (char) (cs[9] ^ 0);
                cs[17] = (char) (cs[0] ^ 0x3f);
                cs[22] = (char) (cs[0] ^ 0x27);
                cs[4] = (char) (cs[0] ^ 0x73);
                cs[20] = (char) (cs[24] ^ 0x52);
                cs[21] = (char) (cs[17] ^ 0x1f);
                cs[11] = (char) (cs[2] ^ 9);
                cs[18] = (char) (cs[6] ^ 0xc);
                cs[1] = (char) (cs[6] ^ 0xc);
                cs[13] = (char) (cs[4] ^ 0x49);
                cs[25] = (char) (cs[21] ^ 7);
                cs[3] = (char) (cs[13] ^ 0xc);
                cs[7] = (char) (cs[18] ^ 8);
                cs[10] = (char) (cs[3] ^ 0xc);
                cs[5] = (char) (cs[22] ^ 6);
                cs[14] = (char) (cs[9] ^ 0x4e);
                cs[15] = (char) (cs[3] ^ 0x13);
                cs[23] = (char) (cs[14] ^ 0xf);
                cs[8] = (char) (cs[9] ^ 0x44);
                String start = new String(cs).intern();
                char[] cs1 = new char[5];
                cs1[0] = (char) (0xffffc93d ^ 0xffffc91d);
                cs1[4] = (char) (cs1[0] ^ 0x1d);
                cs1[2] = (char) (cs1[0] ^ 0x4e);
                cs1[3] = (char) (cs1[2] ^ 0xa);
                cs1[1] = (char) (cs1[0] ^ 0x45);
                throw new ParcelReadException(start + first + new String(cs1).intern() + secondPos, parcel);
            }
            return secondPos;
        }
        // Any other low half is rejected, and the message ends with the whole header in hex.
        String hex = String.valueOf(Integer.toHexString(header));
        char[] cs = new char[30];
        cs[0] = (char) (0x1e1e ^ 0x1e5b);
        cs[20] = (char) (cs[0] ^ 0x20);
        cs[24] = (char) (cs[20] ^ 0x22);
        cs[11] = (char) (cs[20] ^ 0xf);
        cs[23] = (char) (cs[24] ^ 0x67);
        cs[16] = (char) (cs[20] ^ 0xd);
        cs[1] = (char) (cs[0] ^ 0x3d);
        cs[2] = (char) (cs[20] ^ 0x15);
        cs[5] = (char) (cs[24] ^ 0x33);
        cs[22] = (char) (cs[24] ^ 0x69);
        cs[13] = (char) (cs[2] ^ 0x13);
        cs[4] = (char) (cs[22] ^ 0x4d);
        cs[27] = (char) (cs[20] ^ 0x45);
        cs[8] = (char) (cs[0] ^ 0x65);
        cs[17] = (char) (cs[16] ^ 0xd);
        cs[19] = (char) (cs[17] ^ 1);
        cs[9] = (char) (cs[22] ^ 0x41);
        cs[28] = (char) (cs[27] ^ 0x10);
        cs[21] = (char) (cs[9] ^ 0x1d);
        cs[15] = (char) (cs[27] ^ 0);
        cs[25] = (char) (cs[22] ^ 0x41);
        cs[3] = (char) (cs[9] ^ 0xa);
        cs[18] = (char) (cs[19] ^ 5);
        cs[7] = (char) (cs[18] ^ 5);
        cs[29] = (char) (cs[7] ^ 0x1c);
        cs[26] = (char) (cs[24] ^ 0x33);
        cs[14] = (char) (cs[28] ^ 0x44);
        cs[10] = (char) (cs[26] ^ 0x16);
        cs[6] = (char) (cs[2] ^ 0x15);
        cs[12] = (char) (cs[27] ^ 0x45);
        throw new ParcelReadException(new String(cs).intern().concat(hex), parcel);
    }

    /**
     * Moves past the payload without reading it; with the 0xffff form, readSize consumes the extra
     * size int first.
     */
    public static void skipField(int header, Parcel parcel) {
        final int size = readSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Fixed-width readers require a payload of exactly desired bytes; the message reports desired,
     * then the actual size in decimal and in hex.
     */
    public static void enforceSize(Parcel parcel, int key, int desired) {
        int size = readSize(key, parcel);
        if (size != desired) {
            String hex = Integer.toHexString(size);
            char[] cs = new char[14];
            cs[2] = (char) (0xffff9ffd ^ 0xffff9f8d);
            cs[1] = (char) (cs[2] ^ 8);
            cs[12] = (char) (cs[2] ^ 0x15);
            cs[8] = (char) (cs[2] ^ 0x50);
            cs[6] = (char) (cs[12] ^ 0);
            cs[0] = (char) (cs[1] ^ 0x3d);
            cs[9] = (char) (cs[12] ^ 0x16);
            cs[10] = (char) (cs[12] ^ 0xc);
            cs[7] = (char) (cs[10] ^ 0xd);
            cs[11] = (char) (cs[1] ^ 2);
            cs[5] = (char) (cs[7] ^ 0x10);
            cs[3] = (char) (cs[8] ^ 0x45);
            cs[4] = (char) (cs[5] ^ 0x17);
            cs[13] = (char) (cs[2] ^ 0x50);
            StringBuilder builder = new StringBuilder(new String(cs).intern()).append(desired);
            char[] cs1 = new char[5];
            cs1[3] = (char) (0xffffba6f ^ 0xffffba1b);
            cs1[0] = (char) (cs1[3] ^ 0x54);
            cs1[2] = (char) (cs1[0] ^ 0x4f);
            cs1[4] = (char) (cs1[0] ^ 0);
            cs1[1] = (char) (cs1[3] ^ 0x13);
            builder.append(new String(cs1).intern()).append(size);
            char[] cs2 = new char[4];
            cs2[3] = (char) (0xffffc9f6 ^ 0xffffc98e);
            cs2[2] = (char) (cs2[3] ^ 0x48);
            cs2[1] = (char) (cs2[2] ^ 0x18);
            cs2[0] = (char) (cs2[1] ^ 8);
            builder.append(new String(cs2).intern());
            char[] cs3 = {(char) (0x6f0b ^ 0x6f22)};
            throw new ParcelReadException(ParamUtils.appendAll(builder, hex, new String(cs3).intern()), parcel);
        }
    }

    /**
     * A size of 0 returns null without calling the creator; otherwise the position is reset to
     * start plus size, so however much the creator consumes, the next field is read from the right
     * place.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int i, Parcelable.Creator<T> creator) {
        int size = readSize(i, parcel);
        i = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T t = creator.createFromParcel(parcel);
        parcel.setDataPosition(i + size);
        return t;
    }

    /**
     * Same pattern as readParcelable: an empty payload gives null, and the position ends at start
     * plus size whatever readString consumed.
     */
    public static String readString(int i, Parcel parcel) {
        int size = readSize(i, parcel);
        i = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String string = parcel.readString();
        parcel.setDataPosition(i + size);
        return string;
    }

    /**
     * The payload must be exactly 4 bytes, and any nonzero int reads as true.
     */
    public static boolean readBoolean(int i, Parcel parcel) {
        enforceSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Requires a 4-byte payload before reading the int.
     */
    public static int readInt(int i, Parcel parcel) {
        enforceSize(parcel, i, 4);
        return parcel.readInt();
    }

    public static int readSize(int header, Parcel parcel) {
        // The size sits in the header's upper half unless that half is 0xffff, then an int follows
        if ((header & ~0xffff) != -65536) {
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    /**
     * As in readParcelable, a zero size yields null; otherwise the position is forced to start
     * plus size after createTypedArray.
     */
    public static <T> T[] readTypedArray(Parcel parcel, int i, Parcelable.Creator<T> creator) {
        int size = readSize(i, parcel);
        i = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] objects = parcel.createTypedArray(creator);
        parcel.setDataPosition(i + size);
        return objects;
    }

    /**
     * Unchecked exception whose message is fixed once, at construction.
     */
    public static final class ParcelReadException extends RuntimeException {
        public ParcelReadException(String string, Parcel parcel) {
            super(describe(string, parcel));
        }

        /**
         * Position and data size are captured when the exception is built, so they show where
         * reading stopped.
         */
        private static String describe(String string, Parcel parcel) {
            int dataSize = parcel.dataSize();
            int position = parcel.dataPosition();
            char[] cs = new char[13];
            cs[11] = (char) (0x732d ^ 0x735e);
            cs[1] = (char) (cs[11] ^ 0x23);
            cs[0] = (char) (cs[11] ^ 0x53);
            cs[10] = (char) (cs[0] ^ 0x4f);
            cs[6] = (char) (cs[0] ^ 0x4c);
            cs[2] = (char) (cs[10] ^ 0xe);
            cs[5] = (char) (cs[0] ^ 0x45);
            cs[8] = (char) (cs[10] ^ 0x4f);
            cs[3] = (char) (cs[8] ^ 0x52);
            cs[7] = (char) (cs[5] ^ 0x5f);
            cs[9] = (char) (cs[10] ^ 0x1f);
            cs[12] = (char) (cs[10] ^ 0x52);
            cs[4] = (char) (cs[11] ^ 0x10);
            String positionLabel = new String(cs).intern();
            char[] cs1 = new char[6];
            cs1[5] = (char) (0xffffe9c8 ^ 0xffffe9f5);
            cs1[2] = (char) (cs1[5] ^ 0x54);
            cs1[0] = (char) (cs1[5] ^ 0x1d);
            cs1[4] = (char) (cs1[2] ^ 0xc);
            cs1[3] = (char) (cs1[0] ^ 0x5a);
            cs1[1] = (char) (cs1[0] ^ 0x53);
            return string + positionLabel + position + new String(cs1).intern() + dataSize;
        }
    }
}
