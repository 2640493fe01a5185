/*
 * Keeps a button's enabled state in step with a text field. On every text change the button is
 * enabled only if the text is longer than minLength. The constructor fixes minLength at 0, so any
 * non-empty text enables the button. The before and after callbacks only check their argument for
 * null.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

/**
 * Enables the view only while the text is longer than {@link #minLength}.
 */
public final class TextEnableWatcher implements TextWatcher {
    public final int minLength;
    public final View button;

    public TextEnableWatcher(final Button button) {
        this.button = button;
        // Always 0. With this value, empty text disables the button and "a" enables it.
        this.minLength = 0;
    }

    @Override
    final public void afterTextChanged(final Editable s) {
        char[] cs = {(char) (0x7a09 ^ 0x7a7a)};
        // The only work done here is the null check. The parameter name it reports is a
        // one-character string built by XOR.
        Checks.requireNonNullParam(s, new String(cs).intern());
    }

    @Override
    final public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        char[] cs = {(char) (0x7f48 ^ 0x7f3b)};
        Checks.requireNonNullParam(s, new String(cs).intern());
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        char[] cs = {(char) (0xffffbc28 ^ 0xffffbc5b)};
        Checks.requireNonNullParam(s, new String(cs).intern());
        // The length comes from the CharSequence as it is after the change. For example, deleting
        // the last character gives length 0, which is not greater than 0, so the button is
        // disabled.
        final boolean shouldEnable = s.toString().length() > this.minLength;
        // Runs on every change, so the button always reflects the latest edit without any separate
        // initial check.
        this.button.setEnabled(shouldEnable);
    }
}
