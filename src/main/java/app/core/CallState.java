/*
 * Runs one HTTP request through a client's interceptors, then sends it with HttpURLConnection. It
 * runs either on the caller's thread via execute or on the dispatcher's pool via enqueue. The
 * executed flag lets each instance run once; clone gives a fresh copy. The open connection is kept
 * in a volatile field only while exchange runs, so cancel on another thread can disconnect it.
 * Request and response bodies are held fully in memory.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * One run of a request on an HttpClient: the client's interceptors, then the network
 * interceptors, then the exchange with the server. A call runs once, now or on a worker thread.
 */
public final class CallState implements HttpCall {
    public final HttpClient client;
    public final Request2 originalRequest;
    public final boolean forWebSocket;
    /**
     * Written by cancel from any thread and read in exchange, hence volatile.
     */
    public volatile boolean canceled;
    public boolean executed;
    private volatile HttpURLConnection connection;

    public CallState(HttpClient client, Request2 originalRequest, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.forWebSocket = forWebSocket;
    }

    @Override
    public final Request2 request() {
        return originalRequest;
    }

    @Override
    public final Response execute() throws IOException {
        // Checked and set under the lock so that two racing execute or enqueue calls cannot both
        // pass; the second one throws.
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }
        return responseWithInterceptorChain();
    }

    @Override
    public final void enqueue(final HttpCallback callback) {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }
        final CallState call = this;
        client.dispatcher.enqueue(new Runnable() {
            @Override
            public void run() {
                Response response;
                try {
                    response = responseWithInterceptorChain();
                } catch (IOException e) {
                    callback.onFailure(call, e);
                    return;
                }
                // An IOException thrown by onResponse is reported to onFailure, so a callback can
                // get both calls. Other exceptions propagate on the worker thread.
                try {
                    callback.onResponse(call, response);
                } catch (IOException e) {
                    callback.onFailure(call, e);
                }
            }
        });
    }

    @Override
    public final void cancel() {
        // The flag stops a later exchange before it connects, and disconnect breaks a connection
        // already in flight.
        canceled = true;
        HttpURLConnection open = connection;
        if (open != null) {
            open.disconnect();
        }
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final CallState clone() {
        return new CallState(client, originalRequest, forWebSocket);
    }

    final Response responseWithInterceptorChain() throws IOException {
        // Copied so the added interceptors never change the client's own lists. The order is
        // client interceptors, then network ones (skipped for web sockets), then the exchange.
        List<Interceptor> interceptors = new ArrayList<>(client.interceptors);
        if (!forWebSocket) {
            interceptors.addAll(client.networkInterceptors);
        }
        // Last in the chain, this interceptor calls exchange instead of passing the request on.
        interceptors.add(new Interceptor() {
            @Override
            public Response intercept(InterceptorChain chain) throws IOException {
                return exchange(chain.exchange);
            }
        });
        // The chain starts at index 0 with the original request and the client's three timeouts.
        InterceptorChain chain = new InterceptorChain(this, interceptors, 0, null, originalRequest, client.connectTimeoutMillis, client.readTimeoutMillis, client.writeTimeoutMillis);
        return chain.proceed(originalRequest);
    }

    /**
     * Sends the request and reads the whole response.
     */
    final Response exchange(Request2 request) throws IOException {
        // Cancellation is only checked here, before connecting.
        if (canceled) {
            throw new IOException("Canceled");
        }
        HttpURLConnection open = (HttpURLConnection) new URL(request.target).openConnection();
        connection = open;
        try {
            // The client's socket factory replaces the default only for HTTPS URLs, and only when
            // one is set.
            if (open instanceof HttpsURLConnection && client.sslSocketFactory != null) {
                ((HttpsURLConnection) open).setSSLSocketFactory(client.sslSocketFactory);
            }
            open.setConnectTimeout(client.connectTimeoutMillis);
            open.setReadTimeout(client.readTimeoutMillis);
            open.setInstanceFollowRedirects(client.followRedirects);
            open.setRequestMethod(request.method);
            for (int i = 0; i < request.headers.size(); i++) {
                open.addRequestProperty(request.headers.name(i), request.headers.value(i));
            }
            RequestBody body = request.body;
            if (body != null) {
                MediaType contentType = body.getContentType();
                // A Content-Type header already on the request wins over the body's own type.
                if (contentType != null && request.header("Content-Type") == null) {
                    open.setRequestProperty("Content-Type", contentType.toString());
                }
                // The body is first written into memory so its exact size is known for
                // fixed-length streaming, which sends that size as Content-Length.
                Buffer2 content = new Buffer2();
                body.writeTo(content);
                byte[] bytes = content.readByteArray();
                open.setDoOutput(true);
                open.setFixedLengthStreamingMode(bytes.length);
                OutputStream out = open.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            // Reading the code sends the request and waits for the status line.
            int code = open.getResponseCode();
            Response.Builder builder = new Response.Builder();
            builder.request = request;
            builder.protocol = Protocol.SECONDARY;
            builder.code = code;
            builder.message = open.getResponseMessage() != null ? open.getResponseMessage() : "";
            for (Map.Entry<String, List<String>> field : open.getHeaderFields().entrySet()) {
                // HttpURLConnection lists the status line under a null key; it is not a header.
                if (field.getKey() == null) {
                    continue;
                }
                for (String value : field.getValue()) {
                    builder.headers.add(field.getKey(), value);
                }
            }
            // For status 400 and up, the body comes from the error stream, since getInputStream
            // throws for those codes. A null stream gives an empty body.
            InputStream in = code >= 400 ? open.getErrorStream() : open.getInputStream();
            byte[] bytes = in != null ? readAll(in) : new byte[0];
            String type = open.getContentType();
            Buffer2 source = new Buffer2();
            source.writeBytes(bytes);
            builder.body = new StreamingBody(type != null ? MediaType.Companion.parseOrNull(type) : null, bytes.length, source);
            return builder.build();
        } finally {
            // Cleared on both success and failure, so a later cancel never disconnects a finished
            // exchange.
            connection = null;
        }
    }

    /**
     * Reads in 8 KB chunks until end of stream, and closes the stream even when reading fails.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int read; (read = in.read(chunk)) != -1; ) {
                out.write(chunk, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
