/*
 * Encodes a group of elements under tag 49 with a definite length, and caches the total encoded
 * length of the contents once it is known. Both encodedLength and writeTo depend on that total,
 * and a cachedSize below zero marks it as not yet computed. resolve returns this group when
 * sortedItems is already set and otherwise defers to the parent.
 */
package app.core;

import java.io.IOException;

public final class SizedMessageGroup extends TypeList2 {
    public int cachedSize;

    public final int computeSerializedSize() throws IOException {
        // Both constructors start at -1, so the sum is computed once and then reused. For example,
        // elements of 5, 7 and 3 bytes give 15.
        if (this.cachedSize < 0) {
            int i = 0;
            for (ResultSource item : this.items) {
                i += item.toPrimitive().resolve().encodedLength(true);
            }
            this.cachedSize = i;
        }
        return this.cachedSize;
    }

    @Override
    public final ProtoValue resolve() {
        return this.sortedItems != null ? this : super.resolve();
    }

    @Override
    public final ProtoValue unwrap() {
        return this;
    }

    @Override
    public final void writeTo(ByteWriter out, boolean z) throws IOException {
        out.writeIdentifier(49, z);
        ResolvedVisitor writer = out.derWriter();
        ResultSource[] elements = this.items;
        int length = elements.length;
        // When the size is already cached, or there are more than 16 elements, the length comes
        // from computeSerializedSize. Each element is then resolved again while writing instead of
        // being kept in an array.
        if (this.cachedSize >= 0 || length > 16) {
            out.writeLength(computeSerializedSize());
            for (ResultSource element : elements) {
                element.toPrimitive().resolve().writeTo(writer, true);
            }
            return;
        }
        // small groups keep the resolved values so they are only resolved once
        ProtoValue[] values = new ProtoValue[length];
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            ProtoValue resolve = elements[i2].toPrimitive().resolve();
            values[i2] = resolve;
            i += resolve.encodedLength(true);
        }
        // Storing the sum here lets a later encodedLength or writeTo reuse it without another
        // pass.
        this.cachedSize = i;
        out.writeLength(i);
        int length2 = values.length;
        int i3 = 0;
        while (i3 < length2) {
            values[i3].writeTo(writer, true);
            i3++;
        }
    }

    @Override
    public final int encodedLength(boolean z) throws IOException {
        // Adds the header bytes needed for the content length, passing the flag through unchanged.
        return ByteWriter.lengthWithHeader(computeSerializedSize(), z);
    }

    public SizedMessageGroup() {
        this.cachedSize = -1;
    }

    public SizedMessageGroup(ResultSource[] elements) {
        super(true, elements);
        this.cachedSize = -1;
    }
}
