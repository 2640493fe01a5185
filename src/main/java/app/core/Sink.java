/*
 * Abstract one-method consumer: subclasses define what accept does with a value of type S.
 */
package app.core;

public abstract class Sink<S> {
    public abstract void accept(S input);
}
