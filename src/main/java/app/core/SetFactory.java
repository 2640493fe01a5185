package app.core;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Hears the run of a view animation (or of a set of them): its start, its end, and its cancelling
 * with the view it ran on.
 */
public interface SetFactory extends ViewPropertyAnimatorListener {
    void onAnimationStart();

    void onAnimationEnd();

    @Override
    void onAnimationCancel(View view);

    @Override
    default void onAnimationStart(View view) {
        onAnimationStart();
    }

    @Override
    default void onAnimationEnd(View view) {
        onAnimationEnd();
    }
}
