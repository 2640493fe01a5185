package app.core;

import java.util.LinkedHashMap;

/**
 * Resolver3 over the HTTP calls of RequestFactory6: a GET of `from` with `to` as the query
 * parameter "to" (the plainest form; the service's own parameter name is not in the tree). A 2xx
 * answer's body comes back as RoutingFailure(code, body, to), the result CachingFetcher caches;
 * any other answer as RoutingError with the call's ErrorInfo.
 */
public final class RequestFactoryAdapter implements Resolver3 {
    public final RequestFactory6 requestFactory;

    public RequestFactoryAdapter(RequestFactory6 requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public RoutingResult resolve(String from, String to) {
        LinkedHashMap<String, String> query = new LinkedHashMap<>();
        query.put("to", to);
        ErrorInfo reply = this.requestFactory.mapResponse(new FragmentStore(from, new LinkedHashMap<String, String>(), query, ""));
        if (reply.code >= 200 && reply.code < 300) {
            return new RoutingResult.RoutingFailure(reply.code, reply.message == null ? "" : reply.message, to);
        }
        return new RoutingResult.RoutingError(reply.code, null, reply.message, reply);
    }
}
