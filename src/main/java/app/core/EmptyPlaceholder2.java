/*
 * Declares an empty final class with no declared members; instances carry no state.
 */
package app.core;

public final class EmptyPlaceholder2 {}
