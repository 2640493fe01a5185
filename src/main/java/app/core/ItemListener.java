/*
 * Callbacks for reporting an int progress value and completion.
 */
package app.core;

public interface ItemListener {

    void onFinished();
    void onProgress(int value);
}
