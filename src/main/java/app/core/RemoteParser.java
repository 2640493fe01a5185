package app.core;

/**
 * Sends one tracking event of a campaign to the remote feedback service and gives back how it went
 * (a Failure value: the status code, or the error). It suspends: the result may come later through
 * the continuation.
 */
public interface RemoteParser {
    /**
     * templateId tells the event apart (its number in the request payload); the call runs on the
     * given dispatcher.
     */
    Object parseFrame(ClientConfig cfg, int templateId, IoDispatcher dispatcher, Continuation2 continuation)
            throws java.io.IOException, WrappedException3;
}
