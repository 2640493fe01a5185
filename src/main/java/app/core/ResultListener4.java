package app.core;

/**
 * The destination resolved from the scope for a WidgetSpec: a RequestKey naming the screen, its
 * layout index and the state holder behind it. Destinations that also take later text specs
 * themselves implement SpecResolver as well.
 */
public interface ResultListener4 extends RequestKey {
}
