/*
 * Adds a validity check to a type that is both a RequestKey and a Mapper2.
 */
package app.core;

public interface Validatable extends RequestKey, Mapper2 {
    boolean isValid();
}
