/*
 * Waits for a job's result: a finished job yields its unboxed value or throws its stored failure,
 * while an unfinished one is started if needed and the caller is parked until a completion handler
 * resumes it.
 */
package app.core;

public class DeferredJob<T> extends AbstractCoroutine<T> implements Awaitable<T> {

   @Override
   public final Object await(Continuation2<? super T> continuation) {
      try {
         Object result;
         while (true) {
            Object state = getState();
            // Any state that is not IncompleteState is final, so the loop leaves here either by
            // throwing the stored cause or with the unboxed value.
            if (!(state instanceof IncompleteState)) {
               if (state instanceof HandledFailure) {
                  throw ((HandledFailure) state).cause;
               }
               result = JobSupport.unboxState(state);
               break;
            }
            // Retry until the job could be started or is already running
            if (startInternal(state) < 0) {
               continue;
            }
            JobSupport.AwaitContinuation awaitContinuation = new JobSupport.AwaitContinuation<>(CommonUtils.intercepted(continuation), this);
            awaitContinuation.initCancellability();
            Action2 handle = invokeOnCompletion(false, true, new ResumeAwaitOnCompletion<>(awaitContinuation));
            // Disposing the completion handle on cancellation keeps a cancelled waiter from
            // staying registered on the job.
            awaitContinuation.invokeOnCancellation(new DisposeOnCancel(handle));
            result = awaitContinuation.getResult();
            SuspendState suspended = SuspendState.SUSPENDED;
            break;
         }
         SuspendState suspended = SuspendState.SUSPENDED;
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public DeferredJob(Context2 context, boolean active) {
      super(context, active);
   }

   // Rethrows any throwable without declaring it
   private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
      // E is inferred as unchecked at the call site, so checked throwables leave await undeclared;
      // the return type only enables the throw rethrow(...) form.
      throw (E) thrown;
   }
}
