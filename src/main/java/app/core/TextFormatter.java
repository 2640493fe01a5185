/*
 * Declares formatting of an input string using a format and movement details.
 */
package app.core;

public interface TextFormatter {
    String format(String input, String format, MovementDetails movementDetails);
}
