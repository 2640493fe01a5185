/*
 * Displays a text view's content in upper case without changing the stored text, using the locale
 * taken from the context's configuration at construction.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UpperCaseTransformation implements TransformationMethod {
    public final Locale locale;

    public UpperCaseTransformation(Context context) {
        // The locale is read once, so a later configuration change does not reach this instance.
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        if (charSequence != null) {
            // Upper-casing follows the captured locale's rules, such as the Turkish dotted i; null
            // input returns null.
            return charSequence.toString().toUpperCase(this.locale);
        }
        return null;
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
    }
}
