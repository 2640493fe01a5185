/*
 * Ordered header names and values kept flat in one list, each name at an even index with its value
 * right after; the Builder edits its own list and build copies it again, so later builder edits
 * never reach a built set.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The header fields of a request or response in their order; names compare case-insensitively.
 */
public final class HeaderSet {
    public final List<String> namesAndValues;

    public HeaderSet(List<String> namesAndValues) {
        // The copy wrapped as unmodifiable keeps the set fixed even if the caller later changes
        // its list.
        this.namesAndValues = Collections.unmodifiableList(new ArrayList<>(namesAndValues));
    }

    public int size() {
        return namesAndValues.size() / 2;
    }

    public String name(int index) {
        return namesAndValues.get(index * 2);
    }

    public String value(int index) {
        return namesAndValues.get(index * 2 + 1);
    }

    /**
     * The last value of the named header, or null.
     */
    public String get(String name) {
        // Scanning from the last pair backward makes a repeated header return its latest value.
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    public List<String> values(String name) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            if (name.equalsIgnoreCase(name(i))) {
                result.add(value(i));
            }
        }
        return result;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.namesAndValues.addAll(namesAndValues);
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            text.append(name(i)).append(": ").append(value(i)).append('\n');
        }
        return text.toString();
    }

    public static final class Builder {
        public final List<String> namesAndValues = new ArrayList<>();

        public Builder add(String name, String value) {
            namesAndValues.add(name);
            // Only the value is trimmed here; a name passed to add keeps its spaces, while addLine
            // trims the name itself.
            namesAndValues.add(value.trim());
            return this;
        }

        /**
         * Adds a "name: value" line.
         */
        public Builder addLine(String line) {
            int colon = line.indexOf(':');
            if (colon == -1) {
                throw new IllegalArgumentException("Unexpected header: " + line);
            }
            // The split is at the first colon, so "Host: a:80" gives name "Host" and value "a:80"
            // after trimming.
            return add(line.substring(0, colon).trim(), line.substring(colon + 1));
        }

        public Builder set(String name, String value) {
            removeAll(name);
            return add(name, value);
        }

        public Builder removeAll(String name) {
            // Walking backward lets pairs be removed without shifting the indexes still to visit;
            // the value at i + 1 goes first so index i still points at the name.
            for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
                if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                    namesAndValues.remove(i + 1);
                    namesAndValues.remove(i);
                }
            }
            return this;
        }

        public HeaderSet build() {
            return new HeaderSet(namesAndValues);
        }
    }
}
