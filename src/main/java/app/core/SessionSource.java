/*
 * Sends numbered requests with string data, returning Either, and supports close.
 */
package app.core;

public interface SessionSource {
    Either request(int requestId, String data);

    void close();
}
