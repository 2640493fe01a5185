/*
 * Secondary button variant: its only constructor hands StyledMarginButton a context wrapped in the
 * secondary theme overlay, the inflated attributes and the secondary button style resource.
 */
package de.jaldavik.ui.core.button;

import android.content.Context;
import android.util.AttributeSet;

import com.jaldavik.mobile.android.invest.R;

import app.core.StyledMarginButton;
import app.core.ThemedContextWrapper;

public final class NBFSecondaryButton extends StyledMarginButton {
	public NBFSecondaryButton(Context context, AttributeSet attrs) {
		super(new ThemedContextWrapper(context, R.style.ThemeOverlay_NBFWidget_Button_Secondary),
				attrs, R.style.NBFWidget_Button_Secondary);
	}
}
