/*
 * Wraps a single EditText, created in code and filling the width. The surrounding screen reads the
 * typed text through getEditable and reacts to each edit through setTextWatcher.
 */
package de.jaldavik.mobile.modules.support.impl;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.core.AppUtils2;
import app.core.SupportRequestTextWatcher;
import app.core.Transformer;

/**
 * The support request screen's text field, where the user describes the request.
 */
public class SupportRequestSupportMainScreenView extends FrameLayout {
    public final EditText input;

    public SupportRequestSupportMainScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.input = new EditText(context);
        // A minimum of five lines, so the field shows room for a longer description before any
        // text is typed.
        this.input.setMinLines(5);
        addView(this.input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final Editable getEditable() {
        return this.input.getText();
    }

    /** Each change of the text is handed to the transformer. */
    public final void setTextWatcher(Transformer transformer) {
        // addTextChangedListener adds a watcher rather than replacing one, so calling this twice
        // registers two watchers.
        this.input.addTextChangedListener(new SupportRequestTextWatcher(transformer, this));
    }

    public final Activity getActivity() {
        return AppUtils2.findActivity(getContext());
    }
}
