/*
 * Touch listener that acts on each ACTION_UP: it compares the current time with the timestamp in
 * the delegate's n field and clears its l flag when more than 300 ms, or a negative span, has
 * passed. It then calls the static d with the anchored AutoCompleteTextView, sets l and stores the
 * current time back into n.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

public final class DropdownTouchListener implements View.OnTouchListener {
    public final com.google.android.material.textfield.b textField;
    public final AutoCompleteTextView editText;

    public DropdownTouchListener(com.google.android.material.textfield.b textField, AutoCompleteTextView anchorView) {
        this.textField = textField;
        this.editText = anchorView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            com.google.android.material.textfield.b delegate = this.textField;
            long elapsed = System.currentTimeMillis() - delegate.n;
            boolean withinThreshold = elapsed >= 0L && elapsed <= 300L;
            if (!withinThreshold) {
                delegate.l = false;
            }
            com.google.android.material.textfield.b.d(delegate, this.editText);
            delegate.l = true;
            delegate.n = System.currentTimeMillis();
        }
        // Returns false so the touch is not consumed and normal handling still runs.
        return false;
    }
}
