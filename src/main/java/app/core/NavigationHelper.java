/*
 * Sends navigation requests to the message queue of the host's current activity, or holds them
 * back while the helper is inactive. When inactive, each request becomes a one-argument callback
 * subscribed to pendingEvents. setEnabled(true) after a disabled state emits Boolean.TRUE, and the
 * subscribed callbacks then navigate. getExtras returns a copy of the current back stack entry's
 * arguments, or Bundle.EMPTY when there are none.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.os.Bundle;

import de.jaldavik.sdepot.launch.MainActivity;

public final class NavigationHelper implements ViewStateStore {
   public final ActivityHolder host;
   /**
    * Starts true; while false, navigateInternal defers requests instead of navigating.
    */
   public boolean active;
   /**
    * Only setEnabled emits on it, and only on a false-to-true change.
    */
   public final Publisher pendingEvents;

   public NavigationHelper(ActivityHolder host) {
      this.host = host;
      this.active = true;
      this.pendingEvents = new Publisher<>();
   }

   @Override
   public final void setStatus(int destId) {
      this.navigateInternal(destId, (Bundle)null);
   }

   @Override
   public final Bundle getExtras() {
      // Null when the controller has no current entry, which leads to the Bundle.EMPTY fallback
      // below.
      androidx.navigation.NavBackStackEntry entry = this.getNavController().controller.getCurrentBackStackEntry();
      Bundle data = null;
      Bundle args;
      Object copy;
      if (entry != null && (args = entry.getArguments()) != null) {
         copy = args.clone();
      } else {
         copy = null;
      }
      // clone() is typed as Object, so the instanceof check narrows it; a missing entry or
      // arguments leaves data null.
      if (copy instanceof Bundle) {
         data = (Bundle) copy;
      }

      // Callers never get null: with no arguments they receive Bundle.EMPTY rather than a fresh
      // bundle.
      if (data == null) {
         data = Bundle.EMPTY;
         char[] chars = new char[5];
         chars[2] = (char)(59061 ^ 59109);
         chars[4] = (char)(chars[2] ^ 9);
         chars[1] = (char)(chars[4] ^ 20);
         chars[3] = (char)(chars[2] ^ 4);
         chars[0] = (char)(chars[3] ^ 17);
         Checks.checkNotNullNamed(data, new String(chars).intern());
      }

      return data;
   }

   @Override
   public final boolean isActive() {
      // Goes through getNavController, so it throws ActivityNotFoundException when the host has no
      // activity.
      return this.getNavController().pop();
   }

   public final MessageQueue getNavController() {
      // Read on every call rather than cached.
      MainActivity activity = this.host.getActivity();
      if (activity != null) {
         return MessageQueues.forActivity(activity);
      }
      // With no activity there is no queue to return, so the method throws instead of returning
      // null.
      char[] chars = new char[22];
      chars[18] = (char)(54825 ^ 54854);
      chars[0] = (char)(chars[18] ^ 34);
      chars[12] = (char)(chars[0] ^ 109);
      chars[2] = (char)(chars[12] ^ 73);
      chars[1] = (char)(chars[12] ^ 65);
      chars[11] = (char)(chars[18] ^ 22);
      chars[20] = (char)(chars[18] ^ 1);
      chars[15] = (char)(chars[18] ^ 27);
      chars[17] = (char)(chars[18] ^ 9);
      chars[5] = (char)(chars[1] ^ 2);
      chars[4] = (char)(chars[11] ^ 56);
      chars[3] = (char)(chars[0] ^ 35);
      chars[10] = (char)(chars[17] ^ 18);
      chars[13] = (char)(chars[17] ^ 8);
      chars[21] = (char)(chars[3] ^ 10);
      chars[7] = (char)(chars[2] ^ 0);
      chars[8] = (char)(chars[12] ^ 86);
      chars[16] = (char)(chars[0] ^ 109);
      chars[14] = (char)(chars[13] ^ 1);
      chars[6] = (char)(chars[8] ^ 2);
      chars[19] = (char)(chars[13] ^ 27);
      chars[9] = (char)(chars[6] ^ 29);
      String message = new String(chars).intern();
      throw new ActivityNotFoundException(message);
   }

   @Override
   public final void setListener(BundleProvider target) {
      this.navigateInternal(target.getCode(), target.getBundle());
   }

   @Override
   public final void setEnabled(final boolean value) {
      // Example: setEnabled(false) then setEnabled(true) emits once; setEnabled(true) while
      // already active emits nothing.
      if (value && !this.active) {
         this.pendingEvents.emit(Boolean.TRUE);
      }

      // Set after emitting, so active is still false while the callbacks run; this is why they
      // call navigate directly instead of navigateInternal, which would defer them again.
      this.active = value;
   }

   @Override
   public final void dispatchEvent(final int code, final Bundle bundle) {
      this.navigateInternal(code, bundle);
   }

   public final void navigateInternal(final int destId, final Bundle args) {
      if (this.active) {
         this.getNavController().navigate(destId, args, null);
      } else {
         // Deferred until the helper is enabled again and the pending event is emitted.
         final class PendingNavigation extends Lambda implements Transformer {
            public PendingNavigation() {
               super(1);
            }

            @Override
            public final Object transform(Object value) {
               ((Boolean) value).booleanValue();
               // Looks up the controller when the callback runs, not when the request was
               // deferred.
               NavigationHelper.this.getNavController().navigate(destId, args, null);
               return Defaults2.INSTANCE;
            }
         }
         PendingNavigation pending = new PendingNavigation();
         // Without this subscription, a request made while inactive would be dropped.
         this.pendingEvents.subscribe(pending, true);
      }

   }
}
