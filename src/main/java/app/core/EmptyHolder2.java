/*
 * Final class with no members, holding no state and offering only the implicit constructor.
 */
package app.core;

public final class EmptyHolder2 {
}
