/*
 * Contract for a holder exposing observable buffers, filters and events, with setters for buffer,
 * filter and mode.
 */
package app.core;

public interface StreamHolder {
	
    void setBuffer(StampedValue buffer);

    ObservableValue<StampedValue> getBuffers();

    boolean isClosed();

    ObservableValue<ServiceGateway> getEvents();

    Dimensions transform(Dimensions event);

    void setMode(int mode);

    void setFilter(ResultItem filter);

    ObservableValue<ResultItem> getFilters();

}
