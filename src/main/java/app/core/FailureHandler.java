/*
 * Handles a failure by ignoring the error and passing the captured input to the owning
 * SuspendSemaphore's accept, then returning Defaults2.INSTANCE.
 */
package app.core;

public final class FailureHandler extends Lambda implements Transformer {
   public final SuspendSemaphore owner;
   public final Object input;

   public FailureHandler(SuspendSemaphore owner, Object input) {
      super(1);
      this.owner = owner;
      this.input = input;
   }

   @Override
   public final Object transform(Object value) {
      // A non-null value that is not a Throwable makes this cast throw ClassCastException before
      // accept runs.
      Throwable error = (Throwable)value;
      this.owner.accept(this.input);
      return Defaults2.INSTANCE;
   }
}
