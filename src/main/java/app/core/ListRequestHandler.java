package app.core;

import java.util.List;

/**
 * Hands out the current session listener and builds the surface callbacks for a list of items
 * with a completion callback.
 */
public interface ListRequestHandler {
    SessionListener3 currentState();

    SurfaceCallbacks request(List list, ResultTask<Defaults2> callback);
}
