package app.core;

import java.util.Map;

/**
 * A map that answers keys it lacks with a default value (see MapUtils.getOrThrow).
 */
public interface MapWithDefault<K, V> extends Map<K, V> {

    V defaultValue();
}
