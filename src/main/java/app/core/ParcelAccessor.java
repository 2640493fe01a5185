/*
 * Reads and writes a Parcel as a sequence of keyed fields, each framed by a length int and a key
 * int. Writers call writeField before a field's values; it back-fills the previous field's length
 * and leaves a placeholder for the new one. Readers call skipToField to move to a key, then the
 * typed reads consume that field's values in the order they were written. Sub-accessors share the
 * parcel and the base class caches and stop at the end of the enclosing field.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelAccessor extends ParcelAccessorBase {
    /**
     * Each sub-accessor extends this, so nesting builds up a longer prefix.
     */
    public final String prefix;
    /**
     * Maps each written key to the offset of its length placeholder; writing the same key again
     * replaces the offset.
     */
    public final SparseIntArray positions = new SparseIntArray();
    public final Parcel parcel;
    /**
     * Key of the field being written, or -1 before the first writeField, in which case
     * writeFieldLength does nothing.
     */
    public int markedPosition = -1;
    public final int endPosition;
    /**
     * Offset of the next field header to read; skipToField advances it by each field's length.
     */
    public int readPosition;
    public final int startPosition;
    /**
     * Key of the header last read by skipToField, or -1 before any header has been read.
     */
    public int currentKey = -1;

    /**
     * Covers the parcel from its current position to its end, with an empty prefix and new empty
     * caches.
     */
    public ParcelAccessor(Parcel input) {
        this(input, input.dataPosition(), input.dataSize(), "",
                new MutableArrayMap<String, Method>(), new MutableArrayMap<String, Method>(), new MutableArrayMap<String, Class>());
    }

    public ParcelAccessor(Parcel p, int mark, int end, String str, MutableArrayMap<String, Method> set1,
                          MutableArrayMap<String, Method> set2, MutableArrayMap<String, Class> map) {
        super(set1, set2, map);
        parcel = p;
        startPosition = mark;
        endPosition = end;
        readPosition = mark;
        prefix = str;
    }

    @Override
    public final ParcelAccessor createSubAccessor() {
        Parcel parcel = this.parcel;
        int readerIndex = parcel.dataPosition();

        int readPosition = this.readPosition;
        int endPosition = readPosition == this.startPosition ? this.endPosition : readPosition;

        char[] chars = new char[2];
        chars[1] = (char) (0x4b6b ^ 0x4b4b);
        chars[0] = (char) (chars[1] ^ 0);
        String str = new String(chars).intern();

        ParcelAccessor sub = new ParcelAccessor(
                parcel, readerIndex, endPosition, HashUtils.appendPair(new StringBuilder(), this.prefix, str),
                this.methodCache, this.writeMethodCache, this.classCache);
        return sub;
    }

    @Override
    public final boolean readBoolean() {
        // Any non-zero int reads as true; writeBoolean stores 1 or 0.
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        Parcel parcel = this.parcel;

        // Pairs with writeByteArray: first an explicit length, where a negative value means null,
        // then Parcel's own array encoding.
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        }

        byte[] buffer = new byte[size];
        // Parcel.readByteArray reads its own length as well and expects it to match the buffer
        // size.
        parcel.readByteArray(buffer);
        return buffer;
    }

    @Override
    public final CharSequence readCharSequence() {
        Parcel parcel = this.parcel;

        CharSequence result = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        return result;
    }

    /**
     * Returns true once currentKey equals key, leaving the parcel just after that field's key int
     * so the next read gets its first value. Keys are compared as decimal strings, so fields have
     * to be written in that order. For example, 10 sorts before 9, and a request for 10 while
     * positioned at 9 returns false without scanning further. Reaching the end returns whether the
     * last header read matches.
     */
    @Override
    public final boolean skipToField(int key) {
        // Walks the length-prefixed fields until the requested key is found
        while (true) {
            int position = readPosition;
            int end = endPosition;

            if (position >= end) {
                return currentKey == key;
            }

            if (currentKey == key) {
                return true;
            }

            String strCurrent = String.valueOf(currentKey);
            String strTarget = String.valueOf(key);
            int comparison = strCurrent.compareTo(strTarget);

            // The current key is already past the target in string order, so the target cannot
            // come later.
            if (comparison > 0) {
                return false;
            }

            int savedOffset = this.readPosition;
            Parcel p = this.parcel;
            // Seeks to the stored header offset, because earlier typed reads may have moved the
            // parcel.
            p.setDataPosition(savedOffset);
            int size = p.readInt();
            currentKey = p.readInt();
            // The stored length counts both header ints, so this lands on the next header.
            readPosition += size;
        }
    }

    @Override
    public final int readInt() {
        Parcel parcel = this.parcel;

        int result = parcel.readInt();
        return result;
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        Parcel parcel = this.parcel;

        Class<ParcelAccessor> clazz = ParcelAccessor.class;
        ClassLoader loader = clazz.getClassLoader();

        // Resolves the stored Parcelable class with this class's loader.
        Object result = parcel.readParcelable(loader);
        return (T) result;
    }

    @Override
    public final String readString() {
        Parcel parcel = this.parcel;

        String result = parcel.readString();
        return result;
    }

    @Override
    public final void writeField(int key) {
        // Closes the previous field before opening this one.
        writeFieldLength();

        markedPosition = key;
        positions.put(key, this.parcel.dataPosition());

        // Placeholder length, overwritten by writeFieldLength once the field's data has been
        // written.
        writeInt(0);
        writeInt(key);
    }

    @Override
    public final void writeBoolean(boolean val) {
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] data) {
        Parcel parcel = this.parcel;

        // -1 marks null, which readByteArray detects with its negative check.
        // Parcel.writeByteArray adds its own length, so a non-null array carries two length ints.
        if (data == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(data.length);
            parcel.writeByteArray(data);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence input) {
        Parcel parcel = this.parcel;

        TextUtils.writeToParcel(input, parcel, 0);
    }

    @Override
    public final void writeInt(int val) {
        Parcel parcel = this.parcel;

        parcel.writeInt(val);
    }

    @Override
    public final void writeParcelable(Parcelable output) {
        Parcel parcel = this.parcel;

        parcel.writeParcelable(output, 0);
    }

    @Override
    public final void writeString(String str) {
        Parcel parcel = this.parcel;

        parcel.writeString(str);
    }

    // Back-fills the length of the field started by the last writeField call
    public final void writeFieldLength() {
        // The last field is closed only when this runs after its data, either through the next
        // writeField or by a direct call.
        int fieldId = markedPosition;
        if (fieldId >= 0) {
            int offset = positions.get(fieldId);
            Parcel parcel = this.parcel;

            int currentPos = parcel.dataPosition();
            parcel.setDataPosition(offset);

            // The length runs from the placeholder to the current position, covering both header
            // ints and the data. Example: a placeholder at 100 and one int of data leave the
            // position at 112, so the length is 12.
            int size = currentPos - offset;
            parcel.writeInt(size);

            // Restores the write position so later writes continue after the data.
            parcel.setDataPosition(currentPos);
        }
    }
}
