/*
 * Routes touch events to one of two callbacks: down and move events run onPress, while up and
 * cancel events run onCancel. Every path returns false, so the listener never consumes the event
 * and the view's own touch handling still runs.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class ActionTouchListener implements TouchDispatchListener {
    public final ResultTask<Defaults2> onCancel;
    public final ResultTask<Defaults2> onPress;

    public ActionTouchListener(PagerBinder onCancel, PagerScrollTask onPress) {
        this.onCancel = onCancel;
        this.onPress = onPress;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        ResultTask<Defaults2> invoker;
        // A null event returns early and runs neither callback.
        if (event == null) {
            return false;
        }

        // Masked actions: 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE, 3 ACTION_CANCEL. All
        // others run no callback.
        switch (event.getActionMasked()) {
            case 0:
                invoker = this.onPress;
                break;
            case 2:
                invoker = this.onPress;
                break;
            case 1:
            case 3:
                invoker = this.onCancel;
                break;
            default:
                return false;
        }
        // Reached only from a matched case, since the default case returns first, so invoker is
        // always assigned here.
        invoker.invoke();
        return false;
    }
}
