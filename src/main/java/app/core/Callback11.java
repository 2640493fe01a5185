/*
 * Single-method callback that hands one result of type O to its receiver.
 */
package app.core;

public interface Callback11<O> {
    void onResult(O param);
}
