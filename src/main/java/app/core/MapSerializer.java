package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer for Map values, decoded into a LinkedHashMap so entries keep their order.
 */
public final class MapSerializer<K, V> extends MapSerializer2<K, V, Map<K, V>, LinkedHashMap<K, V>> {
    public final DescriptorPair descriptor;

    public MapSerializer(KSerializer<K> keySerializer, KSerializer<V> valueSerializer) {
        super(keySerializer, valueSerializer);
        Checks.requireNonNullParam(keySerializer, "kSerializer");
        Checks.requireNonNullParam(valueSerializer, "vSerializer");
        this.descriptor = new DescriptorPair(keySerializer.getDescriptor(), valueSerializer.getDescriptor());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final LinkedHashMap<K, V> newBuilder() {
        return new LinkedHashMap<>();
    }

    @Override
    public final int builderSize(LinkedHashMap<K, V> builder) {
        // Each entry takes two element indices, key and value.
        return builder.size() * 2;
    }

    @Override
    public final Map<K, V> build(LinkedHashMap<K, V> builder) {
        return builder;
    }

    @Override
    public final LinkedHashMap<K, V> toBuilder(Map<K, V> map) {
        return map instanceof LinkedHashMap ? (LinkedHashMap<K, V>) map : new LinkedHashMap<>(map);
    }

    @Override
    public final Iterator<Map.Entry<? extends K, ? extends V>> iterator(Map<K, V> map) {
        return (Iterator) map.entrySet().iterator();
    }

    @Override
    public final int collectionSize(Map<K, V> map) {
        return map.size();
    }
}
