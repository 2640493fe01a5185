/*
 * Contract for a cancellable call that runs through execute or enqueue; Factory turns a Request2
 * into a CallState.
 */
package app.core;

import java.io.IOException;

public interface HttpCall extends Cloneable {

    void cancel();

    void enqueue(HttpCallback httpCallback);

    Response execute() throws IOException;

    boolean isCanceled();

    Request2 request();

    public interface Factory {
        CallState newCall(Request2 request2);
    }
}
