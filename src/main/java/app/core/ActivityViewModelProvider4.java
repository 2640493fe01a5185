package app.core;

import androidx.activity.ComponentActivity;

/**
 * Defers to the activity's E() each time invoke runs.
 */
public final class ActivityViewModelProvider4 extends LambdaBase implements ResultTask {

  public final ComponentActivity activity;

  public ActivityViewModelProvider4(ActivityHost activityHost) {
    super(0);

    // ActivityHost must be a ComponentActivity for this assignment to compile.
    this.activity = activityHost;
  }

  @Override
  public Object invoke() {
    return activity.E();
  }
}
