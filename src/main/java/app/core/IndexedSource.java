/*
 * Extends ValueMatcher2 with a getter for an integer index.
 */
package app.core;

public interface IndexedSource extends ValueMatcher2 {
    int getIndex();
}
