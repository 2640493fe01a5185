/*
 * Callback contract that hands one TanMediaEntry event to its receiver.
 */
package app.core;

public interface EventSink {
    void dispatch(TanMediaEntry event);
}
