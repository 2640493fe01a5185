package app.core;

import java.io.IOException;

/**
 * Interface to asynchronously receive the outcome of a call.
 */
public interface HttpCallback {
    /**
     * Called when the call failed.
     * @param call The call that was executed.
     * @param error The {@link java.io.IOException IOException} which describes the failure.
     */
    void onFailure(CallState call, IOException error);

    /**
     * Called when a response was received.
     * @param call The call that was executed.
     * @param response The server's response.
     * @throws IOException if handling the response fails
     */
    void onResponse(CallState call, Response response) throws IOException;
}
