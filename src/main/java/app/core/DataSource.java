package app.core;

/**
 * Reads stored numbers by key.
 */
public interface DataSource {
    long getLong(String key);
}
