/*
 * Marker interface: an event source is a request key with no members of its own.
 */
package app.core;

public interface EventSource extends RequestKey {
}
