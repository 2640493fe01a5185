/*
 * Card container that wraps the incoming context in the card view theme and hands it, with the
 * inflated attributes, to CardHost.
 */
package de.jaldavik.ui.core.cardview;

import android.content.Context;
import android.util.AttributeSet;

import com.jaldavik.mobile.android.invest.R;

import app.core.CardHost;
import app.core.ThemedContextWrapper;

public final class NBFCardView extends CardHost {
	/**
	 * Konstruiert eine NBFCardView.
	 *
	 * @param context
	 *             Android-Context
	 * @param attrs
	 *             AttributeSet
	 */
	public NBFCardView(Context context, AttributeSet attrs) {
		// Unlike the sibling widgets, the third argument here is a theme attribute,
		// materialCardViewStyle, not a style resource.
		super(new ThemedContextWrapper(context, R.style.Theme_NBFWidget_CardView),
				attrs, R.attr.materialCardViewStyle);
	}
}
