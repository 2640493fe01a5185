/*
 * Marks a subtype of Interceptor that adds no members of its own.
 */
package app.core;

public interface ContextMarker extends Interceptor {}
