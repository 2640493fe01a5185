/*
 * Single-method callback that receives a RequestOptions2 value.
 */
package app.core;

public interface ResultCallback4 {
    void onResult(RequestOptions2 requestOptions2);
}
