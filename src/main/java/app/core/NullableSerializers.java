/*
 * Makes a kotlinx serializer accept null. A serializer whose descriptor is not nullable is wrapped
 * in NullableSerializer, and one that is already nullable is returned unchanged.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.NullableSerializer;

public final class NullableSerializers {
    public static final <T> KSerializer<T> asNonNullable(KSerializer<T> kSerializer) {
        char[] cArr = new char[6];
        cArr[0] = (char) (0xffffefa7 ^ 0xffffef9b);
        cArr[2] = (char) (cArr[0] ^ 0x54);
        cArr[5] = (char) (cArr[0] ^ 2);
        cArr[1] = (char) (cArr[2] ^ 0x1c);
        cArr[4] = (char) (cArr[0] ^ 0x4f);
        cArr[3] = (char) (cArr[2] ^ 1);
        // The argument is checked for null before its descriptor is read.
        Checks.requireNonNullParam(kSerializer, new String(cArr).intern());
        return !kSerializer.getDescriptor().isNullable() ? new NullableSerializer<>(kSerializer) : kSerializer;
    }
}
