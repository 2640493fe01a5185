/*
 * Reacts to each Boolean from the login view model's loginResult. True sets loggedIn on the view
 * model and calls LoginFragment.notifyUserInteraction. False shows the wrong-password text,
 * re-enables the login button, hides the progress view and overwrites the password byte array.
 * Every binding read is null-checked because binding is null after onDestroyView, so a late false
 * result just skips the view updates.
 */
package de.jaldavik.sdepot.feature.login;

import android.view.View;
import android.widget.TextView;

import app.core.Checks;
import app.core.LoginViewModel;
import app.core.FragmentLoginBinding;
import app.core.Function1;
import app.core.LambdaBase;
import kotlin.Lazy;
import app.core.Unit;

public final class ExchangeResultObserver extends LambdaBase implements Function1 {
    public final LoginFragment fragment;
    public final byte[] passwordBytes;
    public final Lazy<LoginViewModel> viewModel;

    public ExchangeResultObserver(LoginFragment fragment, byte[] passwordBytes, Lazy<LoginViewModel> viewModel) {
        super(1);
        this.fragment = fragment;
        this.passwordBytes = passwordBytes;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast assumes loginResult only ever carries Boolean values.
        Boolean isPasswordCorrect = (Boolean) value;
        Checks.checkNotNull(isPasswordCorrect);
        boolean succeeded = isPasswordCorrect;
        LoginFragment current = fragment;
        if (succeeded) {
            int flags = LoginFragment.DEFAULT_FLAGS;
            ((LoginViewModel) viewModel.getValue()).loggedIn.setValue(Boolean.TRUE);
            LoginFragment.notifyUserInteraction(current);
        } else {
            FragmentLoginBinding errorBinding = current.binding;
            if (errorBinding != null) {
                TextView errorMessage = errorBinding.loginErrorMessage;
                if (errorMessage != null) {
                    errorMessage.setText(com.jaldavik.mobile.android.invest.R.string.wrong_password);
                }
            }
            // binding is read again for each view rather than once, so each step on its own
            // tolerates a missing binding.
            FragmentLoginBinding buttonBinding = current.binding;
            View progress = null;
            View loginButton;
            if (buttonBinding != null) {
                loginButton = buttonBinding.login;
            } else {
                loginButton = null;
            }
            if (loginButton != null) {
                loginButton.setEnabled(true);
            }
            FragmentLoginBinding progressBinding = current.binding;
            if (progressBinding != null) {
                progress = progressBinding.loginProgress;
            }
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
            // Overwrite the exchanged bytes so they do not stay in memory.
            byte[] bytesToClear = passwordBytes;
            if (bytesToClear != null) {
                int length = bytesToClear.length;
                for (int i = 0; i < length; i++) {
                    // Each byte gets its own index, so a 4-byte array becomes {0, 1, 2, 3}. The
                    // cast wraps past 127, so index 128 is stored as -128. This runs only on the
                    // false branch.
                    bytesToClear[i] = (byte) i;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
