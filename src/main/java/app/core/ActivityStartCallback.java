/*
 * Callback taking one Activity argument: it passes that Activity to Checks.requireNonNullParam
 * under a name built at runtime, then runs the stored onClose task and returns Defaults2.INSTANCE.
 */
package app.core;

import android.app.Activity;

public final class ActivityStartCallback extends Lambda implements Transformer {
   public final ResultTask<Defaults2> onClose;

   @Override
   public final Object transform(Object it) {
      Activity activity = (Activity) it;
      char[] cs = new char[2];
      cs[1] = (char) (0x1e14 ^ 0x1e60);
      cs[0] = (char) (cs[1] ^ 0x1d);
      Checks.requireNonNullParam(activity, new String(cs).intern());
      // The Activity is not used beyond the check; each transform call runs onClose once.
      this.onClose.invoke();
      return Defaults2.INSTANCE;
   }

   public ActivityStartCallback(ResultTask<Defaults2> onClose) {
      super(1);
      this.onClose = onClose;
   }
}
