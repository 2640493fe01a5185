package app.core;

import java.util.List;

/**
 * One permission result as ActivityCallbacks hands it on: the request code and the permissions
 * granted and denied for it, each in request order.
 */
public final class ListKey {
    public final int version;
    public final List<String> names;
    public final List<String> tags;

    public ListKey(int version, List<String> names, List<String> tags) {
        this.version = version;
        this.names = names;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListKey)) {
            return false;
        }
        ListKey that = (ListKey) other;
        return version == that.version && Checks.nullSafeEquals(names, that.names) && Checks.nullSafeEquals(tags, that.tags);
    }

    @Override
    public final int hashCode() {
        return (version * 31 + names.hashCode()) * 31 + tags.hashCode();
    }

    @Override
    public final String toString() {
        return "ListKey(version=" + version + ", names=" + names + ", tags=" + tags + ")";
    }
}
