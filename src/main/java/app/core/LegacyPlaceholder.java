/*
 * Deprecated subclass of PlaceholderBase that declares no members of its own.
 */
package app.core;

@Deprecated
public final class LegacyPlaceholder extends PlaceholderBase {
}
