package app.core;

/**
 * An immutable pair of a name and a flag. name is stored as given, including null.
 */
public final class NamedFlag {
    public final boolean enabled;
    public final String name;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
