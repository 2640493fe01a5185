/*
 * Provides a zero default layout direction and a helper that returns the layout direction
 * Android's TextUtils derives from a Locale.
 */
package app.core;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleCompat {

	public static final int DEFAULT_LAYOUT_DIRECTION;

	static {
		DEFAULT_LAYOUT_DIRECTION = 0;
		new Locale("", "");
	}

	public static final class LayoutDirectionHelper {

		public static int getLayoutDirection(final Locale locale) {

			return TextUtils.getLayoutDirectionFromLocale(locale);
		}
	}
}
