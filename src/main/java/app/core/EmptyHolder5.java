/*
 * A final class with no members, so it carries no state.
 */
package app.core;

public final class EmptyHolder5 {
}
