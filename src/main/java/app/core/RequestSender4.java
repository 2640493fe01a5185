/*
 * Contract for subscribing an action to a request id and for creating a request with cache
 * permission, filter source, service task and load handler.
 */
package app.core;

public interface RequestSender4 {
    void subscribe(String requestId, InvokeAction2 action);

    /**
     * The final modifiers on interface parameters bind nothing; implementations may declare the
     * parameters freely.
     */
    ChipSelectionState createRequest(final String requestId, boolean allowCache,
                                     FilterSource filterSource, final InvokeAction2 serviceTask,
                                     LoadRequestHandler fn);
}
