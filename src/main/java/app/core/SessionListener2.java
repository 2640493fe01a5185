/*
 * Marker interface that adds no members to RequestKey.
 */
package app.core;

public abstract interface SessionListener2 extends RequestKey {}
