/*
 * Defers one call so it can be posted to any executor: run() hands the stored callback and
 * Defaults2.INSTANCE to the dispatcher's onCancellation.
 */
package app.core;

public final class DispatchRunnable3 implements Runnable {
   public final OutputSink dispatcher;
   public final HandlerDispatcher callback;

   public DispatchRunnable3(OutputSink dispatcher, HandlerDispatcher callback) {
      this.dispatcher = dispatcher;
      this.callback = callback;
   }

   @Override
   public final void run() {
      this.dispatcher.onCancellation(this.callback, Defaults2.INSTANCE);
   }
}
