/*
 * Declares three no-argument callbacks, start, stop and release, for implementers to supply.
 */
package app.core;

public interface Lifecycle {

    void start();

    void stop();

    void release();
}
