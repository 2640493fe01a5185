/*
 * Builds HTTP requests through RequestBuilder, which collects the URL, method, headers, body and
 * class-keyed tags and checks the method against the body. build hands the builder to the Request2
 * constructor, which requires a URL and copies the tags. A builder can also start from an existing
 * request to derive a changed copy.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP request: target URL, method, headers, optional body and tags set by the caller.
 */
public final class Request2 {
    public final String target;
    public final String method;
    public final HeaderSet headers;
    public final RequestBody body;
    public final Map<Class<?>, Object> tags;

    public Request2(RequestBuilder builder) {
        // A builder without a url cannot build; this is the only field checked here.
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        this.target = builder.url;
        this.method = builder.method;
        this.headers = builder.headers.build();
        this.body = builder.body;
        // Copied so that later tag calls on the builder do not change this request.
        this.tags = new LinkedHashMap<>(builder.tags);
    }

    public final String header(String name) {
        return headers.get(name);
    }

    /**
     * An unchecked cast of the stored value; it is null when no tag was set for that exact class.
     */
    public final <T> T tag(Class<? extends T> type) {
        return (T) tags.get(type);
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + target + '}';
    }

    public static final class RequestBuilder {
        public String url;
        public String method;
        public HeaderSet.Builder headers;
        public RequestBody body;
        public Map<Class<?>, Object> tags;

        public RequestBuilder() {
            // New builders default to GET with a null body.
            this.method = "GET";
            this.headers = new HeaderSet.Builder();
            this.tags = new LinkedHashMap<>();
        }

        public RequestBuilder(Request2 request) {
            this.url = request.target;
            this.method = request.method;
            this.headers = request.headers.newBuilder();
            this.body = request.body;
            // The tag map is copied so the new builder can change tags without touching the source
            // request.
            this.tags = new LinkedHashMap<>(request.tags);
        }

        public final RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public final RequestBuilder header(String name, String value) {
            headers.set(name, value);
            return this;
        }

        public final RequestBuilder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public final RequestBuilder removeHeader(String name) {
            headers.removeAll(name);
            return this;
        }

        /**
         * GET and HEAD take no body; POST, PUT and PATCH need one.
         */
        public final RequestBuilder method(String method, RequestBody body) {
            // The checks are case-sensitive: "DELETE" passes with or without a body, while "GET"
            // with a body throws.
            boolean bodyless = method.equals("GET") || method.equals("HEAD");
            if (body != null && bodyless) {
                throw new IllegalArgumentException("method " + method + " must not have a request body.");
            }
            if (body == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH"))) {
                throw new IllegalArgumentException("method " + method + " must have a request body.");
            }
            this.method = method;
            this.body = body;
            return this;
        }

        public final <T> RequestBuilder tag(Class<? super T> type, T tag) {
            // Passing null removes the tag for that class instead of storing null.
            if (tag == null) {
                tags.remove(type);
            } else {
                tags.put(type, tag);
            }
            return this;
        }

        public final Request2 build() {
            return new Request2(this);
        }
    }
}
