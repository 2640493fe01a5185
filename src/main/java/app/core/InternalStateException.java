/*
 * Unchecked exception type with no members of its own beyond RuntimeException.
 */
package app.core;

public final class InternalStateException extends RuntimeException {
}
