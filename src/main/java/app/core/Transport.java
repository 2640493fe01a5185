/*
 * Declares opening a session with a connect timeout and a cookie, and disconnecting.
 */
package app.core;

public interface Transport {
    Either newSession(int connectTimeout, String cookie);

    void disconnect();
}
