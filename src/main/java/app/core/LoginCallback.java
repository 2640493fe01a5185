/*
 * Handles the Boolean outcome of a login attempt. On success, it marks the view model as logged in
 * and notifies the fragment. On failure, it shows a wrong-password message, re-enables the login
 * button and hides the progress bar. After either branch, it replaces the view model's
 * loginEnabled and loginResult with new, empty instances and returns a fixed singleton.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.jaldavik.sdepot.feature.login.LoginFragment;
import de.jaldavik.ui.core.button.NBFPrimaryButton;

public final class LoginCallback extends we2 implements Transformer {

    public final LoginFragment fragment;
    public final NBFPrimaryButton loginButton;
    public final ProgressBar progressBar;
    public final kotlin.Lazy<LoginViewModel> viewModel;


    public LoginCallback(LoginFragment fragment, NBFPrimaryButton loginButton, ProgressBar progressBar, kotlin.Lazy<LoginViewModel> viewModel) {
        super( 1);
        this.fragment = fragment;
        this.loginButton = loginButton;
        this.progressBar = progressBar;
        this.viewModel = viewModel;
    }

    @Override
    public final Object transform(Object obj) {
        Checks.checkNotNull( obj);
        // The argument must be a Boolean, or this cast throws ClassCastException.
        boolean boolean2 = ((Boolean) obj).booleanValue();
        final LoginFragment loginFragment;
        if( boolean2) {
            int requestCode = LoginFragment.DEFAULT_FLAGS;
            LoginViewModel loginViewModel2 = this.viewModel.getValue();
            // The success path sets loggedIn to true before the fragment is notified.
            loginViewModel2.loggedIn.setValue( Boolean.valueOf( true));
            LoginFragment.notifyUserInteraction( this.fragment);
        } else {
            loginFragment = this.fragment;
            FragmentLoginBinding loadingIndicatorState2 = loginFragment.binding;
            // The binding may be null; the error text is then skipped, but the button and progress
            // bar are still reset.
            final TextView textView = loadingIndicatorState2 != null? loadingIndicatorState2.loginErrorMessage: null;
            if( textView != null) {
                textView.setText( com.jaldavik.mobile.android.invest.R.string.wrong_password);
            }
            this.loginButton.setEnabled( true);
            this.progressBar.setVisibility( View.GONE);
        }
        int requestCode = LoginFragment.DEFAULT_FLAGS;
        LoginViewModel loginViewModel = this.viewModel.getValue();
        // This runs after both branches, so code still holding the previous objects will not see
        // values given to these new instances.
        loginViewModel.loginEnabled = new ChangeNotifyingLiveData<>();
        loginViewModel.loginResult = new MutableLiveData<>();
        return Defaults2.INSTANCE;
    }
}
