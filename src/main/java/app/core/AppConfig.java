package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

/**
 * The app's hold on the dependency container: starts and restarts it, runs blocks once it is
 * ready, and reaches its properties and instances.
 */
public interface AppConfig extends KoinHost {
    void restart(DepotApplication application);

    /** Runs block after each restart; the handle ends the subscription. */
    ChipSelectionState whenReady(ResultTask<Defaults2> block);

    /** The container property named params, or call when it is not set. */
    Object resolve(RequestKey call, String params);

    ContainerHolder getEngine();

    /** Sets the container property eventName to handler. */
    void track(Object handler, String eventName);

    /** Removes the container property message. */
    void logInfo(String message);

    default ContainerHolder getContainer() {
        return getEngine();
    }

    default ContainerHolder getScope() {
        return getEngine();
    }
}
