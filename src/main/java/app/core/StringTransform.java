/*
 * Single-method interface mapping an input string to an output string.
 */
package app.core;

public interface StringTransform {
    String transform(String input);
}
