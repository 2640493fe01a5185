/*
 * An empty abstract base type that declares no state or behavior.
 */
package app.core;

public abstract class PlaceholderBase {
}
