package app.core;

/**
 * Base of the app's function objects: carries the arity given to the constructor. It is a Kotlin
 * lambda, so getArity and the rendered toString come from kotlin.jvm.internal.Lambda.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
