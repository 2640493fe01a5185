/*
 * Declares one method, getLabel, which returns a String label.
 */
package app.core;

public interface Labeled {
    String getLabel();
}
