/*
 * Wraps a raw HashMap of strings. withPrefix returns a new map with the prefix prepended to every
 * key, and toString formats the entries through MessageFormatter.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class StringMapHolder {
    public final HashMap entries = new HashMap();

    public final HashMap withPrefix(String prefix) {
        HashMap result = new HashMap();

        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            // String.valueOf turns a null key into the text "null", so a null key becomes prefix
            // plus "null" instead of failing inside concat.
            String key = String.valueOf((String) entry.getKey());
            String value = (String) entry.getValue();
            result.put(prefix.concat(key), value);
        }

        return result;
    }

    @Override
    public final String toString() {
        return MessageFormatter.formatMap(entries);
    }
}
