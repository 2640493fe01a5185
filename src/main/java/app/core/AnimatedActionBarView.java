/*
 * Provides the shared base for an action-bar-like ViewGroup that keeps its content height, fades
 * itself in and out, sizes its action menu to the screen and swallows touch and hover events.
 * animateToVisibility starts a ViewPropertyAnimatorCompat and gives the target visibility to the
 * inner listener. The listener shows the view when the fade starts and applies the target when the
 * fade ends without being cancelled. currentAnimation is the shared state: getAnimatedVisibility
 * reports the pending target while it is set, and setVisibility cancels it before changing
 * visibility directly. The static helpers measure and place children for layout code.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.jaldavik.mobile.android.invest.R;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public abstract class AnimatedActionBarView extends ViewGroup {
    public int contentHeight;
    public androidx.appcompat.view.menu.BaseMenuPresenter actionMenuPresenter;
    public ActionMenuView actionMenuView;
    /**
     * Set after a DOWN that the superclass did not handle, so the rest of that gesture skips
     * super.onTouchEvent; handledHover does the same for hover sequences.
     */
    public boolean handledTouch;
    public boolean handledHover;
    public final VisibilityAnimationListener animationListener = new VisibilityAnimationListener();

    /**
     * These bypass the overridden setVisibility, so the listener can change visibility without
     * cancelling the animation that is calling it.
     */
    public void showInternal() {
        super.setVisibility(View.VISIBLE);
    }
    void setVisibilityInternal(int n) {
        super.setVisibility(n);
    }

    /**
     * The child may take at most n pixels of width, and the height spec n2 is passed through
     * unchanged; the return value is the width left over.
     */
    public static int measureChildWidth(View view, int n, int n2) {
        // For 200px available and an 80px child, 120 is returned; overflow clamps to 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(n, View.MeasureSpec.AT_MOST), n2);
        return Math.max(0, n - view.getMeasuredWidth() - 0);
    }

    /**
     * Places a child with its edge at x = n, centred vertically in a band of height n3 that starts
     * at n2; when bl is true the child extends leftward from n. With n3 = 56 and a 40px-high
     * child, the top is n2 + 8; a 30px-wide child returns -30 when bl is true and 30 otherwise.
     */
    public static int positionChild(int n, int n2, int n3, View view, boolean bl) {
        int n4 = view.getMeasuredWidth();
        int n5 = view.getMeasuredHeight();
        int n6 = (n3 - n5) / 2;
        n3 = n2 + n6;
        if (bl) {
            view.layout(n - n4, n3, n, n5 + n3);
        } else {
            view.layout(n, n3, n + n4, n5 + n3);
        }
        n3 = bl ? -n4 : n4;
        return n3;
    }

    /**
     * A running fade is cancelled first, so its end callback cannot apply an old target.
     */
    public final ViewPropertyAnimatorCompat animateToVisibility(int n, long l) {
        ViewPropertyAnimatorCompat animation = this.currentAnimation;
        if (animation != null) {
            animation.cancel();
        }
        VisibilityAnimationListener listener = this.animationListener;
        // 0 is View.VISIBLE. A hidden view starts from alpha 0 so it fades up instead of appearing
        // at once; any other target fades to 0 and is applied by the listener at the end.
        if (n == 0) {
            if (this.getVisibility() != 0) {
                this.setAlpha(0.0f);
            }
            ViewPropertyAnimatorCompat state = ViewCompat.animate(this);
            state.alpha(1.0f);
            state.setDuration(l);
            this.currentAnimation = state;
            listener.visibilityTarget = n;
            state.setListener(listener);
            return state;
        }
        ViewPropertyAnimatorCompat state = ViewCompat.animate(this);
        state.alpha(0.0f);
        state.setDuration(l);
        this.currentAnimation = state;
        listener.visibilityTarget = n;
        state.setListener(listener);
        return state;
    }

    /**
     * While a fade is pending, this reports where the fade is heading instead of the current
     * visibility, which stays VISIBLE during a fade-out.
     */
    public int getAnimatedVisibility() {
        ViewPropertyAnimatorCompat animation = this.currentAnimation;
        if (animation != null) {
            return this.animationListener.visibilityTarget;
        }
        return this.getVisibility();
    }

    public int getContentHeight() {
        return this.contentHeight;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Re-reads the bar height from the theme's actionBarStyle for the new configuration; the
        // TypedArray is recycled afterwards.
        TypedArray typedArray2 = this.getContext().obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        this.setContentHeight(typedArray2.getLayoutDimension(R.styleable.ActionBar_height, 0));
        typedArray2.recycle();
        androidx.appcompat.view.menu.BaseMenuPresenter presenter = this.actionMenuPresenter;
        if (presenter != null) {
            Configuration presenterConfiguration = androidx.appcompat.view.menu.BaseMenuPresenterAccess.context(presenter).getResources().getConfiguration();
            int screenWidthDp = presenterConfiguration.screenWidthDp;
            int screenHeightDp = presenterConfiguration.screenHeightDp;
            // number of action buttons that fit the current screen size
            int maxItems;
            // For example, a 411dp-wide screen with smallest width 411 gets 3, 540dp wide gets 4,
            // 700dp wide gets 5, and under 360dp gets 2.
            if (presenterConfiguration.smallestScreenWidthDp > 600 || screenWidthDp > 600
                    || (screenWidthDp > 960 && screenHeightDp > 720)
                    || (screenWidthDp > 720 && screenHeightDp > 960)) {
                maxItems = 5;
            } else if (screenWidthDp >= 500 || (screenWidthDp > 640 && screenHeightDp > 480)
                    || (screenWidthDp > 480 && screenHeightDp > 640)) {
                maxItems = 4;
            } else if (screenWidthDp >= 360) {
                maxItems = 3;
            } else {
                maxItems = 2;
            }
            androidx.appcompat.widget.ActionMenuPresenterAccess.setItemLimit(presenter, maxItems);
            androidx.appcompat.view.menu.MenuBuilder menu = androidx.appcompat.view.menu.BaseMenuPresenterAccess.menu(presenter);
            // Passing true marks the items as changed so the menu can rebuild under the new limit;
            // with no menu there is nothing to refresh.
            if (menu != null) {
                menu.onItemsChanged(true);
            }
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        int n = motionEvent.getActionMasked();
        // 9 is ACTION_HOVER_ENTER, which starts a new hover sequence and clears the flag.
        if (n == 9) {
            this.handledHover = false;
        }
        if (!this.handledHover) {
            boolean bl = super.onHoverEvent(motionEvent);
            if (n == 9 && !bl) {
                this.handledHover = true;
            }
        }
        // 10 is ACTION_HOVER_EXIT and 3 is ACTION_CANCEL, and either one ends the sequence.
        if (n == 10 || n == 3) {
            this.handledHover = false;
        }
        // Always true, so hover events never pass through the bar to views beneath it.
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int n = motionEvent.getActionMasked();
        // 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; returning true keeps touches
        // from falling through the bar.
        if (n == 0) {
            this.handledTouch = false;
        }
        if (!this.handledTouch) {
            boolean bl = super.onTouchEvent(motionEvent);
            if (n == 0 && !bl) {
                this.handledTouch = true;
            }
        }
        if (n == 1 || n == 3) {
            this.handledTouch = false;
        }
        return true;
    }

    public void setContentHeight(int n) {
        this.contentHeight = n;
        this.requestLayout();
    }

    @Override
    public void setVisibility(int n) {
        // A real change cancels any fade so its end callback does not overwrite this value later;
        // an unchanged value leaves a running fade alone.
        if (n != this.getVisibility()) {
            ViewPropertyAnimatorCompat animation = this.currentAnimation;
            if (animation != null) {
                animation.cancel();
            }
            super.setVisibility(n);
        }
    }

    public AnimatedActionBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AnimatedActionBarView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        TypedValue typedValue = new TypedValue();
        // Popups use actionBarPopupTheme when it resolves to a nonzero resource id; otherwise they
        // share the bar's own context.
        if (context.getTheme().resolveAttribute(R.attr.actionBarPopupTheme, typedValue, true) && typedValue.resourceId != 0) {
            this.popupContext = new ContextThemeWrapper(context, typedValue.resourceId);
        } else {
            this.popupContext = context;
        }
    }

    public final Context popupContext;
    public ViewPropertyAnimatorCompat currentAnimation;

    public final class VisibilityAnimationListener implements SetFactory
    {
        public boolean canceled;
        @Override
        public final void onAnimationCancel(View view) {
            this.canceled = true;
        }

        @Override
        public final void onAnimationStart() {
            // Showing the view at the start makes a fade-out visible and lets a fade-in run from
            // VISIBLE. The flag is reset here because one listener instance serves every
            // animation.
            AnimatedActionBarView.this.showInternal();
            this.canceled = false;
        }

        @Override
        public final void onAnimationEnd()
        {
            // After a cancel, the code that cancelled (a new animateToVisibility or setVisibility)
            // sets the next state, so nothing is applied here.
            if (this.canceled) {
                return;
            }
            AnimatedActionBarView.this.currentAnimation = null;
            AnimatedActionBarView.this.setVisibilityInternal(this.visibilityTarget);
            return;
        }

        public int visibilityTarget;
        VisibilityAnimationListener()
        {
            super();
            this.canceled = false;
            return;
        }
    }

}
