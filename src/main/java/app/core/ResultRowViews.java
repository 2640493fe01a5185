/*
 * Holds one result row's root layout and its three text views, set once in the constructor. There
 * is no behaviour beyond that.
 */
package app.core;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ResultRowViews {
	public final LinearLayout root;
	public final TextView primaryText;
	public final TextView secondaryText;
	public final TextView amountText;

	public ResultRowViews(LinearLayout linearLayout,
		TextView primaryText,
		TextView secondaryText,
		TextView amountText) {
		super();
		this.root = linearLayout;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.amountText = amountText;
	}
}
