/*
 * Callback that receives a from/to pair of longs together with a TanMediaRequest.
 */
package app.core;

public interface RangeCallback {
    void onRange(long from, long to, TanMediaRequest next);
}
