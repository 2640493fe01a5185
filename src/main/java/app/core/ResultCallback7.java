/*
 * Declares one callback method that receives a SelectInstance.
 */
package app.core;

public interface ResultCallback7 {
    void onResult(SelectInstance queryInfo);
}
