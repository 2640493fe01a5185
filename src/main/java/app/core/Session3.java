/*
 * Declares a start and finish pair of calls for a session.
 */
package app.core;

public interface Session3 {
    void start();

    void finish();
}
