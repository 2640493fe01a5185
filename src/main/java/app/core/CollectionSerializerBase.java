package app.core;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Collection serializer whose elements all go through one element serializer: each decoded
 * element is inserted into the builder at its index, and serialize writes the elements in
 * iteration order.
 */
public abstract class CollectionSerializerBase<Element, Collection, Builder> extends CollectionSerializer<Element, Collection, Builder> {
    public final KSerializer<Element> elementSerializer;

    public CollectionSerializerBase(KSerializer<Element> elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    /**
     * Puts the element at the given index of the builder.
     */
    public abstract void insert(int index, Builder builder, Element element);

    @Override
    public void readElement(CompositeDecoder decoder, int index, Builder builder, boolean checkIndex) {
        insert(index, builder, decoder.decodeSerializableElement(getDescriptor(), index, elementSerializer, null));
    }

    @Override
    public void serialize(Encoder encoder, Collection value) {
        int size = collectionSize(value);
        CompositeEncoder composite = encoder.beginCollection(getDescriptor(), size);
        Iterator<Element> iterator = iterator(value);
        for (int index = 0; index < size; index++) {
            composite.encodeSerializableElement(getDescriptor(), index, elementSerializer, iterator.next());
        }
        composite.endStructure(getDescriptor());
    }
}
