/*
 * A single-method contract that reports whether the implementing object is valid.
 */
package app.core;

public interface ValidityCheck {
    boolean isValid();
}
