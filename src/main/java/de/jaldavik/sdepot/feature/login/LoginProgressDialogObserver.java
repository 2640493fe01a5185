/*
 * Reacts to a Boolean loading value. Every value sets the login button and password input to
 * enabled when not loading and disabled while loading. On true it also builds and shows a
 * please-wait dialog that cannot be canceled. That dialog is then attached to loginStatus through
 * PleaseWaitUpdater and to loginInProgress through DismissDialogCallback. Both observers are tied
 * to the fragment's view lifecycle and use the LoginViewModel resolved from the host activity.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import androidx.fragment.app.FragmentActivity;
import app.core.AlertBuilder;
import app.core.Checks;
import app.core.DismissDialogCallback;
import app.core.LoginViewModel;
import app.core.FragmentLoginBinding;
import app.core.Function1;
import app.core.LambdaBase;
import app.core.PleaseWaitUpdater;
import app.core.ServiceRegistry;
import app.core.Unit;
import androidx.lifecycle.LifecycleOwner;

public final class LoginProgressDialogObserver extends LambdaBase implements Function1 {
    public final LoginFragment fragment;

    public LoginProgressDialogObserver(LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A null value fails when unboxed below, so the observed LiveData must emit non-null
        // Booleans.
        Boolean isLoading = (Boolean) value;
        LoginFragment current = fragment;
        FragmentLoginBinding buttonBinding = current.binding;
        // Unlike ExchangeResultObserver, this requires a live binding, so it must not run after
        // onDestroyView.
        Checks.checkNotNull(buttonBinding);
        boolean buttonEnabled = !isLoading;
        buttonBinding.login.setEnabled(buttonEnabled);
        FragmentLoginBinding inputBinding = current.binding;
        Checks.checkNotNull(inputBinding);
        boolean inputEnabled = !isLoading;
        inputBinding.passwordInput.setEnabled(inputEnabled);
        // False only re-enables the controls. Closing a dialog is left to the
        // DismissDialogCallback attached when that dialog was shown.
        if (!isLoading) {
            return Unit.INSTANCE;
        }
        AlertBuilder builder = new AlertBuilder(current.requireContext());
        builder.setTitle(com.jaldavik.mobile.android.invest.R.string.login_failed);
        // Because the dialog cannot be canceled, only code such as the callback attached below can
        // close it.
        builder.setCancelable(false);
        builder.setMessage(com.jaldavik.mobile.android.invest.R.string.login_please_wait);
        // A new dialog is built and shown for every true value.
        AlertDialog dialog = builder.create();
        dialog.show();
        FragmentActivity host = current.requireActivity();
        ActivityViewModelFactoryGetter factoryProducer = new ActivityViewModelFactoryGetter(host);
        ViewModelLazy viewModel = new ViewModelLazy<>(ServiceRegistry.wrap(LoginViewModel.class),
                new ActivityViewModelStoreGetter(host), factoryProducer, new ActivityExtrasGetter(host));
        LiveData loginStatus = ((LoginViewModel) viewModel.getValue()).loginStatus;
        LifecycleOwner statusOwner = current.getViewLifecycleOwner();
        PleaseWaitUpdater updater = new PleaseWaitUpdater(dialog, current);
        // Observing with getViewLifecycleOwner removes the observers when the view is destroyed,
        // even if the fragment lives on.
        loginStatus.observe(statusOwner, new ObserverWrapper(updater));
        LiveData loginInProgress = ((LoginViewModel) viewModel.getValue()).loginInProgress;
        LifecycleOwner progressOwner = current.getViewLifecycleOwner();
        DismissDialogCallback dismissCallback = new DismissDialogCallback(dialog);
        // Each true value adds another pair of observers, one for each newly shown dialog.
        loginInProgress.observe(progressOwner, new ObserverWrapper(dismissCallback));
        return Unit.INSTANCE;
    }
}
