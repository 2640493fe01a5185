/*
 * Single-method callback that receives one value of type T.
 */
package com.jaldavik.kernel.WebHandler;

public interface OnReturnValue<T> {

  void onValue(T value);
}
