/*
 * Immutable holder that carries a single ApiConnectionManager2 reference in a public final field.
 */
package app.core;

public final class ConfigWrapper {
    public final ApiConnectionManager2 config;

    public ConfigWrapper(ApiConnectionManager2 config) {
        this.config = config;
    }
}
