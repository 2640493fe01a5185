/*
 * Declares a method-less generic interface with input and output type parameters.
 */
package app.core;

public interface Mapper3<I, O> {}
