/*
 * Declares a ValueMatcher2 subtype that also exposes an integer index.
 */
package app.core;

public interface Versioned extends ValueMatcher2 {

  int getIndex();
}
