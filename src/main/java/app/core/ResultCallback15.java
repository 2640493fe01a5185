/*
 * Tagged2 callback that receives a raw List result together with a LogoutStepAction.
 */
package app.core;

import java.util.List;

public interface ResultCallback15 extends Tagged2 {
    void deliver(List result, LogoutStepAction action);
}
