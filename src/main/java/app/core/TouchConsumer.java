/*
 * Reports every touch as handled, so the view it is attached to never receives touches in
 * onTouchEvent.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
