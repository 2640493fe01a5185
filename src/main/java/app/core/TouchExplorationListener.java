/*
 * Adapts a compat touch-exploration listener to the platform AccessibilityManager interface by
 * forwarding each state change. Equality and hashing are based solely on the wrapped delegate.
 */
package app.core;

import android.text.method.KeyListener;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityManagerCompat.TouchExplorationStateChangeListener delegate;

    /**
     * The delegate must not be null, because forwarding, equals and hashCode all dereference it.
     */
    public TouchExplorationListener(AccessibilityManagerCompat.TouchExplorationStateChangeListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Hands the new touch exploration state to the wrapped listener.
     */
    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The end icon delegate behind the wrapper adjusts its icon's accessibility importance.
        this.delegate.onTouchExplorationStateChanged(enabled);
    }

    /**
     * Two wrappers around equal delegates compare equal. A new wrapper built for removal therefore
     * matches one registered earlier wherever listeners are looked up by equals and hashCode.
     */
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
