/*
 * Runs as a coroutine state machine that sends a support request and reports the outcome to a
 * callback. On its first run it builds a FeedbackReport from the Report fields and passes it, with
 * the ProfileLink's label, to that link's SuspendingProcessor. When the response arrives it
 * switches to AppState.dispatcher and runs a RequestSupportSuccessTask there. If sending the
 * request, handling the response or that hand-off throws an Exception, it runs a
 * RequestSupportErrorTask on the same dispatcher instead. The label field records the resume point
 * and is set before each suspending call.
 */
package app.core;

import java.util.ArrayList;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.shared.sfm.implementation.SfmRequestSupportUseCase$requestSupport$1", f = "SfmRequestSupportUseCase.kt", l = {19, 20, 24}, m = "invokeSuspend")
public final class RequestSupportAction extends LambdaBase implements Combiner {
   // Resume point: 0 before the request, 1 while waiting on the processor, 2 after posting the
   // success task, 3 after posting the error task. Any other value makes invokeSuspend throw
   // IllegalStateException.
   public int label;
   public final ProfileLink request;
   public final Report params;
   // Called here only indirectly, through the success or error task, with a Result<Boolean>.
   public final Transformer<Result<Boolean>, Defaults2> callback;

   public RequestSupportAction(ProfileLink request, Report params, Transformer<? super Result<Boolean>, Defaults2> callback, Continuation2<? super RequestSupportAction> completion) {
      super(2, (Continuation2)completion);
      this.request = request;
      this.params = params;
      this.callback = (Transformer)callback;
   }

