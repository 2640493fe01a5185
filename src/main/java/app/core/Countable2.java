/*
 * Interface exposing a single count method that returns an int.
 */
package app.core;

public interface Countable2 {
  int count();
}
