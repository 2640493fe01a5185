package app.core;

/**
 * Produces a point's precomputed data from what is stored so far (null when nothing is): it
 * returns the stored object when that is still good, or a new one that replaces it.
 */
public interface SettingsFilter {
    Settings filter(Settings existing);
}
