/*
 * Shows a modal warning about SMS TAN with a title and a message taken from resources and a single
 * button.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

public final class SmsTanWarnings {

    public static final void showSmsTanWarning(Context context) {
        MaterialAlertBuilder builder = new MaterialAlertBuilder(context);
        builder.setTitle(context.getString(R.string.smsTanWarningTitle));
        builder.setMessage(context.getString(R.string.smsTanWarningMessage));
        // The only button is set as the positive one, uses the abort label and has no listener
        // attached.
        builder.setPositiveButton(R.string.button_negative_abort, null);
        builder.show();
    }
}
