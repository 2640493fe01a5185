package app.core;

import java.io.IOException;

/**
 * Per-exchange codec: request headers, optional body, flush or finish, then response headers and
 * body.
 */
public interface HttpCodec {

    long responseLength(Response response) throws IOException;

    void flushRequest() throws IOException;

    void finishRequest() throws IOException;

    void cancel();

    void writeRequestHeaders(Request2 request) throws IOException;

    StreamSink openRequestBody(Request2 request, long contentLength) throws IOException;

    Source3 openResponseBody(Response response) throws IOException;

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    Connection connection();
}
