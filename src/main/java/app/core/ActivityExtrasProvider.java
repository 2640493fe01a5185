/*
 * Zero-argument task that returns the activity's default ViewModel creation extras, read when
 * invoked rather than when constructed.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ActivityExtrasProvider extends LambdaBase implements ResultTask {
  public final ComponentActivity activity;

  public ActivityExtrasProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    return this.activity.getDefaultViewModelCreationExtras();
  }
}
