package app.core;

/**
 * Precomputed data an elliptic-curve point keeps under a name (window tables, validity checks),
 * created and refreshed through a SettingsFilter.
 */
public interface Settings {
}
