/*
 * Handles a click in a radio-choice dialog for one of two dialog kinds, chosen by index. Index 0
 * treats the owner as an exchange choice dialog and scans its options, while any other index
 * treats it as a sub-balance dialog and scans its balances. In both cases the first item whose id
 * equals the checked radio button id is picked. Index 0 hands that item to the dialog's selection
 * callback, and the other branch launches a coroutine continuation built from the dialog and the
 * chosen record. When nothing matches, the click has no effect.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import android.content.DialogInterface;
import android.widget.RadioGroup;

import java.util.Iterator;

public final class RadioDialogClickListener implements DialogInterface.OnClickListener {

	/**
	 * Selects the branch in onClick: 0 for the exchange dialog, any other value for the
	 * sub-balance dialog.
	 */
	public final int index;
	public final DialogFragment owner;
	/**
	 * Held as Object and cast per branch, so its runtime type must match the branch that index
	 * selects.
	 */
	public final Object target;

	public RadioDialogClickListener(DialogFragment owner, ValueSupplier target, int index) {
		this.index = index;
		this.owner = owner;
		this.target = target;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The two names built here are passed to the parameter null checks for the target and the
		// owner; each entry is derived by XOR from an earlier one, so the assignment order
		// matters.
		char[] targetChars = new char[8];
		targetChars[4] = (char) (0x8d7 ^ 0x8b3);
		targetChars[2] = (char) (targetChars[4] ^ 0xd);
		targetChars[0] = (char) (targetChars[4] ^ 0x40);
		targetChars[3] = (char) (targetChars[0] ^ 0x4a);
		targetChars[6] = (char) (targetChars[0] ^ 0x4a);
		targetChars[5] = (char) (targetChars[0] ^ 0x4d);
		targetChars[1] = (char) (targetChars[2] ^ 0xb);
		targetChars[7] = (char) (targetChars[5] ^ 0xe);
		final String targetName = new String(targetChars).intern();
		char[] ownerChars = new char[6];
		ownerChars[4] = (char) (0x77d4 ^ 0x77f0);
		ownerChars[2] = (char) (ownerChars[4] ^ 0x4d);
		ownerChars[1] = (char) (ownerChars[2] ^ 1);
		ownerChars[0] = (char) (ownerChars[1] ^ 0x1c);
		ownerChars[5] = (char) (ownerChars[1] ^ 0x58);
		ownerChars[3] = (char) (ownerChars[1] ^ 0x1b);
		final String ownerName = new String(ownerChars).intern();

		switch(index) {
			case 0: {
				// If owner or target is not the type this branch expects, these casts throw
				// ClassCastException before any checks run.
				ExchangeChoiceDialog receiver2 = (ExchangeChoiceDialog) owner;
				SellableItemHolder it = (SellableItemHolder) target;
				Checks.requireNonNullParam(receiver2, ownerName);
				Checks.requireNonNullParam(it, targetName);
				Charge plan = null;
				// Pick the option whose id matches the checked radio button
				Iterator<Charge> plansIterator = receiver2.options.iterator();
				while (true) {
					if (!plansIterator.hasNext()) {
						break;
					}
					Charge object = plansIterator.next();
					boolean selected = (int) object.id == ((RadioGroup) it.button).getCheckedRadioButtonId();
					if (selected) {
						plan = object;
						break;
					}
				}
				// With no radio button checked, RadioGroup reports -1, so no option matches and
				// the callback is skipped.
				Charge plan2 = plan;
				if (plan2 != null) {
					receiver2.onOptionSelected.transform(plan2);
				}
			}
			break;
			default: {
				SubBalanceDialog receiver3 = (SubBalanceDialog) owner;
				ChoiceSubitemBinding it2 = (ChoiceSubitemBinding) target;
				SubBalanceDialog.DialogLauncher companion = SubBalanceDialog.launcher;
				Checks.requireNonNullParam(receiver3, ownerName);
				Checks.requireNonNullParam(it2, targetName);
				TransactionRecord plan1 = null;
				// Pick the balance whose row id matches the checked radio button
				Iterator<TransactionRecord> plansIterator2 = receiver3.balances.iterator();
				while (true) {
					if (!plansIterator2.hasNext()) {
						break;
					}
					TransactionRecord object2 = plansIterator2.next();
					boolean selected2 = (int) object2.rowId == ((RadioGroup) it2.sourceB).getCheckedRadioButtonId();
					if (selected2) {
						plan1 = object2;
						break;
					}
				}
				// A missing match, such as the -1 id when nothing is checked, leaves plan1 null
				// and launches nothing.
				if (plan1 != null) {
					TransactionRecord plan3 = plan1;
					Dispatcher3 policy = SharedDefaults.defaultPolicy;
					// The chosen record and the dialog go into a new continuation started on a
					// wrapper around the app-wide dispatcher.
					CoroutineHelpers.launch(CoroutineUtils.createWrapper(AppState.dispatcher), null, 0, new ShowSubBalanceDialogContinuation(receiver3, plan3, null), 3);
				}
			}
			break;
		}
	}
}
