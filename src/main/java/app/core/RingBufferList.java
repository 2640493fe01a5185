package app.core;

import java.util.AbstractList;
import java.util.List;

public abstract class RingBufferList<E> extends AbstractList<E> implements List<E>, ActionSource {

    @Override
    public final int size() {
        return ((RingBuffer) this).size;
    }

    @Override
    public final E remove(int index) {
        RingBuffer ring = (RingBuffer) this;
        int ringSize = ring.size;
        if (index < 0 || index >= ringSize) {
            char[] cArr = new char[7];
            cArr[0] = (char) (0x6dcf ^ 0x6da6);
            cArr[3] = (char) (cArr[0] ^ 12);
            cArr[4] = (char) (cArr[3] ^ 29);
            cArr[1] = (char) (cArr[0] ^ '\u0007');
            cArr[6] = (char) (cArr[3] ^ 69);
            cArr[5] = (char) (cArr[3] ^ 95);
            cArr[2] = (char) (cArr[1] ^ '\n');
            String s = new String(cArr).intern();
            char[] cArr2 = new char[8];
            cArr2[3] = (char) (0x4d38 ^ 0x4d51);
            cArr2[2] = (char) (cArr2[3] ^ 26);
            cArr2[7] = (char) (cArr2[2] ^ 83);
            cArr2[6] = (char) (cArr2[3] ^ 83);
            cArr2[0] = (char) (cArr2[3] ^ 69);
            cArr2[4] = (char) (cArr2[3] ^ 19);
            cArr2[5] = (char) (cArr2[6] ^ '_');
            cArr2[1] = (char) (cArr2[5] ^ 69);
            throw new IndexOutOfBoundsException(MiscUtils.joinFields(s, index, new String(cArr2).intern(), ringSize));
        }
        Object removedElement;
        if (index == AppUtils2.lastIndex(ring)) {
            removedElement = ring.removeLast();
        } else if (index == 0) {
            removedElement = ring.removeFirst();
        } else {
            int internalIndex = ring.physicalIndex(ring.head + index);
            Object[] tmp_e = ring.elements;
            removedElement = tmp_e[internalIndex];
            // close the gap by shifting whichever side of the removed slot is shorter
            if (index < ring.size >> 1) {
                int firstInternalIndex;
                int destinationInternalIndex;
                int srcNumberOfBefore;
                if (internalIndex >= ring.head) {
                    firstInternalIndex = ring.head;
                    destinationInternalIndex = firstInternalIndex + 1;
                    srcNumberOfBefore = internalIndex;
                } else {
                    kotlin.collections.ArraysKt.copyInto(tmp_e, tmp_e, 1, 0, internalIndex);
                    ring.elements[0] = ring.elements[ring.elements.length - 1];
                    firstInternalIndex = ring.head;
                    destinationInternalIndex = firstInternalIndex + 1;
                    srcNumberOfBefore = ring.elements.length - 1;
                }
                kotlin.collections.ArraysKt.copyInto(tmp_e, tmp_e, destinationInternalIndex, firstInternalIndex, srcNumberOfBefore);
                ring.elements[ring.head] = null;
                ring.head = ring.wrapIndex(ring.head);
            } else {
                int firstInternalIndex = ring.head;
                int lastInternalIndex = ring.physicalIndex(firstInternalIndex + AppUtils2.lastIndex(ring));
                if (internalIndex <= lastInternalIndex) {
                    kotlin.collections.ArraysKt.copyInto(tmp_e, tmp_e, internalIndex, internalIndex + 1, lastInternalIndex + 1);
                } else {
                    kotlin.collections.ArraysKt.copyInto(tmp_e, tmp_e, internalIndex, internalIndex + 1, ring.elements.length);
                    ring.elements[ring.elements.length - 1] = ring.elements[0];
                    kotlin.collections.ArraysKt.copyInto(tmp_e, tmp_e, 0, 1, lastInternalIndex + 1);
                }
                ring.elements[lastInternalIndex] = null;
            }
            ring.size = ring.size - 1;
        }
        return (E) removedElement;
    }
}
