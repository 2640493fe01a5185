/*
 * Wraps an optional ActionRunner as a no-argument task; invoke runs it only when it is non-null
 * and always returns Defaults2.INSTANCE.
 */
package app.core;

public final class CallbackAction extends Lambda implements ResultTask {

   public final ActionRunner callback;


   public CallbackAction(ActionRunner callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      ActionRunner callback = this.callback;
      if(callback != null) {
         callback.run();
      }

      return Defaults2.INSTANCE;
   }
}
