package app.core;

import android.view.View;


import com.google.android.material.textfield.TextInputEditText;
import com.jaldavik.mobile.android.invest.R;

/**
 * Handles the view model's outcome: any outcome other than NONE shows a dialog and
 * resets the field's IME action, NONE calls {@link InputFragment#onConfirmed()}.
 */
public final class LoginOutcomeHandler extends LambdaBase implements Transformer {

    public final InputFragment fragment;
    public final TextInputEditText text;

    public LoginOutcomeHandler(InputFragment fragment, TextInputEditText text) {
        super(1);
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final Object transform(Object o) {
        LoginViewModel.Outcome outcome = (LoginViewModel.Outcome) o;
        LoginViewModel.Outcome none = LoginViewModel.Outcome.NONE;
        // Compared by reference against NONE. Every other outcome, whatever its message, takes the
        // dialog branch.
        if (outcome != none) {
            MaterialAlertBuilder errorDialog = new MaterialAlertBuilder(fragment.requireContext());
            errorDialog.setMessage(outcome.message);
            String positiveButton = fragment.getString(R.string.button_positive_ok);
            DismissOnClickListener2 listener = new DismissOnClickListener2();
            errorDialog.setPositiveButton(positiveButton, listener);
            errorDialog.show();
            TextInputEditText editText = text;
            // The field is optional here. Without one, only the dialog is shown.
            if (editText != null) {
                // Same handler as at bind time, except the first flag is now true.
                editText.setOnEditorActionListener(new EditorActionHandler(true, fragment, false, editText, ""));
            }
        } else {
            View view = fragment.getView();
            fragment.onConfirmed();
        }
        return Defaults2.INSTANCE;
    }
}
