package app.core;

/**
 * Another name of Kotlin's FunctionAdapter: an object that stands for a function, compared by it.
 */
public interface FunctionHolder extends kotlin.jvm.internal.FunctionAdapter {
}
