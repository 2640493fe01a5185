/*
 * Unchecked exception with only the implicit constructor, so it carries no message or cause.
 */
package app.core;

public final class SyncException extends RuntimeException {
}
