/*
 * Exposes a title, a numeric code, a message and a detail text.
 */
package app.core;

public interface LabelSource {
    CharSequence title();

    int code();

    CharSequence message();

    CharSequence detail();
}
