/*
 * On click, runs NavigatePortfolio for the clicked view inside ConnectionHelper's error handling,
 * labelled with the add-new-depot string resource.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

/** Click listener for adding a new depot. */
public final class AddDepotClickListener implements View.OnClickListener {

	@Override
	public final void onClick(final View view) {
		final Context context = view.getContext();

		ConnectionHelper.executeWithErrorHandling(
				context,
				null,
				view.getContext().getString(R.string.portfolio_depot_setup_add_new),
				new NavigatePortfolio(view));
	}
}
