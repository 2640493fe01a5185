/*
 * Deserializes a whole collection through a mutable builder. deserialize null-checks the decoder
 * and delegates to decodeCollection. decodeCollection creates a builder with newBuilder, opens the
 * structure and hands each element to the subclass's readElement at a position shifted by the
 * builder's starting size. It then closes the structure and converts the builder with build.
 * Subclasses supply the builder type and the reading of single elements, while decodeCollection
 * fixes the call order: newBuilder, beginStructure, readElement calls, endStructure, build.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

public abstract class CollectionSerializer<Element, Collection, Builder> implements KSerializer<Collection> {
    /**
     * Reads entire collection from the decoder.
     */
    @Override
    public Collection deserialize(Decoder decoder) {
        // Assembles a fixed seven-character string by chained XOR steps and passes it with decoder
        // to the null check, so a null decoder is rejected before any decoding starts.
        char[] compressedBytes = new char[7];
        compressedBytes[2] = (char) (0xfffff168 ^ 0xfffff10b);
        compressedBytes[4] = (char) (compressedBytes[2] ^ 7);
        compressedBytes[5] = (char) (compressedBytes[2] ^ 6);
        compressedBytes[1] = (char) (compressedBytes[2] ^ 6);
        compressedBytes[3] = (char) (compressedBytes[5] ^ 0xa);
        compressedBytes[6] = (char) (compressedBytes[1] ^ 0x17);
        compressedBytes[0] = (char) (compressedBytes[6] ^ 0x16);
        Checks.requireNonNullParam(decoder, new String(compressedBytes).intern());
        // The cast to the type parameter is unchecked and erased, so a build result of an
        // unexpected type is not caught here but only where the caller uses it.
        final Collection result = (Collection) decodeCollection(decoder);
        return result;
    }

    public final Object decodeCollection(Decoder decoder) {
        // Same guard as in deserialize, repeated because decodeCollection is public and can be
        // called directly.
        char[] compressedBytes = new char[7];
        compressedBytes[6] = (char) (0xffffc74f ^ 0xffffc73d);
        compressedBytes[3] = (char) (compressedBytes[6] ^ 0x1d);
        compressedBytes[5] = (char) (compressedBytes[3] ^ 0xa);
        compressedBytes[0] = (char) (compressedBytes[6] ^ 0x16);
        compressedBytes[1] = (char) (compressedBytes[0] ^ 1);
        compressedBytes[4] = (char) (compressedBytes[5] ^ 1);
        compressedBytes[2] = (char) (compressedBytes[5] ^ 6);
        Checks.requireNonNullParam(decoder, new String(compressedBytes).intern());
        Builder builder = newBuilder();
        // Positions start at the freshly created builder's size, so elements land after anything
        // newBuilder already put in. For an empty builder the offset is 0.
        int offset = builderSize(builder);
        CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
        // In sequential mode the decoder reports the element count up front, and elements are read
        // strictly in order with checkIndex false; for example, offset 0 and size 3 give positions
        // 0, 1 and 2.
        if (compositeDecoder.decodeSequentially()) {
            int size = compositeDecoder.decodeCollectionSize(getDescriptor());
            for (int i = 0; i < size; i++) {
                readElement(compositeDecoder, offset + i, builder, false);
            }
        } else {
            // Otherwise the decoder names each element's index itself, possibly out of order or
            // with gaps, and returns -1 once no elements remain.
            while (true) {
                int index = compositeDecoder.decodeElementIndex(getDescriptor());
                if (index == -1) {
                    break;
                }
                // Passes true for checkIndex on every element decoded by index.
                readElement(compositeDecoder, index + offset, builder, true);
            }
        }
        // Must come after the last element is read and before build, closing the structure opened
        // by beginStructure on the same descriptor.
        compositeDecoder.endStructure(getDescriptor());
        return build(builder);
    }

    /**
     * Reads the element at {@code index} from the decoder into the builder.
     */
    public abstract void readElement(CompositeDecoder decoder, int index, Builder builder, boolean checkIndex);

    /**
     * Returns a new builder.
     */
    public abstract Builder newBuilder();

    /**
     * Returns current builder's size.
     */
    public abstract int builderSize(Builder builder);

    /**
     * Converts builder to a collection.
     */
    public abstract Collection build(Builder builder);

    /**
     * Converts collection to a builder.
     */
    public abstract Builder toBuilder(Collection collection);

    /**
     * Returns an iterator of [collection].
     */
    public abstract Iterator<Element> iterator(Collection collection);

    /**
     * Returns size of [collection].
     */
    public abstract int collectionSize(Collection collection);
}
