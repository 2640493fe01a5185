package app.core;

/**
 * A custom transformation applied to a loaded image. Its description names it in the text form of
 * the request it belongs to.
 */
public interface Formatter {
    String describe();
}
