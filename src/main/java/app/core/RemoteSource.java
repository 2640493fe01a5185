/*
 * Declares a named, tagged source with ready, active and closed flags. It can open a session, send
 * a request that completes through a continuation, and load either a Throwable or a list of
 * RequestConfig2.
 */
package app.core;

import java.util.List;

public interface RemoteSource {

    String getTag();

    boolean isReady();

    boolean isActive();

    boolean isClosed();

    ToggleSetting getConfig();

    StringTriple getDispatcher();

    String getName();

    ChipSelectionState createSession(Observer sourceLabelProvider);

    Object sendRequest(
        String path,
        List<String> tagName,
        List<String> outgoingParameters,
        DialogStyle method,
        Continuation2<? super Defaults2> continuation
    );

    Either<Throwable, List<RequestConfig2>> loadResult();
}
