/*
 * An empty final class with no members, so it cannot be extended.
 */
package app.monitor;

public final class NoOpHolder {}
