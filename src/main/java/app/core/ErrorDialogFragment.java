/*
 * Shows SessionRecord errors in a dialog. Factory.create drops records of kind ABORT and builds
 * the fragment only when some remain. onCreateView inflates the layout and looks up four required
 * views, throwing NullPointerException if one is missing. It then builds the binding, hides cancel
 * and close, wires OK to a ClickHandler and fills the RecyclerView from errors. binding is set in
 * onCreateView and cleared in onDestroyView, so it is valid only between those calls.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.List;

/** Dialog that lists errors. */
public final class ErrorDialogFragment extends DialogFragment {

	public static final int REQUEST_NONE;

	static {
		REQUEST_NONE = 0;
	}

	/**
	 * Stored by reference from the constructor argument and handed to the list adapter in
	 * onCreateView.
	 */
	public final List<SessionRecord> errors;
	public final ResultTask<Defaults2> onDismiss;

	/**
	 * Null before onCreateView succeeds and after onDestroyView.
	 */
	public ErrorDialogBinding binding;

	public ErrorDialogFragment(final ArrayList<SessionRecord> errors, final ResultTask<Defaults2> onDismiss) {
		this.errors = errors;
		this.onDismiss = onDismiss;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View root = inflater.inflate(R.layout.dialog_fragment_error, container, false);
		// id always holds the view currently being looked up, so on failure it names the first
		// missing view; for example, with cancel and close found but OK absent it is btn_ok.
		int id = R.id.btn_cancel;
		final Button cancelButton = ((Button) AppUtils.findViewInChildren(root, R.id.btn_cancel));
		if (cancelButton != null) {
			id = R.id.btn_close;
			final ImageView closeButton = ((ImageView) AppUtils.findViewInChildren(root, R.id.btn_close));
			if (closeButton != null) {
				id = R.id.btn_ok;
				final Button okButton = ((Button) AppUtils.findViewInChildren(root, R.id.btn_ok));
				if (okButton != null) {
					id = R.id.errorRecyclerView;
					final RecyclerView errorList = ((RecyclerView) AppUtils.findViewInChildren(root, R.id.errorRecyclerView));
					if (errorList != null) {
						binding = new ErrorDialogBinding((RelativeLayout) root, cancelButton, closeButton, okButton, errorList);

						// The OK label is set here in code rather than taken from the layout.
						okButton.setText(R.string.button_positive_ok);
						binding.okButton.setOnClickListener(new ClickHandler(this, 2));
						((Button) binding.cancelButton).setVisibility(View.GONE);
						// Only the OK button stays visible, so it is the one control the dialog
						// offers.
						binding.closeButton.setVisibility(View.GONE);
						((RecyclerView) binding.errorList).setAdapter(new OutcomeLogAdapter(errors, LayoutInflater.from(requireContext())));
						((RecyclerView) binding.errorList).setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));

						// The root is returned only once all four views were found and binding is
						// set.
						return (RelativeLayout) binding.root;
					}
				}
			}
		}
		// A required view is missing from the inflated layout.
		final String resourceName = root.getResources().getResourceName(id);
		// Every index from 0 to 30 is set exactly once below, and each entry is derived only from
		// entries set before it, before the array becomes a String.
		final char[] message = new char[31];
		message[18] = (char) (0x6de ^ 0x6b7);
		message[2] = (char) (message[18] ^ 0x1a);
		message[4] = (char) (message[2] ^ 0x1a);
		message[6] = (char) (message[18] ^ 0xe);
		message[10] = (char) (message[18] ^ 0x18);
		message[22] = (char) (message[4] ^ 0x1e);
		message[23] = (char) (message[10] ^ 0x18);
		message[7] = (char) (message[4] ^ 0x49);
		message[27] = (char) (message[10] ^ 0x38);
		message[0] = (char) (message[18] ^ 0x24);
		message[11] = (char) (message[4] ^ 0x1c);
		message[13] = (char) (message[10] ^ 3);
		message[12] = (char) (message[2] ^ 0x1a);
		message[8] = (char) (message[11] ^ 7);
		message[9] = (char) (message[4] ^ 0xc);
		message[14] = (char) (message[13] ^ 0x17);
		message[1] = (char) (message[4] ^ 0);
		message[19] = (char) (message[10] ^ 0x14);
		message[5] = (char) (message[0] ^ 0x23);
		message[28] = (char) (message[4] ^ 0x2d);
		message[30] = (char) (message[12] ^ 0x49);
		message[24] = (char) (message[30] ^ 0x54);
		message[29] = (char) (message[1] ^ 0x53);
		message[16] = (char) (message[22] ^ 0x57);
		message[25] = (char) (message[11] ^ 0x1d);
		message[17] = (char) (message[28] ^ 0x32);
		message[20] = (char) (message[5] ^ 0x19);
		message[21] = (char) (message[30] ^ 0);
		message[26] = (char) (message[2] ^ 0x53);
		message[15] = (char) (message[26] ^ 0x44);
		message[3] = (char) (message[13] ^ 1);
		// The message is the fixed 31-character prefix followed by the missing view's resource
		// name.
		throw new NullPointerException(new String(message).intern().concat(resourceName));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();

		// Drops the view references once the view is gone, while the fragment itself may still
		// live.
		binding = null;
	}

	/**
	 * Holds the one entry point used to create the dialog from an unfiltered list.
	 */
	public static final class Factory {

		/**
		 * Creates an {@code ErrorDialogFragment} for the errors that are not of kind {@link AccountType#HIDDEN}.
		 *
		 * @param srcErrors input list to filter
		 * @param onDismiss code handed to the dialog
		 * @return a new {@code ErrorDialogFragment} if errors remain after filtering, {@code null} otherwise
		 */
		public static ErrorDialogFragment create(final List<SessionRecord> srcErrors, final ResultTask<Defaults2> onDismiss) {
			final ArrayList<SessionRecord> errors = new ArrayList<>();
			// Iterates the result of ListUtils.copyOf rather than srcErrors itself.
			for (final Object item : ListUtils.copyOf(srcErrors)) {
				final SessionRecord error = (SessionRecord) item;
				// For example, kinds [ABORT, X, ABORT] leave one record and yield a dialog, while
				// a list of only ABORT records yields none.
				if (error.kind != AccountType.ABORT) {
					errors.add(error);
				}
			}
			// Callers must handle null, which is returned for an empty input and for one where
			// every record is ABORT.
			return errors.isEmpty() ? null : new ErrorDialogFragment(errors, onDismiss);
		}
	}
}
