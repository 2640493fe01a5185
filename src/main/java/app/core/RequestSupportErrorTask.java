/*
 * Runs as a coroutine body that hands a caught exception to the callback as a failed Result.
 * RequestSupportAction runs it on AppState.dispatcher. It has no suspension points, so one call to
 * invokeSuspend completes it.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.shared.sfm.implementation.SfmRequestSupportUseCase$requestSupport$1$2", f = "SfmRequestSupportUseCase.kt", l = {}, m = "invokeSuspend")
public final class RequestSupportErrorTask extends LambdaBase implements Combiner {
   public final Transformer<Result<Boolean>, Defaults2> callback;
   // The failure from sending the request or from handling its response; it is passed on, not
   // rethrown.
   public final Exception exception;

   public RequestSupportErrorTask(Transformer<? super Result<Boolean>, Defaults2> callback, Exception exception, Continuation2<? super RequestSupportErrorTask> completion) {
      super(2, (Continuation2)completion);
      this.callback = (Transformer)callback;
      this.exception = exception;
   }

   @Override
   public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
      return (Continuation2<Defaults2>)(Continuation2)(new RequestSupportErrorTask(this.callback, this.exception, (Continuation2)completion));
   }

   @Override
   public final Object apply(Object scope, Object completion) {
      return ((RequestSupportErrorTask)(Object)this.create((ConfigProvider)scope, (Continuation2)completion)).invokeSuspend(Defaults2.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      FintsCodec.throwCause($result);
      // The exception becomes a failure value, and the callback receives it in place of a Boolean.
      kotlin.Result.Failure failure = (kotlin.Result.Failure) FintsCodec.createFailure(this.exception);
      Result result = new Result<>(failure);
      // Called once per run, on the context that withContext switched to.
      this.callback.transform(result);
      return Defaults2.INSTANCE;
   }
}
