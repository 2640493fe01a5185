/*
 * Abstract transformer from a Throwable to Defaults2, whose subclasses implement handleError.
 */
package app.core;

public abstract class AbstractBase implements Transformer<Throwable, Defaults2> {
    public abstract void handleError(Throwable error);
}
