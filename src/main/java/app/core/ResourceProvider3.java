package app.core;

/**
 * Gives the app's strings by resource id.
 */
public interface ResourceProvider3 {
    boolean isEnabled();

    String getString(int i);
}
