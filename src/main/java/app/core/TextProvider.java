/*
 * Supplies a CharSequence on demand. It has one abstract method, so a lambda fits.
 */
package app.core;

public interface TextProvider {
    CharSequence getText();
}
