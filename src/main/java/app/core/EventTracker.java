/*
 * Declares six argument-free tracking methods, and each implementation decides what each one
 * records.
 */
package app.core;

public interface EventTracker {
    void trackMappedEntry();

    void trackDefaultEntry();

    void trackEntryWithAlt();

    void trackEntryWithOrdinal();

    void trackEntryWithExtra();

    void trackEntryWithSuffix();
}
