package app.core;

/**
 * Single-method callback that delivers one result of type O; registered as an activity result
 * callback, it takes the result through onResult.
 */
public interface Callback11<O> extends androidx.activity.result.ActivityResultCallback<O> {
    void onResult(O param);

    @Override
    default void onActivityResult(O result) {
        onResult(result);
    }
}
