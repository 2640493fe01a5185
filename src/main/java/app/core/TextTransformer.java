/*
 * Declares a subtype of DatabaseCallback that adds no members of its own.
 */
package app.core;

public interface TextTransformer extends DatabaseCallback {
}
