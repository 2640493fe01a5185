/*
 * Marker subtype of RequestKey that declares no members of its own.
 */
package app.core;

public interface Destination extends RequestKey {}
