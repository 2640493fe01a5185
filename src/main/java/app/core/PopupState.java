package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The action mode bar of a window's decor: the popup window that may show it, the bar view
 * (anchor), the fade animation now running on that view (null when none), and the decor view
 * (parent) whose layout decides whether the bar fades in (only when shouldAnimate is set and the
 * decor is laid out) and whose insets place the bar and its status guard.
 */
public class PopupState {
    public PopupWindow popupWindow;
    public View anchor;
    public ViewPropertyAnimatorCompat viewState;
    public boolean shouldAnimate;
    public ViewGroup parent;
    public Context context;
    public boolean overlayMode;
    /** Reused rects for the window insets and for the insets the decor fits. */
    public Rect insetsRect;
    public Rect fitInsetsRect;
    /** The view behind the status bar above the bar, created once insets reach the top. */
    public View statusGuard;
}
