/*
 * A checked exception that adds nothing beyond what Exception itself provides.
 */
package app.core;

public final class SilentLoginException extends Exception {
}
