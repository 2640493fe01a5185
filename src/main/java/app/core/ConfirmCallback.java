/*
 * Reacts to a boolean confirmation: when transform receives TRUE, it first resets the shared chip
 * selection if resetOnConfirm is set and then runs the callback. It returns Defaults2.INSTANCE in
 * every case.
 */
package app.core;

public final class ConfirmCallback extends FunctionBase implements Transformer {
   public final boolean resetOnConfirm;
   public final ValueHolder2<ChipSelectionState> state;
   public final ResultTask<Defaults2> callback;

   public ConfirmCallback(ResultTask callback, ValueHolder2 state, boolean resetOnConfirm) {
      super(1);
      this.resetOnConfirm = resetOnConfirm;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object transform(Object page) {
      // FALSE skips both the reset and the callback, and a non-Boolean argument throws
      // ClassCastException at this cast.
      if (Checks.nullSafeEquals((Boolean) page, Boolean.TRUE)) {
         if (this.resetOnConfirm) {
            this.state.value.reset();
         }

         this.callback.invoke();
      }

      return Defaults2.INSTANCE;
   }
}
