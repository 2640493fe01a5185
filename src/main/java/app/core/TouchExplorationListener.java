package app.core;

import android.text.method.KeyListener;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.b$g;

import java.util.WeakHashMap;

/**
 * Responds to accessibility touch exploration changes by updating the importance of a text field's
 * end icon view. It reaches the handler held in the delegate's this$0 field, then acts only when
 * the handler has an input layout whose edit text has no key listener. Equality and hashing come
 * from the delegate alone.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final Marker delegate;

    public TouchExplorationListener(Marker delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        EndIconHandler handler = ((b$g) this.delegate).this$0;
        TextInputLayout inputLayout = handler.inputLayout;
        if (inputLayout != null) {
            // The cast expects an AutoCompleteTextView; any other edit text type throws
            // ClassCastException.
            TextView editText = (AutoCompleteTextView) inputLayout.getEditText();
            if (editText != null) {
                KeyListener keyListener = editText.getKeyListener();
                // Fields with a key listener are left unchanged.
                if (keyListener == null) {
                    // Enabled passes 2 to setImportance and disabled passes 1.
                    int importance = enabled ? 2 : 1;
                    WeakHashMap<View, ViewState> viewTags = ViewHelper.viewTags;
                    ViewHelper.Api.setImportance(handler.endIconView, importance);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TouchExplorationListener)) {
            return false;
        } else {
            return this.delegate.equals(((TouchExplorationListener) other).delegate);
        }
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
