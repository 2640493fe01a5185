/*
 * Warning notification banner: gives NotificationBanner a context wrapped in the warning overlay,
 * the inflated attributes, two color resources and the ic_hint_square_s icon.
 */
package de.jaldavik.ui.core.notificationbanner;

import android.content.Context;
import android.util.AttributeSet;

import com.jaldavik.mobile.android.invest.R;

import app.core.NotificationBanner;
import app.core.ThemedContextWrapper;

public final class NBFNotificationBannerWarning extends NotificationBanner {
	public NBFNotificationBannerWarning(Context context, AttributeSet attrs) {
		// The same warning color resource fills both color parameters, so those two values always
		// match.
		super(new ThemedContextWrapper(context, R.style.ThemeOverlay_NBFWidget_NotificationBanner_Warning),
				attrs, R.color.nbf_notification_banner_warning_icon_text_color,
				R.color.nbf_notification_banner_warning_icon_text_color, R.drawable.ic_hint_square_s);
	}
}
