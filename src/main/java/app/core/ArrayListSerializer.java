/*
 * Serializes ArrayList values by filling in the hooks of the collection serializer base class,
 * which receives the element serializer. Decoding starts from newBuilder, which yields an empty
 * ArrayList, adds each element through insert at its index and ends with build, which hands that
 * same list back. toBuilder likewise reuses an existing list as the builder instead of making a
 * new one. Encoding reads only the size and iterator of any Collection. Each hook first passes its
 * argument to Checks.requireNonNullParam together with a name string assembled by XOR steps over a
 * char array.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListSerializer<E> extends CollectionSerializerBase {
    /**
     * Wraps the element serializer's descriptor once at construction, so getDescriptor returns the
     * same wrapper on every call.
     */
    public final DescriptorWrapper descriptor;

    public ArrayListSerializer(KSerializer serializer) {
        super(serializer);
        // Each slot of the name is derived by XOR from a constant or from an earlier slot, so the
        // assignments only work in this order, since later slots read slots set before them.
        char[] cArr = new char[7];
        cArr[3] = (char) (0x56d8 ^ 0x56b5);
        cArr[4] = (char) (cArr[3] ^ 8);
        cArr[0] = (char) (cArr[4] ^ 0);
        cArr[6] = (char) (cArr[0] ^ 0x11);
        cArr[2] = (char) (cArr[0] ^ 0);
        cArr[5] = (char) (cArr[0] ^ 0xb);
        cArr[1] = (char) (cArr[0] ^ 9);
        // The element serializer is checked before its descriptor is read, so a null argument
        // fails in the check rather than inside getDescriptor.
        Checks.requireNonNullParam(serializer, new String(cArr).intern());
        this.descriptor = new DescriptorWrapper(serializer.getDescriptor());
    }

    @Override // app.core.CollectionSerializer
    public final Object newBuilder() {
        // A fresh, empty list for each call, so separate decodes never share elements.
        return new ArrayList();
    }

    @Override // app.core.CollectionSerializer
    public final int builderSize(Object builder) {
        // The cast makes a builder of any other type fail with ClassCastException before the null
        // check runs, while a null builder passes the cast and fails in the check.
        ArrayList arrayList = (ArrayList) builder;
        char[] cArr = new char[6];
        cArr[5] = (char) (0xffffcb0b ^ 0xffffcb35);
        cArr[3] = (char) (cArr[5] ^ 0x57);
        cArr[0] = (char) (cArr[5] ^ 2);
        cArr[2] = (char) (cArr[3] ^ 1);
        cArr[4] = (char) (cArr[3] ^ 0x1a);
        cArr[1] = (char) (cArr[0] ^ 0x48);
        Checks.requireNonNullParam(arrayList, new String(cArr).intern());
        return arrayList.size();
    }

    @Override // app.core.CollectionSerializer
    public final Iterator iterator(Object obj) {
        // Any Collection is accepted here, not only ArrayList, because only its iterator is used.
        Collection collection = (Collection) obj;
        char[] cArr = new char[6];
        cArr[3] = (char) (0xffffaae7 ^ 0xffffaa8e);
        cArr[4] = (char) (cArr[3] ^ 0x1a);
        cArr[5] = (char) (cArr[3] ^ 0x57);
        cArr[2] = (char) (cArr[5] ^ 0x56);
        cArr[0] = (char) (cArr[4] ^ 0x4f);
        cArr[1] = (char) (cArr[4] ^ 7);
        Checks.requireNonNullParam(collection, new String(cArr).intern());
        return collection.iterator();
    }

    @Override // app.core.CollectionSerializer
    public final int collectionSize(Object obj) {
        Collection collection = (Collection) obj;
        char[] cArr = new char[6];
        cArr[4] = (char) (0x170a ^ 0x1779);
        cArr[5] = (char) (cArr[4] ^ 0x4d);
        cArr[2] = (char) (cArr[5] ^ 0x56);
        cArr[3] = (char) (cArr[2] ^ 1);
        cArr[0] = (char) (cArr[4] ^ 0x4f);
        cArr[1] = (char) (cArr[3] ^ 0x1d);
        Checks.requireNonNullParam(collection, new String(cArr).intern());
        return collection.size();
    }

    @Override // app.core.CollectionSerializer
    public final Object build(Object obj) {
        char[] cArr = new char[6];
        cArr[5] = (char) (0xffffa8ca ^ 0xffffa8f4);
        cArr[3] = (char) (cArr[5] ^ 0x57);
        cArr[2] = (char) (cArr[5] ^ 0x56);
        cArr[1] = (char) (cArr[2] ^ 0x1c);
        cArr[4] = (char) (cArr[3] ^ 0x1a);
        cArr[0] = (char) (cArr[5] ^ 2);
        // The check rejects a null builder. The builder is already an ArrayList, so it is
        // returned as the finished list.
        Checks.requireNonNullParam(obj, new String(cArr).intern());
        return obj;
    }

    @Override // app.core.CollectionSerializer, kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override // app.core.CollectionSerializer
    public final Object toBuilder(Object obj) {
        // The given list itself becomes the builder, so later inserts change the caller's list in
        // place.
        ArrayList arrayList = (ArrayList) obj;
        char[] cArr = new char[6];
        cArr[0] = (char) (0xffffa8a4 ^ 0xffffa898);
        cArr[1] = (char) (cArr[0] ^ 0x48);
        cArr[3] = (char) (cArr[0] ^ 0x55);
        cArr[5] = (char) (cArr[0] ^ 2);
        cArr[4] = (char) (cArr[0] ^ 0x4f);
        cArr[2] = (char) (cArr[4] ^ 0x1b);
        Checks.requireNonNullParam(arrayList, new String(cArr).intern());
        return arrayList;
    }

    @Override // app.core.CollectionSerializer
    public final void insert(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        char[] cArr = new char[6];
        cArr[5] = (char) (0x5c4a ^ 0x5c74);
        cArr[4] = (char) (cArr[5] ^ 0x4d);
        cArr[2] = (char) (cArr[5] ^ 0x56);
        cArr[3] = (char) (cArr[2] ^ 1);
        cArr[1] = (char) (cArr[4] ^ 7);
        cArr[0] = (char) (cArr[2] ^ 0x54);
        Checks.requireNonNullParam(arrayList, new String(cArr).intern());
        // add(i, obj2) shifts any elements at i and after it one place right, and an index below
        // zero or above the current size throws IndexOutOfBoundsException. Inserting at indexes 0,
        // 1, 2 in turn on an empty list appends each element at the end.
        arrayList.add(i, obj2);
    }
}
