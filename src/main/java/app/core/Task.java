/*
 * Contract for a unit of work, run by calling execute, which takes no input and returns nothing.
 */
package app.core;

import android.annotation.TargetApi;

@TargetApi(12)
public interface Task {
    void execute();
}
