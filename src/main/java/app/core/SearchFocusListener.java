/*
 * Reacts to focus changes on a search input layout by switching the host activity's keyboard mode
 * and the layout's activated state. Gaining focus requests the keyboard and activates the layout.
 * Losing focus hides the keyboard, deactivates the layout and updates its height when the results
 * list is empty. Both paths end by posting a UiTask for the layout on its edit text, and each
 * throws if a late-initialised view it reads is still unset.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import de.jaldavik.ui.core.search.NBFSearchInputLayout;

public final class SearchFocusListener implements View.OnFocusChangeListener {
	/**
	 * The layout whose context, results view and edit text are read on every focus change.
	 */
	public final NBFSearchInputLayout layout;

	public SearchFocusListener(NBFSearchInputLayout layout) {
		super();
		this.layout = layout;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		int i = NBFSearchInputLayout.DEFAULT_STYLE;
		NBFSearchInputLayout searchLayout = layout;
		char[] expr = new char[6];
		expr[1] = (char) (0xffffcb99 ^ 0xffffcbf1);
		expr[3] = (char) (expr[1] ^ 0x1b);
		expr[0] = (char) (expr[3] ^ 7);
		expr[2] = (char) (expr[1] ^ 1);
		expr[5] = (char) (expr[3] ^ 0x43);
		expr[4] = (char) (expr[3] ^ 0x57);
		String tag2 = new String(expr).intern();
		Checks.requireNonNullParam(searchLayout, tag2);

		char[] expr2 = new char[15];
		expr2[6] = (char) (0x43cf ^ 0x43bb);
		expr2[10] = (char) (expr2[6] ^ 0x5c);
		expr2[9] = (char) (expr2[6] ^ 0);
		expr2[1] = (char) (expr2[9] ^ 0x11);
		expr2[8] = (char) (expr2[6] ^ 0xc);
		expr2[0] = (char) (expr2[9] ^ 0x13);
		expr2[3] = (char) (expr2[1] ^ 0x26);
		expr2[5] = (char) (expr2[9] ^ 0x1a);
		expr2[11] = (char) (expr2[1] ^ 0x4b);
		expr2[14] = (char) (expr2[11] ^ 7);
		expr2[2] = (char) (expr2[1] ^ 0x11);
		expr2[12] = (char) (expr2[8] ^ 0x56);
		expr2[13] = (char) (expr2[8] ^ 0x56);
		expr2[7] = (char) (expr2[13] ^ 0x4b);
		expr2[4] = (char) (expr2[5] ^ 1);
		String tag = new String(expr2).intern();

		if (hasFocus) {
			Context context = searchLayout.getContext();
			Checks.checkNotNullNamed(context, tag);
			// The window change is skipped when no activity or window is found, but the activated
			// state is still set.
			Activity activity = AppHelpers.findActivity(context);
			if (activity != null) {
				Window window = activity.getWindow();
				if (window != null) {
					// 4 + 1 is 5, the platform's always-visible soft input state; losing focus
					// uses 3, the always-hidden state.
					window.setSoftInputMode(4 + 1);
				}
			}
			searchLayout.setActivated(true);
		} else {
			Context context = searchLayout.getContext();
			Checks.checkNotNullNamed(context, tag);
			Activity activity = AppHelpers.findActivity(context);
			if (activity != null) {
				Window window = activity.getWindow();
				if (window != null) {
					window.setSoftInputMode(3);
				}
			}
			searchLayout.setActivated(false);

			// The results view must have been initialised by now.
			RecyclerView recyclerView = searchLayout.resultsView;
			if (recyclerView == null) {
				char[] expr3 = new char[11];
				expr3[8] = (char) (0xffffec9e ^ 0xffffecf7);
				expr3[6] = (char) (expr3[8] ^ 0x1a);
				expr3[2] = (char) (expr3[8] ^ 0x1a);
				expr3[5] = (char) (expr3[2] ^ 7);
				expr3[0] = (char) (expr3[2] ^ 1);
				expr3[1] = (char) (expr3[6] ^ 0x16);
				expr3[10] = (char) (expr3[0] ^ 5);
				expr3[9] = (char) (expr3[6] ^ 0x16);
				expr3[3] = (char) (expr3[5] ^ 1);
				expr3[4] = (char) (expr3[2] ^ 0x1f);
				expr3[7] = (char) (expr3[2] ^ 0x25);
				Checks.throwUninitializedPropertyAccessException(new String(expr3).intern());
				// However the helper behaves, this branch ends in an exception, so recyclerView is
				// non-null below.
				throw null;
			}

			// Only an attached adapter without items triggers the height update.
			RecyclerView.Adapter adapter = recyclerView.getAdapter();
			boolean hasItems = true;
			if (adapter != null) {
				if (adapter.getItemCount() == 0) {
					hasItems = false;
				}
			}

			if (!hasItems) {
				searchLayout.updateHeight();
			}
		}

		// Post a follow-up task for the layout on the edit text view.
		View editText = searchLayout.editText;
		if (editText != null) {
			// View.post runs the task later on the UI thread, after this callback returns;
			// returning here skips the failure below.
			editText.post(new UiTask(searchLayout, 4));
			return;
		}
		// Reached only when editText is null, and ends with the same uninitialised-property
		// exception as the results view check.
		char[] expr4 = new char[10];
		expr4[8] = (char) (0x1b6b ^ 0x1b07);
		expr4[0] = (char) (expr4[8] ^ 5);
		expr4[3] = (char) (expr4[0] ^ 0x1c);
		expr4[2] = (char) (expr4[8] ^ 0x1c);
		expr4[7] = (char) (expr4[2] ^ 0x15);
		expr4[1] = (char) (expr4[3] ^ 0x1b);
		expr4[5] = (char) (expr4[1] ^ 0x28);
		expr4[9] = (char) (expr4[0] ^ 0xd);
		expr4[4] = (char) (expr4[5] ^ 0x32);
		expr4[6] = (char) (expr4[4] ^ 0x1d);
		Checks.throwUninitializedPropertyAccessException(new String(expr4).intern());
		throw null;
	}
}
