package app.core;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.customview.widget.Openable;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Set;

/**
 * Keeps an app bar in step with navigation (the app's copy of navigation-ui's app-bar listener):
 * on every destination change the title becomes the destination's label, and the navigation icon
 * becomes an up arrow, a drawer toggle (top-level destination with an openable layout) or nothing
 * (top-level destination without one). Subclasses put title and icon on their concrete bar.
 */
public abstract class ActionCallbackBase implements NavController.OnDestinationChangedListener {
    private final Context context;
    private final Set<Integer> topLevelDestinations;
    private final WeakReference<Openable> openableLayoutReference;
    private DrawerArrowDrawable arrowDrawable;
    private ValueAnimator animator;

    public ActionCallbackBase(Context context, TrackedIds configuration) {
        Checks.requireNonNullParam(context, "context");
        Checks.requireNonNullParam(configuration, "configuration");
        this.context = context;
        this.topLevelDestinations = configuration.ids;
        this.openableLayoutReference = configuration.timer != null ? new WeakReference<>(configuration.timer) : null;
    }

    /** Shows the destination's label as the bar title. */
    public abstract void setTitle(CharSequence title);

    /**
     * Shows icon as the bar's navigation icon with the given content description resource; a
     * null icon removes the navigation icon.
     */
    public abstract void applyResult(Drawable icon, int contentDescription);

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Dialogs and other floating destinations leave the bar as it is.
        if (destination instanceof FloatingWindow) {
            return;
        }
        Openable openableLayout = openableLayoutReference != null ? openableLayoutReference.get() : null;
        // The layout this listener was made for is gone, so the listener removes itself.
        if (openableLayoutReference != null && openableLayout == null) {
            controller.removeOnDestinationChangedListener(this);
            return;
        }
        String label = destination.fillInLabel(context, arguments);
        if (label != null) {
            setTitle(label);
        }
        boolean topLevel = isTopLevel(destination);
        if (openableLayout == null && topLevel) {
            applyResult(null, 0);
        } else {
            setUpIndicator(openableLayout != null && topLevel);
        }
    }

    /** True when the destination or one of its parent graphs is a top-level destination. */
    private boolean isTopLevel(NavDestination destination) {
        Iterator<NavDestination> hierarchy = NavDestination.getHierarchy(destination).iterator();
        while (hierarchy.hasNext()) {
            if (topLevelDestinations.contains(hierarchy.next().getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * One arrow drawable is reused: progress 0 draws the drawer toggle, 1 the up arrow. After the
     * first time the change is animated.
     */
    private void setUpIndicator(boolean showAsDrawerIndicator) {
        boolean animate = arrowDrawable != null;
        if (arrowDrawable == null) {
            arrowDrawable = new DrawerArrowDrawable(context);
        }
        DrawerArrowDrawable arrow = arrowDrawable;
        // There is no separate "open drawer" text; 0 keeps the bar's default description there.
        applyResult(arrow, showAsDrawerIndicator ? 0 : androidx.appcompat.R.string.abc_action_bar_up_description);
        float endValue = showAsDrawerIndicator ? 0f : 1f;
        if (animate) {
            float startValue = arrow.getProgress();
            if (animator != null) {
                animator.cancel();
            }
            animator = ObjectAnimator.ofFloat(arrow, "progress", startValue, endValue);
            animator.start();
        } else {
            arrow.setProgress(endValue);
        }
    }
}
