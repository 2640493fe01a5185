package app.core;

/**
 * Every Context2 operation forwards to delegate. The cause is only stored, and none of
 * these methods reads it.
 */
public final class FailedContext implements Context2 {
   public final Throwable cause;
   public final Context2 delegate;

   public FailedContext(Context2 delegate, Throwable cause) {
      this.delegate = delegate;
      this.cause = cause;
   }

   @Override
   public final <R> R fold(R initial, Combiner<? super R, ? super Context2.Element, ? extends R> operation) {
      return this.delegate.fold(initial, operation);
   }

   @Override
   public final Context2 remove(Context2.Key2<?> key) {
      return this.delegate.remove(key);
   }

   @Override
   public final <E extends Context2.Element> E getElement(Context2.Key2<E> key) {
      return this.delegate.getElement(key);
   }

   @Override
   public final Context2 plus(Context2 context) {
      return this.delegate.plus(context);
   }
}
