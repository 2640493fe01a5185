/*
 * Static pass-through helpers that forward to Android and CoordinatorLayout calls, reordering
 * arguments or supplying a fixed style attribute.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jaldavik.mobile.android.invest.R;

import java.util.concurrent.Executor;

public final class CoordinatorCompat {

	public static void applySystemWindowInsets(final WindowInsets.Builder builder,
			final Insets staticInsets) {
		builder.setSystemWindowInsets(staticInsets);
	}

	public static void saveStyleableAttributes(final CoordinatorLayout target,
			final Context context, final int[] attrs, final AttributeSet attributeSet,
			final TypedArray a) {
		// The default style attribute is fixed to coordinatorLayoutStyle and the default style
		// resource to 0, so callers cannot choose either.
		target.saveAttributeDataForStyleable(context, attrs, attributeSet, a,
				R.attr.coordinatorLayoutStyle, 0);
	}

	public static boolean bindServiceCompat(final int flags, final Context context,
			final Intent intent,
			final ServiceConnection connection,
			final Executor executor) {
		// The wrapper takes flags first, but bindService receives them after the intent; its
		// boolean result is returned unchanged.
		return context.bindService(intent, flags, executor, connection);
	}
}
