/*
 * Lets the keyboard's done action submit a form by clicking the given primary button, exactly as a
 * tap would.
 */
package app.core;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {

    public final NBFPrimaryButton mSubmitButton;

    public LoginEditorActionListener(NBFPrimaryButton submitButton) {
        mSubmitButton = submitButton;
    }

    /**
     * Consumes only IME_ACTION_DONE by returning true. Any other action id returns false, leaving
     * the TextView's default editor handling in place.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // submit on the done action
            mSubmitButton.performClick();
            handled = true;
        }
        return handled;
    }
}
