/*
 * Runs one of three UI actions on its two stored objects, chosen by action. Action 0 applies a
 * fragment operation's final state to that fragment's view, and action 1 shows a formatted date as
 * refresh text. Any other value puts a bitmap on an ImageView. How first and second are cast
 * depends on action, so whoever builds the object must pair the action with matching objects or
 * run throws ClassCastException.
 */
package app.core;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import de.jaldavik.ui.core.toolbar.NBFNavigation;

import java.util.Date;

/** Runnable that performs one of several UI actions, selected by {@link #action}. */
public final class DispatchRunnable2 implements Runnable {
	/** Selects the action performed in {@link #run()}. */
	public final int action;

	public final Object first;
	public final Object second;

	public DispatchRunnable2(final int action, final Object first, final Object second) {
		this.action = action;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		final Object second = this.second;
		final Object first = this.first;

		switch (action) {
			case 0:
				final androidx.fragment.app.SpecialEffectsController holder = (androidx.fragment.app.SpecialEffectsController) first;
				final androidx.fragment.app.SpecialEffectsController.Operation viewHolder = (androidx.fragment.app.SpecialEffectsController.Operation) second;
				// The operation is applied only while viewHolder still awaits its container changes.
				if (viewHolder.isAwaitingContainerChanges()) {
					// Turns the zero-based enum ordinal into a one-based type, so the first state
					// constant gives 1.
					final int type = viewHolder.getFinalState().ordinal() + 1;
					final View expectedView = viewHolder.getFragment().getView();

					FragmentViewHelper.applyOperation(type, expectedView);
				}

				return;

			case 1:
				final Date date = (Date) first;
				final NBFNavigation refreshListener = (NBFNavigation) second;

				// A null date clears the refresh text instead of throwing.
				final String lastUpdate = date != null ? AppUtils2.formatDateSmart(date) : "";
				refreshListener.setRefreshViewText(lastUpdate);
				return;

			// Catches every action value other than 0 and 1, including negative ones.
			default:
				final ImageView iconView = (ImageView) first;
				final Bitmap iconBitmap = (Bitmap) second;

				iconView.setImageBitmap(iconBitmap);
		}
	}
}
