/*
 * A deferred job that starts a suspended block by sending a unit value to the intercepted form of
 * the continuation built in its constructor.
 */
package app.core;

public final class CoroutineRunner<T> extends DeferredJob<T> {
   public final Continuation2<Defaults2> completion;

   public CoroutineRunner(Context2 context, Combiner<? super ConfigProvider, ? super Continuation2<? super T>, ? extends Object> block) {
      super(context, false);
      this.completion = CommonUtils.createHandler(this, this, block);
   }

   @Override
   public final void doResume() {
      Continuation2<Defaults2> continuation = this.completion;

      try {
         Defaults2 unit = Defaults2.INSTANCE;
         NoCookieJar.dispatchResume(CommonUtils.intercepted(continuation), unit, null);
      } catch (Throwable e) {
         // The job is marked failed before the rethrow, so anything waiting on it sees the error
         // as well as the caller.
         this.completeExceptionally(FintsCodec.createFailure(e));
         throw e;
      }
   }
}
