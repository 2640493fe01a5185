package app.core;

/**
 * One bank of the bank directory: bank code (group), bank name (artifact), place (version), the
 * kernel's bank key, the three codes it is found by (scope, platform, label) and its list name.
 */
public final class Coordinate {
    public final String group;
    public final String artifact;
    public final String version;
    public final String key;
    public final String scope;
    public final String platform;
    public final String label;
    public final String name;

    public Coordinate(String group, String artifact, String version, String key, String scope, String platform, String label, String name) {
        this.group = group;
        this.artifact = artifact;
        this.version = version;
        this.key = key;
        this.scope = scope;
        this.platform = platform;
        this.label = label;
        this.name = name;
    }
}
