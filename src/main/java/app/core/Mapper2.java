/*
 * Declares one method that maps one Dimensions value to another.
 */
package app.core;

public interface Mapper2 {
    Dimensions transform(Dimensions dimensions);
}
