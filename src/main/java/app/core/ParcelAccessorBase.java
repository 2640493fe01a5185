package app.core;

import android.os.Parcelable;

import java.lang.reflect.Method;

/**
 * A versioned parcel: values written and read by field key, with the reflective read and write
 * methods and parcelizer classes it has looked up kept in caches shared with its sub-parcels.
 */
public abstract class ParcelAccessorBase {
    public final MutableArrayMap<String, Method> methodCache;
    public final MutableArrayMap<String, Method> writeMethodCache;
    public final MutableArrayMap<String, Class> classCache;

    public ParcelAccessorBase(MutableArrayMap<String, Method> methodCache, MutableArrayMap<String, Method> writeMethodCache,
                              MutableArrayMap<String, Class> classCache) {
        this.methodCache = methodCache;
        this.writeMethodCache = writeMethodCache;
        this.classCache = classCache;
    }

    public abstract ParcelAccessorBase createSubAccessor();

    public abstract boolean skipToField(int key);

    public abstract void writeField(int key);

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    public abstract void writeBoolean(boolean value);

    public abstract void writeByteArray(byte[] value);

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeInt(int value);

    public abstract void writeParcelable(Parcelable value);

    public abstract void writeString(String value);
}
