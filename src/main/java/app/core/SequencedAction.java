/*
 * Resets a shared state holder, then runs a task, and reports completion with Defaults2.INSTANCE
 * instead of the task's own result.
 */
package app.core;

public final class SequencedAction extends Lambda implements ResultTask {

  public final ValueHolder2<ChipSelectionState> gate;
  public final ResultTask<Defaults2> action;

   public SequencedAction(ResultTask<Defaults2> action, ValueHolder2<ChipSelectionState> gate) {
      super(0);
      this.gate = gate;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // The reset runs before the action, so the action sees the cleared state; gate.value must be
      // non-null here.
      this.gate.value.reset();
      this.action.invoke();
      // The action's return value is discarded.
      return Defaults2.INSTANCE;
   }
}
