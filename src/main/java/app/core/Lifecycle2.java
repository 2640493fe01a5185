/*
 * Declares start, pause, resume and stop callbacks for an implementing component.
 */
package app.core;

public interface Lifecycle2 {
    void start();

    void pause();

    void resume();

    void stop();
}
