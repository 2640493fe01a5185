/*
 * Accessibility property accessor for a view's state description, kept under the
 * tag_state_description id and read or written straight on the framework View through
 * getStateDescription and setStateDescription.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.AccessibilityViewPropertyAccess;

import com.jaldavik.mobile.android.invest.R;

public final class StateDescriptionProperty extends AccessibilityViewPropertyAccess {
    public StateDescriptionProperty() {
        super(R.id.tag_state_description, CharSequence.class, 64, 30);
    }

    @Override
    public final Object frameworkGet(View view) {
        return view.getStateDescription();
    }

    @Override
    public final void frameworkSet(View view, Object value) {
        view.setStateDescription((CharSequence) value);
    }

    @Override
    public final boolean shouldUpdate(Object value1, Object value2) {
        // TextUtils.equals counts two nulls as equal, so only a real change in the text triggers
        // an update.
        return !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
    }
}
