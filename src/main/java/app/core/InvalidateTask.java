/*
 * A task that marks the reminder for its session token as handled in the notifier, then returns
 * the shared Defaults2 instance.
 */
package app.core;

public final class InvalidateTask extends Lambda implements ResultTask {
   public final DepotNotifier cache;
   public final SessionToken token;

   public InvalidateTask(DepotNotifier cache, SessionToken token) {
      super(0);
      this.cache = cache;
      this.token = token;
   }

   @Override
   public final Object invoke() {
      DepotNotifier.markReminderHandled(this.cache, this.token);
      return Defaults2.INSTANCE;
   }
}
