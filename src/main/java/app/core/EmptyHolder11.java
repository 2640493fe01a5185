/*
 * Final class with no members, so it holds no state.
 */
package app.core;

public final class EmptyHolder11 {
}
