package app.core;

/**
 * An HTTP response: the request it answers, protocol, status code and message, headers and body.
 */
public final class Response {
    public final Request2 request;
    public final Protocol protocol;
    public final int code;
    public final String message;
    public final HeaderSet headers;
    public final ResponseBody body;
    /** The response read from a cache, or null when it came over the network (no cache step fills it here). */
    public final Response cacheResponse;

    public Response(Builder builder) {
        if (builder.request == null) {
            throw new IllegalStateException("request == null");
        }
        if (builder.protocol == null) {
            throw new IllegalStateException("protocol == null");
        }
        if (builder.code < 0) {
            throw new IllegalStateException("code < 0: " + builder.code);
        }
        if (builder.message == null) {
            throw new IllegalStateException("message == null");
        }
        this.request = builder.request;
        this.protocol = builder.protocol;
        this.code = builder.code;
        this.message = builder.message;
        this.headers = builder.headers.build();
        this.body = builder.body;
        this.cacheResponse = builder.cacheResponse;
    }

    /**
     * True for status codes 200 to 299.
     */
    public final boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public final String header(String name) {
        return headers.get(name);
    }

    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.request = request;
        builder.protocol = protocol;
        builder.code = code;
        builder.message = message;
        builder.headers = headers.newBuilder();
        builder.body = body;
        builder.cacheResponse = cacheResponse;
        return builder;
    }

    @Override
    public String toString() {
        return "Response{protocol=" + protocol + ", code=" + code + ", message=" + message + ", url=" + request.target + '}';
    }

    public static final class Builder {
        public Request2 request;
        public Protocol protocol;
        public int code = -1;
        public String message;
        public HeaderSet.Builder headers = new HeaderSet.Builder();
        public ResponseBody body;
        public Response cacheResponse;

        public final Response build() {
            return new Response(this);
        }
    }
}
