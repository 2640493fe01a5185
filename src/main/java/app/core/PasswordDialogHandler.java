/*
 * Shows a confirmation dialog when given a PasswordReceiver. transform builds a
 * MaterialAlertBuilder on the activity, sets title, message and two buttons from string resources,
 * shows it and returns Defaults2.INSTANCE. Both button listeners get the same activity and lazy
 * view-model reference, told apart by the integers 1 and 2.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.MainActivity;

public final class PasswordDialogHandler extends LambdaBase implements Transformer {
    public final MainActivity activity;
    /**
     * Lazy view-model reference handed unchanged to both click listeners.
     */
    public final kotlin.Lazy<de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel> loginResult;

    @Override
    public Object transform(Object input) {
        de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel.PasswordReceiver receiver;
        MaterialAlertBuilder dialog;
        // A non-PasswordReceiver input throws ClassCastException here, before any dialog is built.
        receiver = (de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel.PasswordReceiver) input;
        dialog = new MaterialAlertBuilder(activity);
        dialog.setTitle(R.string.dialog_accept_password_s_app_title);
        dialog.setMessage(R.string.dialog_accept_password_s_app_message);
        dialog.setPositiveButton(R.string.dialog_accept_password_s_app_positive, new PositiveClickListener(activity, loginResult, 1));
        dialog.setNegativeButton(R.string.button_negative_abort, new BiometricDialogClickListener(activity, loginResult, 2));
        dialog.show();
        return Defaults2.INSTANCE;
    }

    public PasswordDialogHandler(MainActivity activity, androidx.lifecycle.ViewModelLazy loginResult) {
        // The 1 passed up matches transform's single parameter.
        super(1);
        this.activity = activity;
        this.loginResult = loginResult;
    }

}
