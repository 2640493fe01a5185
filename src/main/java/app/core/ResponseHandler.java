/*
 * Callback contract that acts on a StatusRecord with a ConfigProvider and a
 * DepotAccessResultHandler.
 */
package app.core;

public interface ResponseHandler {
    void handle(StatusRecord data, ConfigProvider config, DepotAccessResultHandler handler);
}
