/*
 * Holds the suspended state of loadPublicKey on BaseExchangeConsumer, so that call can resume with
 * the value it was waiting for.
 */
package app.core;

@CoroutineDebugInfo(
   c = "com.example.mobile.android.core.exchange.BaseExchangeConsumer",
   f = "BaseExchangeConsumer.kt",
   l = 99,
   m = "fetchRemotePublicKey"
)
public final class FetchRemotePublicKeyContinuation extends SubscriptionHolder {
   public Object result;
   public int label;
   public final BaseExchangeConsumer owner;

   public FetchRemotePublicKeyContinuation(BaseExchangeConsumer owner, Continuation2<? super FetchRemotePublicKeyContinuation> continuation) {
      super((Continuation2) continuation);
      this.owner = owner;
   }

   @Override public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of label marks a resumption, so loadPublicKey reuses this object
      // instead of wrapping it anew.
      this.label |= Integer.MIN_VALUE;
      try {
         return this.owner.loadPublicKey(this);
      } catch (ChainedException e) {
         // Hands the checked failure of loadPublicKey on unchanged, as the suspend function would.
         throw FetchRemotePublicKeyContinuation.<RuntimeException>rethrow(e);
      }
   }

   /**
    * Erases the checked type, so any Throwable passes through without wrapping.
    */
   private static <T extends Throwable> T rethrow(Throwable failure) throws T {
      throw (T) failure;
   }
}
