/*
 * A SourceScope subtype that declares no members of its own.
 */
package app.core;

public interface ReadableSource extends SourceScope {
}
