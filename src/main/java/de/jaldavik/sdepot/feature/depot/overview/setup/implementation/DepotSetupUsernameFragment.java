package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.invest.R;

import app.core.Checks;
import app.core.ClickDispatcher2;
import app.core.DataBindingBase;
import app.core.DepotSetupCredentialsBinding;
import app.core.DepotSetupUsernameInvoker;
import app.core.DialogDismissListener;
import app.core.UsernameDialogClickListener;
import app.core.UsernameFocusListener;
import app.core.UsernameSetupAction;

/**
 * Depot setup step that asks for the login name and PIN of the depot, with the option to save the
 * PIN. Login shows the data protocol first (ClickDispatcher2 action 2), which then stores the
 * credentials in the setup form and moves on to the data import.
 */
public final class DepotSetupUsernameFragment extends Fragment {
    public static final int classFlag = 0;
    public static final int STABILITY_FLAG = 0;
    public static final int INIT_FLAG = 0;

    public DataBindingBase binding;
    /** Set once the user confirmed the save-PIN notice, so re-checking the switch asks no more. */
    public boolean savePinConfirmed;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.requireNonNullParam(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_depot_setup_credentials, container, false);
        this.binding = new DepotSetupCredentialsBinding(root, null);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.requireNonNullParam(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DataBindingBase binding = this.binding;
        Checks.checkNotNull(binding);
        binding.depotSetupCredentialsPrimaryButtonLogin.setOnClickListener(new ClickDispatcher2(this, 2));

        // Focusing an input scrolls the form to the end so the login button stays visible.
        UsernameFocusListener focusListener = new UsernameFocusListener(this);
        binding.usernameField.getTextInputEditText().setOnFocusChangeListener(focusListener);
        binding.secondInputField.getTextInputEditText().setOnFocusChangeListener(focusListener);

        final DepotSetupUsernameInvoker inputChanged = new DepotSetupUsernameInvoker(this);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputChanged.invoke();
            }
        };
        binding.usernameField.getTextInputEditText().addTextChangedListener(watcher);
        binding.secondInputField.getTextInputEditText().addTextChangedListener(watcher);

        // "Done" on the PIN keyboard submits like the login button.
        final UsernameSetupAction submit = new UsernameSetupAction(this);
        binding.secondInputField.getTextInputEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit.invoke();
                    return true;
                }
                return false;
            }
        });

        // Saving the PIN needs a confirmation; until it is given the switch stays off.
        binding.optionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked && !savePinConfirmed) {
                    button.setChecked(false);
                    showSavePinDialog(button);
                }
            }
        });
        handleCallback(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /** Enables the login button only while both the login name and the PIN are filled in. */
    public static void handleCallback(DepotSetupUsernameFragment fragment) {
        Checks.requireNonNullParam(fragment, "fragment");
        DataBindingBase binding = fragment.binding;
        if (binding == null) {
            return;
        }
        boolean complete = !isBlank(binding.usernameField.getTextInputEditText().getText())
                && !isBlank(binding.secondInputField.getTextInputEditText().getText());
        binding.depotSetupCredentialsPrimaryButtonLogin.setEnabled(complete);
    }

    /** The login name as entered, without surrounding blanks. */
    public final String acquireToken() {
        DataBindingBase binding = this.binding;
        Checks.checkNotNull(binding);
        return String.valueOf(binding.usernameField.getTextInputEditText().getText()).trim();
    }

    /**
     * Submits the form for the given login name: a blank name sends the focus back to its input,
     * otherwise the login button's action runs when the form is complete.
     */
    public final void submitEntry$depot_release(String loginName) {
        Checks.requireNonNullParam(loginName, "loginName");
        DataBindingBase binding = this.binding;
        Checks.checkNotNull(binding);
        if (loginName.length() == 0) {
            binding.usernameField.getTextInputEditText().requestFocus();
            return;
        }
        if (binding.depotSetupCredentialsPrimaryButtonLogin.isEnabled()) {
            binding.depotSetupCredentialsPrimaryButtonLogin.performClick();
        }
    }

    /** The save-PIN notice was confirmed: the switch is turned on for good. */
    public final void onDialogConfirmed(View view) {
        Checks.requireNonNullParam(view, "view");
        this.savePinConfirmed = true;
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(true);
        }
    }

    public final void showSavePinDialog(View switchView) {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.depot_setup_save_pin_placeholder_pin)
                .setPositiveButton(R.string.button_positive_ok, new UsernameDialogClickListener(this, switchView))
                .setNegativeButton(R.string.button_negative_abort, new DialogDismissListener(0))
                .show();
    }

    private static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
