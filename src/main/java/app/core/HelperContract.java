package app.core;

/**
 * Marker for the shared static helper holders such as AppUtils.
 */
public interface HelperContract {
}
