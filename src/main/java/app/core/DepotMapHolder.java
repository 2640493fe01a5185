package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * An object-like ServiceMessage: a read-only map of String keys to ServiceMessage values, kept
 * in the order of the map it was built from.
 */
public final class DepotMapHolder extends ServiceMessage implements Map<String, ServiceMessage> {
    public static final CompanionSerializer Companion = new CompanionSerializer();

    public final Map<String, ServiceMessage> content;

    public DepotMapHolder(Map<String, ? extends ServiceMessage> content) {
        Checks.requireNonNullParam(content, "content");
        this.content = Collections.unmodifiableMap((Map<String, ServiceMessage>) content);
    }

    @Override
    public final int size() {
        return content.size();
    }

    @Override
    public final boolean isEmpty() {
        return content.isEmpty();
    }

    @Override
    public final boolean containsKey(Object key) {
        return content.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return content.containsValue(value);
    }

    @Override
    public final ServiceMessage get(Object key) {
        return content.get(key);
    }

    @Override
    public final ServiceMessage put(String key, ServiceMessage value) {
        throw new UnsupportedOperationException("DepotMapHolder is read-only");
    }

    @Override
    public final ServiceMessage remove(Object key) {
        throw new UnsupportedOperationException("DepotMapHolder is read-only");
    }

    @Override
    public final void putAll(Map<? extends String, ? extends ServiceMessage> map) {
        throw new UnsupportedOperationException("DepotMapHolder is read-only");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("DepotMapHolder is read-only");
    }

    @Override
    public final Set<String> keySet() {
        return content.keySet();
    }

    @Override
    public final Collection<ServiceMessage> values() {
        return content.values();
    }

    @Override
    public final Set<Entry<String, ServiceMessage>> entrySet() {
        return content.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        return content.equals(other);
    }

    @Override
    public final int hashCode() {
        return content.hashCode();
    }

    /** Renders the map as a JSON object, keys quoted, values by their own toString. */
    @Override
    public final String toString() {
        StringBuilder out = new StringBuilder("{");
        Iterator<Entry<String, ServiceMessage>> it = content.entrySet().iterator();
        while (it.hasNext()) {
            Entry<String, ServiceMessage> entry = it.next();
            JsonEscaper.appendQuoted(out, entry.getKey());
            out.append(':').append(entry.getValue());
            if (it.hasNext()) {
                out.append(',');
            }
        }
        return out.append('}').toString();
    }

    public static final class CompanionSerializer {
        public final kotlinx.serialization.KSerializer<DepotMapHolder> serializer() {
            return ValueMapSerializer.INSTANCE;
        }
    }
}
