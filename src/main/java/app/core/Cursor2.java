/*
 * A generic cursor that yields items through next and resolves against an emit-all continuation.
 */
package app.core;

public interface Cursor2<T> {
    T next();

    Object resolve(EmitAllContinuation continuation);
}
