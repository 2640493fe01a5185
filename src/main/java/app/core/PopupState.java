package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The action mode bar shown in a popup window: the window, the bar view it shows (anchor), the
 * fade animation now running on that view (null when none), and the decor view whose layout
 * decides whether the bar fades in (only when shouldAnimate is set and the decor is laid out).
 */
public class PopupState {
    public PopupWindow popupWindow;
    public View anchor;
    public ViewPropertyAnimatorCompat viewState;
    public boolean shouldAnimate;
    public ViewGroup parent;
}
