/*
 * Wraps a completion and manages thread context around its resumption. The constructor may record
 * a context and its prior state via storeContext. resumeWith first restores that saved state, then
 * installs the completion's context, resumes the completion, and finally restores again. That
 * final restore is skipped when a merged continuation's shouldReleaseContext returns false.
 */
package app.core;

// Keeps the thread context that was active before this continuation, so it can be restored on resume.
public final class ContextPreservingContinuation<T> extends ScopeContinuation<T> {
   public final ThreadLocal<Pair2<Context2, Object>> contextHolder = new ThreadLocal<>();
   private volatile boolean threadLocalIsSet;

   public ContextPreservingContinuation(Continuation2 delegate, Context2 context) {
      // The superclass receives the context with ContextElement2.instance added whenever it lacks
      // one.
      super(delegate, context.getElement(ContextElement2.instance) == null ? context.plus(ContextElement2.instance) : context);
      // State is captured only when the delegate's factory element is not a Dispatcher2; otherwise
      // threadLocalIsSet stays false.
      if (!(delegate.getContext().getElement(TaskHandlerContract.Factory.instance) instanceof Dispatcher2)) {
         // Updating and then immediately restoring yields the prior state without leaving this
         // context installed.
         Object oldState = ThreadContext.updateThreadContext(context, null);

         ThreadContext.restoreThreadContext(context, oldState);
         storeContext(context, oldState);
      }

   }

   public final boolean shouldReleaseContext() {
      // This is false only when a pair was stored before and has since been removed on this
      // thread. The current thread's entry is cleared in every case.
      boolean oldValue = this.threadLocalIsSet && this.contextHolder.get() == null;
      this.contextHolder.remove();
      return !oldValue;
   }

   public final void storeContext(Context2 context, Object oldState) {
      // resumeWith reads the thread-local only after seeing this flag set.
      this.threadLocalIsSet = true;
      this.contextHolder.set(new Pair2<Context2, Object>(context, oldState));
   }

   @Override
   public final void resumeWith(Object result) {
      if (this.threadLocalIsSet) {
         Pair2 pair = this.contextHolder.get();
         if (pair != null) {
            ThreadContext.restoreThreadContext((Context2)pair.first, pair.second);
         }

         this.contextHolder.remove();
      }

      Object result2 = CryptoUtils.unwrap(result);
      Continuation2<T> delegate = this.completion;
      Context2 context2 = delegate.getContext();
      ContextPreservingContinuation result3 = null;
      Object oldState = ThreadContext.updateThreadContext(context2, null);
      // UNDEFINED means updateThreadContext changed nothing, so no merged continuation is made and
      // result3 stays null.
      if (oldState != ThreadContext.UNDEFINED) {
         result3 = ContextMerger.updateThreadLocals(delegate, context2, oldState);
      }

      try {
         this.completion.resumeWith(result2);
      } finally {
         // Because this runs in finally, the context is restored even if the completion throws.
         if (result3 == null || result3.shouldReleaseContext()) {
            ThreadContext.restoreThreadContext(context2, oldState);
         }

      }

   }
}
