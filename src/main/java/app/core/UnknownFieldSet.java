/*
 * Holds fields that a protocol buffer parser kept without recognizing them, as parallel arrays of
 * tags and values in arrival order. The low three bits of each tag give the wire type and the
 * remaining bits give the field number. The wire type fixes the value's class: Long for 0 and 1,
 * ByteString for 2, a nested set for group 3, and Integer for 5. addField appends while the set is
 * mutable, getSerializedSize computes and caches the encoded length, and writeTo emits the fields
 * in the same order. equals and hashCode both depend on count, tag order and values.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * A shared empty instance that is immutable, so calling addField on it throws.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet; any other value is returned as it is.
     */
    public int memoizedSize;

    public final int getSerializedSize() {
        int newTotal;
        int total;
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        total = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            // Example: tag 42 is 101010 in binary, so it has field number 5 and wire type 2, which
            // means a ByteString value.
            int fieldNumber = tag >>> 3;
            switch (tag & 0x7) {
                case 0: {
                    int fieldSize = Checks3.computeUInt64Size(fieldNumber, (Long) this.values[i]);
                    newTotal = fieldSize + total;
                    break;
                }
                case 1: {
                    ((Long) this.values[i]).longValue();
                    int fieldSize = Checks3.computeFixed64Size(fieldNumber);
                    newTotal = fieldSize + total;
                    break;
                }
                case 2: {
                    int fieldSize = Checks3.computeBytesSize(fieldNumber, (ByteString) this.values[i]);
                    newTotal = fieldSize + total;
                    break;
                }
                case 3: {
                    // A group is framed by a start and an end tag.
                    int tagsSize = Checks3.computeTagSize(fieldNumber) * 2;
                    // Recurses into the nested set, which also caches its own size.
                    newTotal = ((UnknownFieldSet) this.values[i]).getSerializedSize() + tagsSize + total;
                    break;
                }
                case 5: {
                    ((Integer) this.values[i]).intValue();
                    int fieldSize = Checks3.computeFixed32Size(fieldNumber);
                    newTotal = total + fieldSize;
                    break;
                }
                default: {
                    // Wire types 4, 6 and 7 have no stored form, so a tag with any of them fails.
                    int code = IoFailure.DEFAULT_CODE;
                    IoFailure.Detail detail = new IoFailure.Detail();
                    throw new IllegalStateException(detail);
                }
            }
            total = newTotal;
        }
        this.memoizedSize = total;
        return total;
    }

    public final void addField(int tag, Object object) {
        int n;
        // EMPTY and any set built with mutable false reject additions.
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        // Grows when full, by 8 while there are fewer than four entries and by half otherwise.
        // Example: a full array of 8 grows to 12, then to 18.
        if (this.count == this.tags.length) {
            n = this.count + (this.count < 4 ? 8 : this.count >> 1);
            this.tags = Arrays.copyOf(this.tags, n);
            this.values = Arrays.copyOf(this.values, n);
        }
        this.tags[this.count] = tag;
        this.values[this.count] = object;
        this.count = this.count + 1;
    }

    public final void writeTo(CodedWriter writer) throws IOException {
        int fieldNumber;
        int i;
        // Returns at once for an empty set.
        if (this.count == 0) {
            return;
        }

        i = 0;
        do {
            if (i >= this.count) {
                return;
            }
            int tag = this.tags[i];
            Object value = this.values[i];
            fieldNumber = tag >>> 3;
            switch (tag & 0x7) {
                case 0: {
                    writer.writeUInt64(fieldNumber, (Long) value);
                    break;
                }
                case 1: {
                    writer.writeFixed64(fieldNumber, (Long) value);
                    break;
                }
                case 2: {
                    writer.writeBytes(fieldNumber, (ByteString) value);
                    break;
                }
                case 3: {
                    // Group delimiters go straight to the underlying output. A start tag with wire
                    // type 3 comes first, then the nested fields, then an end tag with wire type 4
                    // for the same field number.
                    Checks3 output = writer.output;
                    output.writeTag(fieldNumber, 3);
                    ((UnknownFieldSet) value).writeTo(writer);
                    output.writeTag(fieldNumber, 4);
                    break;
                }
                case 5: {
                    writer.writeFixed32(fieldNumber, (Integer) value);
                    break;
                }
                default: {
                    int code = IoFailure.DEFAULT_CODE;
                    IoFailure.Detail detail = new IoFailure.Detail();
                    throw new RuntimeException(detail);
                }
            }
            ++i;
        } while (true);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Only another UnknownFieldSet can match. The counts must agree, then each tag and each
        // value in order, so the same fields in a different order are unequal.
        if (!(object instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) object;
        int count = this.count;
        if (count == unknownFieldSet.count) {
            int[] tags = this.tags;
            int[] otherTags = unknownFieldSet.tags;
            boolean tagsEqual = true;
            for (int i = 0; i < count; i++) {
                if (tags[i] != otherTags[i]) {
                    tagsEqual = false;
                    break;
                }
            }
            if (tagsEqual) {
                Object[] values = this.values;
                Object[] otherValues = unknownFieldSet.values;
                int valueCount = this.count;
                boolean valuesEqual = true;
                for (int i = 0; i < valueCount; i++) {
                    // Values are compared with their own equals and must not be null.
                    if (!values[i].equals(otherValues[i])) {
                        valuesEqual = false;
                        break;
                    }
                }
                return valuesEqual;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        // Mixes count, tags and values in the same way equals compares them, so equal sets hash
        // equally. Example: an empty set gives (527*31 + 17) * 31 + 17 = 506991.
        int hash = (527 + count) * 31;
        int[] tags = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = tagsHash * 31 + tags[i];
        }
        int combined = (hash + tagsHash) * 31;
        Object[] values = this.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = valuesHash * 31 + values[i].hashCode();
        }
        return combined + valuesHash;
    }

    /**
     * Starts mutable with room for eight fields.
     */
    public UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    /**
     * Stores the given arrays as they are, so count must not exceed their lengths. The size cache
     * starts unset.
     */
    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }
}
