/*
 * Task that calls show on its ViewHost each time it is invoked, then returns Defaults2.INSTANCE.
 */
package app.core;

public final class ResetAction extends we2 implements ResultTask {
   public final ViewHost action;

   public ResetAction(ViewHost action) {
      super(0);
      this.action = action;
   }

   @Override
   public final Object invoke() {
      this.action.show();
      return Defaults2.INSTANCE;
   }
}
