/*
 * Handles a tap on a savings-plan row, either showing the SMS-TAN warning or launching an
 * exemption request, depending on the flag fixed at construction. The request path collects the
 * bank code's exemption URL, the depot's invoice id, a localized title and the account id into a
 * labeled descriptor for RequestLauncher.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

public final class ExemptionClickListener implements View.OnClickListener {
	public final SavingsPlanViewHolder host;

	public final boolean openInBrowser;

	public final BankCodeUrlResolver bankInfo;

	public final String accountId;

	public ExemptionClickListener(final SavingsPlanViewHolder host, final BankCodeUrlResolver bankInfo,
			final String accountId, final boolean openInBrowser) {
		this.openInBrowser = openInBrowser;
		this.host = host;
		this.bankInfo = bankInfo;
		this.accountId = accountId;
	}

	/**
	 * Ignores seed and always returns a new zero-length array.
	 */
	private static char[] emptyChars(int seed) {
		return new char[0];
	}

	@Override
	public final void onClick(final View v) {
		final SavingsPlanViewHolder host = this.host;
		final BankCodeUrlResolver bankInfo = this.bankInfo;
		View itemView = host.itemView;
		// In SMS-TAN warning mode, bankInfo and accountId are ignored and only the item view's
		// context is used.
		if (openInBrowser) {
			Context context = itemView.getContext();
			SmsTanWarnings.showSmsTanWarning(context);
		} else {
			String empty = new String(emptyChars((0x2e31dacc ^ 0x1e3054b5) - 69)).intern();
			SfmConfiguration.BankCodeEntry entry = bankInfo.bankCode;
			String exemptionUrl;
			// A missing bank code entry and a missing URL both fall back to the same string, so
			// the descriptor never receives a null URL.
			if (entry == null || (exemptionUrl = entry.getExemptionUrl()) == null) {
				exemptionUrl = empty;
			}
			// In this branch bankInfo and its depot are dereferenced unchecked, so both must be
			// non-null.
			long id = bankInfo.depot.invoiceId;
			String name = accountId == null ? empty : accountId;
			String title = itemView.getContext().getString(R.string.exemption_ordner);
			OrderType type = OrderType.EXEMPTION;
			// The holder's callback is passed along unchanged with the descriptor.
			RequestLauncher.launchRequest(new Descriptor3.LabeledDescriptor(exemptionUrl, id, title, type, name, true, false),
					host.callback);
		}
	}
}