   @Override
   public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
      // Each call builds a fresh instance with the same request, params and callback and with
      // label 0, so a started state machine is never reused.
      return (Continuation2<Defaults2>)(Continuation2)(new RequestSupportAction(this.request, this.params, this.callback, (Continuation2)completion));
   }

   @Override
   public final Object apply(Object scope, Object completion) {
      // Binds a fresh copy to the given completion and runs its first step straight away.
      return ((RequestSupportAction) (Object) this.create((ConfigProvider)scope, (Continuation2)completion)).invokeSuspend(Defaults2.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      // Kept as a local because both the success and the error branch need it after resuming.
      Transformer<Result<Boolean>, Defaults2> callback = this.callback;

      // State 0 sends the request, 1 resumes with its response, 2 and 3 resume after the callback was posted.
      done: {
         Exception error;
         failed: {
            Object response;
            if (state != 0) {
               if (state != 1) {
                  if (state != 2) {
                     if (state != 3) {
                        char[] chars = this.buildErrorText(100 - 925871272 ^ 0xeba8ba49);
                        String message = new String(chars).intern();
                        throw new IllegalStateException(message);
                     }
                     // Not inside a try, so anything thrown here in state 3 propagates instead of
                     // producing a second error report.
                     FintsCodec.throwCause($result);
                     break done;
                  }
                  // In state 2 the success task has already been posted; anything thrown while
                  // resuming goes to the error task.
                  try {
                     FintsCodec.throwCause($result);
                     break done;
                  } catch (Exception caught) {
                     error = caught;
                     break failed;
                  }
               }
               // In state 1, $result holds the processor's response, and it is used only if
               // throwCause returns normally.
               try {
                  FintsCodec.throwCause($result);
                  response = $result;
               } catch (Exception caught) {
                  error = caught;
                  break failed;
               }
            } else {
               // Outside the try, so a failure carried into the very first run escapes rather than
               // reaching the callback.
               FintsCodec.throwCause($result);
               try {
                  ProfileLink request = this.request;
                  SuspendingProcessor processor = request.source;
                  CharSequence requestLabel = request.label;
                  Report params = this.params;
                  int kind = params.kind;
                  int count = params.count;
                  String statusLabel = params.label;
                  String title = params.title;
                  String hint = params.hint;
                  String tag = params.tag;
                  String extra = params.extra;
                  ArrayList entries = params.entries;
                  // Only these Report fields go into the request body; the ProfileLink contributes
                  // the processor and the label.
                  FeedbackReport body = new FeedbackReport(kind, count, statusLabel, title, tag, hint, extra, entries);
                  // Set before the call so that, if the processor suspends, resuming enters the
                  // state-1 branch with the response in $result.
                  this.label = 1;
                  response = processor.process(requestLabel, body, this);
                  // Returning the marker yields control; the processor later resumes this object
                  // through invokeSuspend.
                  if (response == suspended) {
                     return suspended;
                  }
               } catch (Exception caught) {
                  error = caught;
                  break failed;
               }
            }

            try {
               // A failing cast throws ClassCastException, which is caught like any other failure
               // and reported through the error task.
               ApiResponse apiResponse = (ApiResponse)response;
               Dispatcher3 defaultPolicy = SharedDefaults.defaultPolicy;
               AbstractNamedObject dispatcher = AppState.dispatcher;
               RequestSupportSuccessTask successTask = new RequestSupportSuccessTask(callback, apiResponse, null);
               // If withContext suspends, resuming lands in state 2, which finishes or falls
               // through to the error path.
               this.label = 2;
               if (LazyFactory.withContext(dispatcher, successTask, this) == suspended) {
                  return suspended;
               }
               break done;
            } catch (Exception caught) {
               error = caught;
            }
         }

         // Reached only through break failed or the catch just above, so error is always assigned
         // here.
         Dispatcher3 defaultPolicy = SharedDefaults.defaultPolicy;
         AbstractNamedObject dispatcher = AppState.dispatcher;
         RequestSupportErrorTask errorTask = new RequestSupportErrorTask(callback, error, null);
         // If this suspends, resuming lands in state 3, which ends the machine without catching
         // further failures.
         this.label = 3;
         if (LazyFactory.withContext(dispatcher, errorTask, this) == suspended) {
            return suspended;
         }
      }

      return Defaults2.INSTANCE;
   }

   // Decodes the obfuscated character data for the given key.
   private char[] buildErrorText(int key) {
      // Every entry is derived from chars[12], the only one that uses key, so the key alone
      // decides the whole text; invokeSuspend uses it only for an unexpected label.
      char[] chars = new char[47];
      chars[12] = (char)(-5760 ^ key);
      chars[16] = (char)(chars[12] ^ 85);
      chars[34] = (char)(chars[12] ^ 28);
      chars[43] = (char)(chars[16] ^ 84);
      chars[40] = (char)(chars[43] ^ 6);
      chars[11] = (char)(chars[16] ^ 83);
      chars[1] = (char)(chars[40] ^ 19);
      chars[9] = (char)(chars[16] ^ 82);
      chars[26] = (char)(chars[12] ^ 27);
      chars[32] = (char)(chars[34] ^ 73);
      chars[6] = (char)(chars[1] ^ 14);
      chars[21] = (char)(chars[43] ^ 6);
      chars[3] = (char)(chars[40] ^ 30);
      chars[20] = (char)(chars[43] ^ 27);
      chars[5] = (char)(chars[6] ^ 27);
      chars[17] = (char)(chars[20] ^ 13);
      chars[13] = (char)(chars[16] ^ 77);
      chars[25] = (char)(chars[12] ^ 28);
      chars[2] = (char)(chars[26] ^ 2);
      chars[41] = (char)(chars[43] ^ 27);
      chars[14] = (char)(chars[20] ^ 10);
      chars[44] = (char)(chars[13] ^ 4);
      chars[22] = (char)(chars[26] ^ 11);
      chars[8] = (char)(chars[25] ^ 78);
      chars[39] = (char)(chars[20] ^ 0);
      chars[19] = (char)(chars[8] ^ 65);
      chars[45] = (char)(chars[40] ^ 28);
      chars[24] = (char)(chars[43] ^ 83);
      chars[29] = (char)(chars[40] ^ 25);
      chars[15] = (char)(chars[2] ^ 75);
      chars[27] = (char)(chars[13] ^ 27);
      chars[4] = (char)(chars[5] ^ 84);
      chars[36] = (char)(chars[20] ^ 7);
      chars[37] = (char)(chars[1] ^ 65);
      chars[46] = (char)(chars[19] ^ 3);
      chars[18] = (char)(chars[36] ^ 13);
      chars[10] = (char)(chars[13] ^ 8);
      chars[42] = (char)(chars[17] ^ 23);
      chars[33] = (char)(chars[11] ^ 4);
      chars[28] = (char)(chars[34] ^ 6);
      chars[38] = (char)(chars[39] ^ 12);
      chars[31] = (char)(chars[5] ^ 83);
      chars[7] = (char)(chars[24] ^ 7);
      chars[35] = (char)(chars[38] ^ 23);
      chars[23] = (char)(chars[16] ^ 0);
      chars[30] = (char)(chars[45] ^ 11);
      chars[0] = (char)(chars[30] ^ 6);
      return chars;
   }
}
