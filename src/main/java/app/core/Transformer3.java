/*
 * Declares a single operation that maps one byte array to another byte array.
 */
package app.core;

public interface Transformer3 {

    byte[] transform(byte[] bytes);
}
