/*
 * Success card notification: passes NotificationCardView a context wrapped in the success overlay,
 * the inflated attributes, a second wrapper carrying the success text style, and the color
 * resource nbf_core_success_03.
 */
package de.jaldavik.ui.core.cardnotification;

import android.content.Context;
import android.util.AttributeSet;

import com.jaldavik.mobile.android.invest.R;

import app.core.NotificationCardView;
import app.core.ThemedContextWrapper;

public final class NBFCardNotificationSuccess extends NotificationCardView {
	public NBFCardNotificationSuccess(Context context, AttributeSet attrs) {
		super(new ThemedContextWrapper(context, R.style.ThemeOverlay_NBFWidget_CardNotification_Success), attrs,
				new ThemedContextWrapper(context, R.style.NBFWidget_CardNotification_Text_Success),
				R.color.nbf_core_success_03);
	}
}
