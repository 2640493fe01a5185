/*
 * Single-method callback that receives one String result through onResult.
 */
package app.core;

public interface ResultListener {
    void onResult(String str);
}
