package app.core;

import android.view.View;
import android.widget.AdapterView;

public final class SelectionListener
	implements android.widget.AdapterView.OnItemSelectedListener {

	/** The owner. */
	public final androidx.appcompat.widget.ListPopupWindow owner;

	/**
	 * Init.
	 *
	 * @param owner   the owner
	 */
	public SelectionListener(final androidx.appcompat.widget.ListPopupWindow owner) {
		super();

		this.owner = owner;
	}

	@Override
	public void onItemSelected(
		final android.widget.AdapterView<?> adapterView,
		final View view, final int pos, final long id) {

		// INVALID_POSITION means no row is selected. Only a real position shows the selection in
		// the drop-down again, and only while the drop-down list exists.
		if (pos != android.widget.AdapterView.INVALID_POSITION) {
			// The drop-down list is not public; the accessor does the null check and the call.
			androidx.appcompat.widget.ListPopupWindowAccess.showListSelection(this.owner);
		}
	}

	@Override
	public void onNothingSelected(final android.widget.AdapterView<?> arg0) {

		// Ignore
	}
}
