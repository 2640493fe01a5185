/*
 * Zero-argument lambda that returns the default view-model creation extras of the MainActivity it
 * was built with, reading them afresh on each invoke.
 */
package app.core;

import androidx.activity.ComponentActivity;

import de.jaldavik.sdepot.launch.MainActivity;

public final class ActivityAccessor2 extends Lambda implements ResultTask
{
   public final ComponentActivity activity;

   public ActivityAccessor2(MainActivity mainActivity)
   {
      super(0);
      this.activity = mainActivity;
   }

   @Override
   public final Object invoke()
   {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
