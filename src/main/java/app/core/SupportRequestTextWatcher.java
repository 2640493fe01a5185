/*
 * Forwards every edit of a support request text field to a callback, then reports the edit as user
 * interaction to the screen's activity. Only onTextChanged acts; the other two watcher hooks do
 * nothing.
 */
package app.core;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import de.jaldavik.mobile.modules.support.impl.SupportRequestSupportMainScreenView;

public final class SupportRequestTextWatcher implements TextWatcher {

    public final Transformer callback;
    public final SupportRequestSupportMainScreenView view;

    public SupportRequestTextWatcher(Transformer callback, SupportRequestSupportMainScreenView view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        CharSequence charSequence2;
        SupportRequestSupportMainScreenView screenView;
        // Missing text is passed on as an empty string.
        if (charSequence == null) {
            char[] chars = new char[0];
            charSequence2 = new String(chars).intern();
        } else {
            charSequence2 = charSequence;
        }
        // The callback receives the full current text, not just the changed range, and it runs
        // before the interaction notice.
        this.callback.transform(charSequence2);
        screenView = this.view;
        Activity activity = screenView.getActivity();
        // When the screen has no activity, only the callback runs.
        if (activity != null) {
            activity.onUserInteraction();
        }
    }

}
