/*
 * Single-method interface that receives one string value and returns nothing.
 */
package app.core;

public interface Callback {
   void accept(String value);
}
