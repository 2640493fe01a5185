/*
 * Pairs an ExecutionContext with a Throwable, forwarding every fold, lookup, key removal and plus
 * call unchanged to the delegate, so the cause is reachable only through its public field.
 */
package app.core;

public final class FailedContext implements ExecutionContext {
   public final Throwable cause;
   public final ExecutionContext delegate;

   /**
    * Neither argument is checked; a null delegate makes every forwarded call throw
    * NullPointerException.
    */
   public FailedContext(ExecutionContext delegate, Throwable cause) {
      this.delegate = delegate;
      this.cause = cause;
   }

   @Override
   public final <R> R fold(R initial, Combiner<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
      return this.delegate.fold(initial, operation);
   }

   @Override
   public final ExecutionContext minusKey(ExecutionContext.Key<?> key) {
      return this.delegate.minusKey(key);
   }

   @Override
   public final <E extends ExecutionContext.Element> E get(ExecutionContext.Key<E> key) {
      return this.delegate.get(key);
   }

   @Override
   public final ExecutionContext plus(ExecutionContext context) {
      return this.delegate.plus(context);
   }
}
