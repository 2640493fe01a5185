/*
 * Sends a request and reports completion through the supplied continuation.
 */
package app.core;

import java.util.List;

public interface SuspendRequester {
   Object sendRequest(List<String> paths, String mimeType, String payload, DialogStyle type, Continuation2<? super UnitValue> continuation);
}
