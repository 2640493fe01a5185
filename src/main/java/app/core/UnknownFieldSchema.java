/*
 * Keeps a message's unrecognised protobuf fields in an UnknownFieldSet stored on
 * GeneratedMessage.unknownFields. Each write packs the field number and wire type into one tag as
 * (number << 3) | type and appends it with its value. merge concatenates two sets, and
 * getMutableUnknownFields replaces the shared EMPTY set with a fresh one before writes. A set's
 * size is cached in memoizedSize, and makeImmutable and freeze clear the mutable flag.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSchema extends FieldSchema {

    @Override
    public final void writeVarint(int i, long j, Object obj) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        // Wire type 0 is varint; field 5 gives tag (5 << 3) | 0 = 40.
        unknownFieldSet.addField((i << 3) | 0, Long.valueOf(j));
    }

    @Override
    public final void writeBytes(Object obj, int i, ByteString byteString) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        // Wire type 2 is length-delimited; field 5 gives tag 42.
        unknownFieldSet.addField((i << 3) | 2, byteString);
    }

    // Method to write group unknown field
    @Override
    public final void writeGroup(int i, Object obj, Object obj2) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        // Wire type 3 marks a start group, and the nested set is stored as the value.
        unknownFieldSet.addField((i << 3) | 3, (UnknownFieldSet) obj2);
    }

    // Method to write 64-bit fixed unknown field
    @Override
    public final void writeFixed64(int i, long j, Object obj) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        // Wire type 1 is fixed 64-bit.
        unknownFieldSet.addField((i << 3) | 1, Long.valueOf(j));
    }

    // Method to write 32-bit fixed unknown field
    @Override
    public final void writeFixed32(Object obj, int i, int j) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        // Wire type 5 is fixed 32-bit; here the set comes first in the argument order, unlike
        // writeFixed64.
        unknownFieldSet.addField((i << 3) | 5, Integer.valueOf(j));
    }

    // Method to merge unknown fields
    @Override
    public final UnknownFieldSet merge(Object obj, Object obj2) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        UnknownFieldSet unknownFieldSet2 = (UnknownFieldSet) obj2;

        // An EMPTY second set returns the first set unchanged, as the same instance; the first set
        // is not tested, so an empty first set still yields a new copy.
        if (unknownFieldSet2.equals(UnknownFieldSet.EMPTY)) {
            return unknownFieldSet;
        } else {
            // The result size is the sum of both counts; with counts 2 and 3, the second set's
            // entries land at positions 2 to 4, after the first set's entries.
            int i = unknownFieldSet.count + unknownFieldSet2.count;
            int[] iArr = Arrays.copyOf(unknownFieldSet.tags, i);
            System.arraycopy(unknownFieldSet2.tags, 0, iArr, unknownFieldSet.count, unknownFieldSet2.count);
            Object[] objArr = Arrays.copyOf(unknownFieldSet.values, i);
            System.arraycopy(unknownFieldSet2.values, 0, objArr, unknownFieldSet.count, unknownFieldSet2.count);
            return new UnknownFieldSet(i, iArr, objArr, true);
        }
    }

    // Method to get mutable unknown fields
    @Override
    public final UnknownFieldSet getMutableUnknownFields(Object obj) {
        GeneratedMessage generatedMessage = (GeneratedMessage) obj;
        UnknownFieldSet unknownFieldSet = generatedMessage.unknownFields;
        // The comparison uses identity so the shared EMPTY instance is never written to; the fresh
        // set is stored on the message so that later calls reuse it.
        if (unknownFieldSet == UnknownFieldSet.EMPTY) {
            unknownFieldSet = new UnknownFieldSet();
            generatedMessage.unknownFields = unknownFieldSet;
        }
        return unknownFieldSet;
    }

    @Override
    public final UnknownFieldSet empty() {
        return new UnknownFieldSet();
    }

    // Method to get unknown fields
    @Override
    public final UnknownFieldSet getUnknownFields(Object obj) {
        return ((GeneratedMessage) obj).unknownFields;
    }

    // Method to assign unknown fields
    @Override
    public final void setUnknownFields(Object obj, Object obj2) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj2;
        ((GeneratedMessage) obj).unknownFields = unknownFieldSet;
    }

    // Method to compute serialized size of unknown fields
    @Override
    public final int computeSerializedSize(Object obj) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int i = unknownFieldSet.memoizedSize;
        // A value of -1 means the size has not been computed yet.
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < unknownFieldSet.count; i3++) {
            int i4 = unknownFieldSet.tags[i3] >>> 3;
            ByteString byteString = (ByteString) unknownFieldSet.values[i3];
            // Each entry is sized as a message-set item: twice the tag size of field 1, plus field
            // 2 holding the field number as uint32, plus field 3 holding the bytes; each value
            // must be a ByteString, or the cast above throws.
            i2 += (Checks3.computeTagSize(1) * 2) + Checks3.computeUInt32Size(2, i4) + Checks3.computeBytesSize(3, byteString);
        }
        unknownFieldSet.memoizedSize = i2;
        return i2;
    }

    // Method to make unknown fields immutable
    @Override
    public final void makeImmutable(Object obj) {
        ((GeneratedMessage) obj).unknownFields.mutable = false;
    }

    // Method to freeze unknown fields
    @Override
    public final UnknownFieldSet freeze(Object obj) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        unknownFieldSet.mutable = false;
        return unknownFieldSet;
    }

    // Method to assign unknown fields
    @Override
    public final void assignUnknownFields(Object obj, Object obj2) {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj2;
        ((GeneratedMessage) obj).unknownFields = unknownFieldSet;
    }

    // Method to get serialized size of unknown fields
    @Override
    public final int getSerializedSize(Object obj) {
        return ((UnknownFieldSet) obj).getSerializedSize();
    }

    // Method to write unknown fields to CodedWriter
    @Override
    public final void writeTo(Object obj, CodedWriter codedWriter) throws IOException {
        ((UnknownFieldSet) obj).writeTo(codedWriter);
    }

    // Method to write unknown fields to CodedWriter one item at a time
    @Override
    public final void writeAsFields(Object obj, CodedWriter codedWriter) throws IOException {
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        // Calling getClass on both arguments throws NullPointerException for a null set or writer
        // before anything is written.
        unknownFieldSet.getClass();
        codedWriter.getClass();

        for (int i = 0; i < unknownFieldSet.count; i++) {
            int i2 = unknownFieldSet.tags[i] >>> 3;
            Object obj2 = unknownFieldSet.values[i];
            // Entries are written in stored order, as one message-set item per entry keyed by its
            // field number.
            codedWriter.writeMessageSetItem(i2, obj2);
        }
    }

    // Method to prepare builder (no-op here)
    @Override
    public final void prepareBuilder() {
    }
}
