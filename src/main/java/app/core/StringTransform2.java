/*
 * Single-method contract that maps one string to another string.
 */
package app.core;

public abstract interface StringTransform2 {

    /**
     * Transform.
     */
    String transform(String value);

}
