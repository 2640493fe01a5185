/*
 * Callback interface with a single no-argument, no-result run method.
 */
package app.core;

public interface Action2 {
  void run();
}
