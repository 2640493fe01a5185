/*
 * Contract for building, filtering and executing HTTP requests, returning a status code paired
 * with the response text.
 */
package app.core;

import java.io.IOException;

public interface RequestFactory3 {
    Pair2<Integer, String> fetchResponse(HttpClient httpClient, Request2.RequestBuilder requestBuilder) throws IOException;

    Request2.RequestBuilder createRequest(EinstandskurseKey einstandskurseKey, ParamValue.TypedParamValue typedParamValue);

    HttpClient buildFilter(boolean requiresAuthentication);
}
