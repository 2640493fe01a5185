/*
 * Immutable record whose equality and hash code cover all three fields.
 */
package app.core;

import java.util.Objects;

/**
 * The latest protocol session of one category: its name, when it was recorded and its style.
 */
public final class SessionEntry {
    public final String name;
    public final long timestamp;
    public final DialogStyle value;

    public SessionEntry(String name, long timestamp, DialogStyle value) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionEntry)) {
            return false;
        }
        SessionEntry that = (SessionEntry) other;
        // name goes through Objects.equals, so two null names match. The timestamp must match
        // exactly, and value is compared by reference.
        return Objects.equals(name, that.name) && timestamp == that.timestamp && value == that.value;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal entries get the same hash.
        return Objects.hash(name, timestamp, value);
    }
}
