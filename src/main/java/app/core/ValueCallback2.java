/*
 * A callback that receives one String value on each call to onValue.
 */
package app.core;

public interface ValueCallback2 {
    void onValue(String value);
}
