/*
 * Empty final class with no fields or methods beyond the default constructor, so it carries no
 * state.
 */
package app.core;

public final class EmptyHolder12 {
}
