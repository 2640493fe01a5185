/*
 * Single-method lookup by index and key that returns an Either.
 */
package app.core;

public interface ValueLookup {
    Either lookup(int index, String key);
}
