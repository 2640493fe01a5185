/*
 * A single-method supplier whose provide call returns a JsonObjectBase.
 */
package app.core;

public interface Provider4<T> {
    JsonObjectBase provide();
}
