/*
 * Generic single-method callback that receives one result of type ResultT.
 */
package app.core;

public interface ResultCallback13<ResultT> {
    void onResult(ResultT result);
}
