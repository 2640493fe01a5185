/*
 * Joins Map and Starter and adds build, which returns an Object.
 */
package app.core;

import java.util.Map;

public interface ResultMap<K, V> extends Map<K, V>, Starter {
   Object build();
}
