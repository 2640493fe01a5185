/*
 * Contract for a transport that connects, optionally forced, and reports its connection state.
 */
package app.core;

public interface Transport2 {
    ChipSelectionState connect(ResultTask result, boolean force);

    boolean isConnected();
}
