/*
 * Callback that receives an Exception when an operation fails.
 */
package app.core;

public interface ErrorCallback {
  void onError(Exception error);
}
