/*
 * Declares one check, isValid, that reports whether the implementing object is valid as a boolean.
 */
package app.core;

public interface Checkable3 {

    boolean isValid();
}
