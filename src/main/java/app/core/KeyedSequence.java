package app.core;

/**
 * Marker subtype of RequestKey with no members of its own.
 */
public interface KeyedSequence extends RequestKey {
}
