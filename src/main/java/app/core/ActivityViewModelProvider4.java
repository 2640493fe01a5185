package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

/**
 * Defers to the activity's E() each time invoke runs.
 */
public final class ActivityViewModelProvider4 extends LambdaBase implements ResultTask {

  public final ComponentActivity activity;

  public ActivityViewModelProvider4(FragmentActivity activityHost) {
    super(0);

    // FragmentActivity must be a ComponentActivity for this assignment to compile.
    this.activity = activityHost;
  }

  @Override
  public Object invoke() {
    return activity.getDefaultViewModelCreationExtras();
  }
}
