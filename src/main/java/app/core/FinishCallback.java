/*
 * Single callback invoked with no arguments once some work has finished.
 */
package app.core;

public interface FinishCallback {
    void onFinished();
}
