/*
 * Callback receiving a String value together with an untyped List of items.
 */
package app.core;

import java.util.List;

public interface ListCallback {
  void onResult(String value, List items);
}
