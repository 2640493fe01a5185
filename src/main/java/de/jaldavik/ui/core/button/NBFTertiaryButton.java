/*
 * Tertiary button variant that gets its overlay and style through StyledMarginButton and
 * underlines any non-null text passed to it.
 */
package de.jaldavik.ui.core.button;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

import app.core.StyledMarginButton;
import app.core.ThemedContextWrapper;

public final class NBFTertiaryButton extends StyledMarginButton {
	public NBFTertiaryButton(Context context, AttributeSet attrs) {
		super(new ThemedContextWrapper(context, R.style.ThemeOverlay_NBFWidget_Button_Tertiary),
				attrs, R.style.NBFWidget_Button_Tertiary);
	}

	@Override
	public final void setText(CharSequence text, TextView.BufferType type) {
		final Spannable sp;
		// Null text skips the span and reaches super as null.
		if (text == null) {
			sp = null;
		} else {
			// A Spannable argument gets the span itself, so the caller's object changes; other
			// text is first copied into a SpannableString.
			if (text instanceof Spannable) {
				sp = (Spannable) text;
			} else {
				sp = new SpannableString(text);
			}
			// The span covers index 0 to the text's full length.
			sp.setSpan(new UnderlineSpan(), 0, sp.length(), 0);
		}
		super.setText(sp, type);
	}
}
