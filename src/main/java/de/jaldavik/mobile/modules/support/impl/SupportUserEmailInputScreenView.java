/*
 * Wraps one EditText set up for e-mail input. The hosting screen reads or sets its text and
 * registers a Transformer that receives every edit. onResume and onPause must be called from the
 * host's matching lifecycle steps, because this view does not hook into them itself.
 */
package de.jaldavik.mobile.modules.support.impl;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.core.Transformer;

/**
 * The support request's e-mail field. The keyboard opens while the screen is resumed.
 */
public class SupportUserEmailInputScreenView extends FrameLayout {
    public final EditText input;

    public SupportUserEmailInputScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.input = new EditText(context);
        // The e-mail variation lets the keyboard offer e-mail characters such as @.
        this.input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        addView(this.input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final Editable getEditable() {
        return this.input.getText();
    }

    public final void setText2(CharSequence text) {
        this.input.setText(text);
    }

    /** Each change of the text is handed to the transformer. */
    public final void setTextWatcher(final Transformer transformer) {
        this.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged forwards anything. It passes the full current text, and a
                // null sequence becomes an empty string, so the transformer never receives null.
                transformer.transform(s == null ? "" : s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void onResume() {
        // Focus is requested first because showSoftInput targets the focused view. SHOW_IMPLICIT
        // asks for the keyboard without forcing it, so the system may decline.
        this.input.requestFocus();
        keyboard().showSoftInput(this.input, InputMethodManager.SHOW_IMPLICIT);
    }

    public final void onPause() {
        // Uses the field's window token. Flag 0 hides the keyboard whether it was shown implicitly
        // or explicitly.
        keyboard().hideSoftInputFromWindow(this.input.getWindowToken(), 0);
    }

    private InputMethodManager keyboard() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
