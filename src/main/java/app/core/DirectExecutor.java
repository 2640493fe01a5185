/*
 * Runs each submitted task synchronously on the calling thread, inside execute itself.
 */
package app.core;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
   @Override
   public final void execute(Runnable r) {
      // Any exception the task throws propagates straight to the caller of execute.
      r.run();
   }
}
