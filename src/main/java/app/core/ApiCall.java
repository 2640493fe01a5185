/*
 * Defines a cloneable request that can be run synchronously with execute or asynchronously with
 * enqueue, and that can be cancelled.
 */
package app.core;

import java.io.IOException;

public interface ApiCall<T> extends Cloneable {
   ApiCall<T> cloneCall();

   void enqueue(Callback8<T> callback);

   ApiResponse<T> execute() throws IOException;

   boolean isCanceled();

   void cancel();

   Request2 timeout();
}
