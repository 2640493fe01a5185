/*
 * Empty final subclass of SelectionTracker.KeyProvider over Object; it adds no members.
 */
package app.core;

public final class PlaceholderResult extends SelectionTracker.KeyProvider<Object> {
}
