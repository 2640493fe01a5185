/*
 * Runs as a coroutine body that turns an ApiResponse into a Result holding its isSuccessful flag
 * and passes that to the callback. RequestSupportAction runs it on AppState.dispatcher. It never
 * suspends, so invokeSuspend completes in one call.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.shared.sfm.implementation.SfmRequestSupportUseCase$requestSupport$1$1", f = "SfmRequestSupportUseCase.kt", l = {}, m = "invokeSuspend")
public final class RequestSupportSuccessTask extends LambdaBase implements Combiner {
   public final Transformer<Result<Boolean>, Defaults2> callback;
   public final ApiResponse<Defaults2> response;

   public RequestSupportSuccessTask(Transformer<? super Result<Boolean>, Defaults2> callback, ApiResponse<Defaults2> response, Continuation2<? super RequestSupportSuccessTask> completion) {
      super(2, (Continuation2)completion);
      this.callback = (Transformer)callback;
      this.response = response;
   }

   @Override
   public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
      // Copies the callback and the response into a new instance bound to the given completion,
      // leaving this one unchanged.
      return (Continuation2<Defaults2>)(Continuation2)(new RequestSupportSuccessTask(this.callback, this.response, (Continuation2)completion));
   }

   @Override
   public final Object apply(Object scope, Object completion) {
      return ((RequestSupportSuccessTask)(Object)this.create((ConfigProvider)scope, (Continuation2)completion)).invokeSuspend(Defaults2.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      FintsCodec.throwCause($result);
      // An unsuccessful response still arrives as a normal Result holding false; only exceptions
      // take the error-task path.
      Boolean successful = this.response.isSuccessful();
      Result result = new Result<>(successful);
      this.callback.transform(result);
      return Defaults2.INSTANCE;
   }
}
