/*
 * Single-method callback that receives a Report with its ConfigProvider and a
 * DepotAccessResultHandler.
 */
package app.core;

public interface ResponseHandler {
    void handle(Report data, ConfigProvider config, DepotAccessResultHandler handler);
}
