/*
 * Single-method contract mapping one Transformable to another Transformable.
 */
package app.core;

public interface Transformer2 {
    Transformable transform(Transformable transformable);
}
