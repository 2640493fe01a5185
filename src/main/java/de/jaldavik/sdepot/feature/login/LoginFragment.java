/*
 * Login screen. It inflates and binds its layout, can start a biometric prompt, and accepts a
 * password delivered as encrypted bytes through SAppPasswordExchangeViewModel. onResume clears a
 * stored home page whose token store is no longer valid and registers the fragment as the exchange
 * view model's callback. onPause removes that registration, cancels any running login task and
 * resets loginInProgress and loginStatus. receivePassword decrypts the bytes with the pending
 * page's key material, logs in, publishes the outcome on loginResult and then launches
 * ByteArrayExchangeRoutine to react to it. binding exists only between onCreateView and
 * onDestroyView, so code that can run outside that window checks it for null.
 */
package de.jaldavik.sdepot.feature.login;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import de.jaldavik.sdepot.launch.DepotApplication;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import java.util.Arrays;
import java.util.concurrent.Future;

import androidx.fragment.app.FragmentActivity;
import app.core.AnalyticsViewModel;
import app.core.AppUtils;
import androidx.navigation.NavArgsLazy;
import app.core.Checks;
import app.core.CipherHelper;
import app.core.ClassRef;
import app.core.SharedDefaults;
import app.core.Dispatcher3;
import app.core.LoginViewModel;
import app.core.LazyFactory;
import app.core.CoroutineUtils;
import app.core.FragmentLoginBinding;
import app.core.FragmentUiKt;
import app.core.Function0;
import app.core.KeyMaterial2;
import app.core.ViewHelper;
import app.core.Labels;
import app.core.LambdaBase;
import app.core.Lazy;
import app.core.LazyMode;
import app.core.LoginBiometricCallback;
import app.core.LoginFragmentArgs;
import app.core.LoginStateInitializer;
import app.core.AppState;
import androidx.lifecycle.MutableLiveData;
import app.core.LoginService;
import app.core.ServiceRegistry;
import app.core.FintsCodec;
import app.core.Unit;
import app.core.ViewModelLazies;

public final class LoginFragment extends Fragment implements SAppPasswordExchangeViewModel.PasswordReceiver {
    public static final int DEFAULT_FLAGS;
    /**
     * Set in onCreateView and reset to null in onDestroyView; null whenever no view exists.
     */
    public FragmentLoginBinding binding;
    /**
     * Navigation arguments as LoginFragmentArgs, read through NavArgsLazy when first accessed
     * rather than at construction.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(ServiceRegistry.wrap(LoginFragmentArgs.class),
            new ArgumentsGetter(this));

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Calls onUserInteraction only when the host is a MainActivity, and passes the view to
     * ViewHelper.hideKeyboard only when a view exists. Either step is skipped without error when
     * its target is missing.
     */
    public static final void notifyUserInteraction(LoginFragment fragment) {
        FragmentActivity host = fragment.getActivity();
        MainActivity activity;
        if (host instanceof MainActivity) {
            activity = (MainActivity) host;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.onUserInteraction();
        }
        View view = fragment.getView();
        if (view != null) {
            ViewHelper.hideKeyboard(view, fragment.requireContext());
        }
    }

    /**
     * Sets up biometric login for the given view model, button and progress bar. Nothing on screen
     * changes unless the token store is valid and a home page is stored.
     */
    public static void showBiometricLogin(LoginFragment fragment, LoginViewModel state, NBFPrimaryButton loginButton,
            ProgressBar progressBar, boolean biometricDialogCanceled, boolean userTriedToLogin, int mask) {
        int zero = 0;
        // Bits 8 and 16 of the mask reset the optional flags to their defaults.
        if ((mask & 8) != 0) {
            biometricDialogCanceled = false;
        }
        // For example, mask 24 sets both flags to false whatever was passed in, while mask 8
        // leaves the caller's userTriedToLogin in place.
        if ((mask & 0x10) != 0) {
            userTriedToLogin = false;
        }
        if (state.getService().tokenStore.isValid()
                && (state.getService().keyStore.getHomePage() != null ? 1 : 0) != 0
                && state.getService().tokenStore.isValid()) {
            // The password button stays disabled while the biometric flow owns the screen. Only
            // the catch block below re-enables it here.
            loginButton.setEnabled(false);
            progressBar.setVisibility(View.GONE);
            FragmentLoginBinding currentBinding = fragment.binding;
            ImageView fingerPrint;
            if (currentBinding != null) {
                fingerPrint = currentBinding.imageViewFingerPrint;
            } else {
                fingerPrint = null;
            }
            if (fingerPrint != null) {
                fingerPrint.setVisibility(View.VISIBLE);
            }
            // After the dialog was canceled, the fingerprint icon stays visible but the prompt is
            // not opened again.
            if (!biometricDialogCanceled) {
                LoginBiometricCallback callback = new LoginBiometricCallback(fragment, loginButton, progressBar, state);
                // The executor posts biometric callbacks to a Handler on the main looper, so they
                // arrive on the UI thread.
                BiometricPrompt biometricPrompt = new BiometricPrompt(fragment.requireActivity(),
                        androidx.core.os.ExecutorCompat.create(new Handler(Looper.getMainLooper())), callback);
                try {
                    // The prompt opens when fewer than 3 failed attempts are recorded. At 3 or
                    // more it opens only if the user tried to log in and loginInProgress equals
                    // false. For example, with 3 failures and userTriedToLogin false, no prompt is
                    // shown.
                    if ((state.getFailedAttempts() >= 3 ? 1 : zero) == 0
                            || userTriedToLogin && Checks.nullSafeEquals(state.loginInProgress.getValue(), Boolean.FALSE)) {
                        BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder();
                        promptInfoBuilder.setTitle(fragment.getString(com.jaldavik.mobile.android.invest.R.string.login_biometric));
                        promptInfoBuilder.setNegativeButtonText(fragment.getString(com.jaldavik.mobile.android.invest.R.string.login_use_password));
                        promptInfoBuilder.setDescription(fragment.getString(com.jaldavik.mobile.android.invest.R.string.login_biometric_prompt_description));
                        // Wrapping the view model's cipher in a CryptoObject ties authentication
                        // to that cipher, and on success it is handed to the callback ready for
                        // use.
                        biometricPrompt.authenticate(promptInfoBuilder.build(),
                                new BiometricPrompt.CryptoObject(state.getCipher()));
                    }
                } catch (Exception error) {
                    // Any exception while building or showing the prompt, including from
                    // getCipher, drops the stored home page. This method then stops offering the
                    // prompt until a home page is stored again. It also shows the
                    // re-authentication error and restores the password controls.
                    state.getService().keyStore.setHomePage(null);
                    String errorMessage = fragment.getString(com.jaldavik.mobile.android.invest.R.string.biometric_error_new_authentification);
                    char[] cs = decodeChars(551473355 - -1150825209 - 26);
                    Checks.checkNotNullNamed(errorMessage, new String(cs).intern());
                    fragment.showLoginError(errorMessage);
                    loginButton.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Only cs[9] depends on seed, and only through the low 16 bits kept by the char cast. Every
     * other slot is XORed from an already filled slot, so a different seed changes all 14
     * characters by the same XOR.
     */
    private static char[] decodeChars(int seed) {
        char[] cs = new char[14];
        cs[9] = (char) (0x382 ^ seed);
        cs[4] = (char) (cs[9] ^ 0x5c);
        cs[12] = (char) (cs[4] ^ 0x5a);
        cs[6] = (char) (cs[12] ^ 0x47);
        cs[0] = (char) (cs[4] ^ 0x13);
        cs[1] = (char) (cs[4] ^ 0x11);
        cs[5] = (char) (cs[1] ^ 0x17);
        cs[8] = (char) (cs[4] ^ 0x13);
        cs[11] = (char) (cs[8] ^ 0x49);
        cs[7] = (char) (cs[5] ^ 0x1c);
        cs[13] = (char) (cs[1] ^ 0x4c);
        cs[10] = (char) (cs[8] ^ 0x49);
        cs[2] = (char) (cs[10] ^ 0x5a);
        cs[3] = (char) (cs[11] ^ 0x7d);
        return cs;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        char[] cs = new char[4];
        cs[3] = (char) (0xffff8cd0 ^ 0xffff8ca7);
        cs[1] = (char) (cs[3] ^ 0x1e);
        cs[0] = (char) (cs[3] ^ 1);
        cs[2] = (char) (cs[1] ^ 0xc);
        Checks.requireNonNullParam(view, new String(cs).intern());
        Activity activity = getActivity();
        DepotApplication depotApplication = null;
        Application application;
        if (activity != null) {
            application = activity.getApplication();
        } else {
            application = null;
        }
        if (application instanceof DepotApplication) {
            depotApplication = (DepotApplication) application;
        }
        // When the application's navigator reports isSelectable, an analytics event with the
        // navigator's label is tracked and the rooted-device message is shown. The message is
        // built from its title and body string resources.
        if (depotApplication != null && depotApplication.getNavigator().isSelectable()) {
            FragmentGetter fragmentGetter = new FragmentGetter(this);
            Lazy owner = FintsCodec.createCodec(LazyMode.NONE, new OwnerProvider(fragmentGetter));
            ((AnalyticsViewModel) ViewModelLazies.createViewModelLazy(this,
                    ServiceRegistry.wrap(AnalyticsViewModel.class), new ViewModelStoreOwnerGetter(owner),
                    new DefaultCreationExtrasGetter(owner), new ViewModelFactoryFallbackGetter(this, owner)).getValue())
                    .trackEvent(Labels.config, depotApplication.getNavigator().getLabel());
            FragmentLoginBinding rootedBinding = binding;
            Checks.checkNotNull(rootedBinding);
            // The two resource strings become the format arguments, in order title then message.
            Object[] formatArgs = Arrays.copyOf(new Object[]{getString(com.jaldavik.mobile.android.invest.R.string.rooted_device_alert_title),
                    getString(com.jaldavik.mobile.android.invest.R.string.rooted_device_message)}, 2);
            char[] cs1 = new char[5];
            cs1[0] = (char) (0xffffc96e ^ 0xffffc94b);
            cs1[4] = (char) (cs1[0] ^ 0x56);
            cs1[1] = (char) (cs1[4] ^ 0);
            cs1[2] = (char) (cs1[0] ^ 0x2f);
            cs1[3] = (char) (cs1[0] ^ 0);
            String rootedText = String.format(new String(cs1).intern(), formatArgs);
            char[] cs2 = new char[21];
            cs2[7] = (char) (0xffff9060 ^ 0xffff9006);
            cs2[2] = (char) (cs2[7] ^ 0x14);
            cs2[3] = (char) (cs2[2] ^ 0x1f);
            cs2[1] = (char) (cs2[7] ^ 9);
            cs2[0] = (char) (cs2[7] ^ 0);
            cs2[8] = (char) (cs2[1] ^ 0);
            cs2[16] = (char) (cs2[2] ^ 0x13);
            cs2[6] = (char) (cs2[1] ^ 0x47);
            cs2[12] = (char) (cs2[2] ^ 6);
            cs2[18] = (char) (cs2[8] ^ 8);
            cs2[20] = (char) (cs2[8] ^ 0x46);
            cs2[13] = (char) (cs2[3] ^ 0x41);
            cs2[5] = (char) (cs2[7] ^ 0x12);
            cs2[14] = (char) (cs2[7] ^ 0x46);
            cs2[15] = (char) (cs2[0] ^ 0x4c);
            cs2[19] = (char) (cs2[7] ^ 0x15);
            cs2[9] = (char) (cs2[15] ^ 0x58);
            cs2[17] = (char) (cs2[6] ^ 0x5a);
            cs2[4] = (char) (cs2[1] ^ 0xe);
            cs2[11] = (char) (cs2[8] ^ 0xe);
            cs2[10] = (char) (cs2[3] ^ 0);
            Checks.checkNotNullNamed(rootedText, new String(cs2).intern());
            rootedBinding.rootedMessage.setText(rootedText);
            FragmentLoginBinding visibleBinding = binding;
            Checks.checkNotNull(visibleBinding);
            // The message view becomes visible only on this branch.
            visibleBinding.rootedMessage.setVisibility(View.VISIBLE);
        }
        FragmentLoginBinding currentBinding = binding;
        Checks.checkNotNull(currentBinding);
        // The password field takes focus each time the view is created.
        currentBinding.passwordInput.requestFocus();
        final class FinishActivityAction extends LambdaBase implements Function0 {
            public FinishActivityAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                LoginFragment.this.requireActivity().finishAndRemoveTask();
                return Unit.INSTANCE;
            }
        }
        // Passes FinishActivityAction to FragmentUiKt.registerBackHandler; when it runs, the host
        // activity finishes and its task is removed rather than the fragment being popped.
        FragmentUiKt.registerBackHandler(this, false, new FinishActivityAction());
    }

    /**
     * Does nothing when binding is null, so it can be called from callbacks that outlive the view.
     */
    public final void showLoginError(String errorMessage) {
        FragmentLoginBinding currentBinding = binding;
        TextView errorMessageText;
        if (currentBinding != null) {
            errorMessageText = currentBinding.loginErrorMessage;
        } else {
            errorMessageText = null;
        }
        if (errorMessageText != null) {
            errorMessageText.setText(errorMessage);
        }
    }

    @Override
    public final void receivePassword(byte[] passwordBytes) {
        FragmentActivity host = getActivity();
        if (host == null) {
            return;
        }
        ActivityViewModelFactoryGetter factoryGetter = new ActivityViewModelFactoryGetter(host);
        ViewModelLazy viewModel = new ViewModelLazy<>(ServiceRegistry.wrap(LoginViewModel.class),
                new ActivityViewModelStoreGetter(host), factoryGetter, new ActivityExtrasGetter(host));
        if (((LoginViewModel) viewModel.getValue()).getService().keyStore.getPendingPage() != null && passwordBytes != null) {
            LoginViewModel state = (LoginViewModel) viewModel.getValue();
            // The labeled blocks act as try/catch. Success breaks out of decrypted and skips the
            // false result, while a failure breaks out of failed, or falls out of it, and reaches
            // the assignment of false.
            decrypted: {
                failed: {
                    MutableLiveData<Boolean> loginResult;
                    LoginService passwordChanger;
                    KeyMaterial2 keyMaterial;
                    int hasKeyMaterial;
                    Exception error;
                    try {
                        loginResult = state.loginResult;
                        passwordChanger = state.getService();
                        passwordChanger.getClass();
                        keyMaterial = passwordChanger.keyStore.getPendingPage();
                        // The pending page is read again here, so key material is checked once
                        // more rather than taken from the guard above.
                        hasKeyMaterial = keyMaterial != null ? 1 : 0;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    CipherHelper cipher = passwordChanger.cipher;
                    try {
                        char[] password;
                        if (hasKeyMaterial == 0) {
                            // With no key material, login still runs with an empty password.
                            password = new char[0];
                        } else {
                            Checks.checkNotNull(keyMaterial);
                            byte[] ivBytes = keyMaterial.ivBytes;
                            // Decrypts passwordBytes with the pending page's key and IV, then
                            // turns the plaintext bytes into chars.
                            password = CipherHelper.decodeChars(cipher.transform(false, keyMaterial.keyBytes, passwordBytes, ivBytes));
                        }
                        cipher.getClass();
                        // The encrypted input goes to fillIndexBytes before login and the
                        // decrypted chars to fillIndexChars right after it. The plaintext exists
                        // only for the length of the login call.
                        CipherHelper.fillIndexBytes(passwordBytes);
                        passwordChanger.login(password);
                        CipherHelper.fillIndexChars(password);
                        // ExchangeResultObserver reads this value as whether the password was
                        // correct.
                        loginResult.setValue(passwordChanger.isEnabled());
                        break decrypted;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Reached only when reading the service, decrypting or logging in threw.
                state.loginResult.setValue(Boolean.FALSE);
            }
            Dispatcher3 dispatcher = SharedDefaults.defaultPolicy;
            // Launched after loginResult already holds its value. The observer that the routine
            // registers gets that latest value once the fragment is started.
            LazyFactory.launch(CoroutineUtils.createWrapper(AppState.dispatcher), null, 0,
                    new ByteArrayExchangeRoutine(this, viewModel, passwordBytes, null), 3);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        System.currentTimeMillis();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        char[] cs = new char[8];
        cs[1] = (char) (0x2349 ^ 0x2327);
        cs[2] = (char) (cs[1] ^ 8);
        cs[3] = (char) (cs[2] ^ 0xa);
        cs[6] = (char) (cs[3] ^ 9);
        cs[4] = (char) (cs[3] ^ 0xd);
        cs[7] = (char) (cs[6] ^ 0x17);
        cs[0] = (char) (cs[1] ^ 7);
        cs[5] = (char) (cs[6] ^ 0x11);
        Checks.requireNonNullParam(inflater, new String(cs).intern());
        View view = inflater.inflate(com.jaldavik.mobile.android.invest.R.layout.fragment_login, container, false);
        // missingId is set to each id before that id is looked up. If a lookup returns null, the
        // exception below names the first missing view.
        int missingId = com.jaldavik.mobile.android.invest.R.id.imageView_fingerPrint;
        ImageView fingerPrint = (ImageView) AppUtils.findViewInChildren(view, com.jaldavik.mobile.android.invest.R.id.imageView_fingerPrint);
        if (fingerPrint != null) {
            missingId = com.jaldavik.mobile.android.invest.R.id.login;
            NBFPrimaryButton loginButton = (NBFPrimaryButton) AppUtils.findViewInChildren(view, com.jaldavik.mobile.android.invest.R.id.login);
            if (loginButton != null) {
                missingId = com.jaldavik.mobile.android.invest.R.id.loginErrorMessage;
                TextView errorMessage = (TextView) AppUtils.findViewInChildren(view, com.jaldavik.mobile.android.invest.R.id.loginErrorMessage);
                if (errorMessage != null) {
                    missingId = com.jaldavik.mobile.android.invest.R.id.loginLogo;
                    if ((ImageView) AppUtils.findViewInChildren(view, com.jaldavik.mobile.android.invest.R.id.loginLogo) != null) {
                        missingId = com.jaldavik.mobile.android.invest.R.id.loginProgress;
                        ProgressBar progressBar = (ProgressBar) AppUtils.findViewInChildren(view,
                                com.jaldavik.mobile.android.invest.R.id.loginProgress);
                        if (progressBar != null) {
                            missingId = com.jaldavik.mobile.android.invest.R.id.passwordInput;
                            NbfSimpleTextInput passwordInput = (NbfSimpleTextInput) AppUtils.findViewInChildren(view,
                                    com.jaldavik.mobile.android.invest.R.id.passwordInput);
                            if (passwordInput != null) {
                                missingId = com.jaldavik.mobile.android.invest.R.id.rootedMessage;
                                TextView rootedMessage = (TextView) AppUtils.findViewInChildren(view,
                                        com.jaldavik.mobile.android.invest.R.id.rootedMessage);
                                if (rootedMessage != null) {
                                    missingId = com.jaldavik.mobile.android.invest.R.id.sinvestIcon;
                                    if ((ImageView) AppUtils.findViewInChildren(view, com.jaldavik.mobile.android.invest.R.id.sinvestIcon)
                                            != null) {
                                        // The cast requires the layout's root to be a
                                        // ConstraintLayout.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        binding = new FragmentLoginBinding(layout, fingerPrint, loginButton, errorMessage, progressBar, passwordInput, rootedMessage);
                                        char[] cs1 = new char[12];
                                        cs1[10] = (char) (0xfffff9f6 ^ 0xfffff9d8);
                                        cs1[9] = (char) (cs1[10] ^ 0);
                                        cs1[7] = (char) (cs1[10] ^ 6);
                                        cs1[3] = (char) (cs1[7] ^ 0x7a);
                                        cs1[0] = (char) (cs1[9] ^ 0x49);
                                        cs1[5] = (char) (cs1[0] ^ 8);
                                        cs1[1] = (char) (cs1[9] ^ 0x4b);
                                        cs1[6] = (char) (cs1[0] ^ 0x13);
                                        cs1[11] = (char) (cs1[10] ^ 7);
                                        cs1[4] = (char) (cs1[10] ^ 0x41);
                                        cs1[2] = (char) (cs1[3] ^ 0x26);
                                        cs1[8] = (char) (cs1[9] ^ 0);
                                        Checks.checkNotNullNamed(layout, new String(cs1).intern());
                                        return layout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name with package, type and entry; for example, it names
        // loginProgress when that view was the first one missing.
        String resourceName = view.getResources().getResourceName(missingId);
        char[] cs1 = new char[31];
        cs1[6] = (char) (0xffffbfce ^ 0xffffbfa9);
        cs1[15] = (char) (cs1[6] ^ 3);
        cs1[30] = (char) (cs1[6] ^ 0x47);
        cs1[11] = (char) (cs1[15] ^ 0x11);
        cs1[21] = (char) (cs1[30] ^ 0);
        cs1[25] = (char) (cs1[21] ^ 0x48);
        cs1[22] = (char) (cs1[6] ^ 0x10);
        cs1[18] = (char) (cs1[15] ^ 0xd);
        cs1[9] = (char) (cs1[11] ^ 0x10);
        cs1[29] = (char) (cs1[11] ^ 0x4f);
        cs1[17] = (char) (cs1[25] ^ 0x1e);
        cs1[3] = (char) (cs1[30] ^ 0x53);
        cs1[0] = (char) (cs1[18] ^ 0x24);
        cs1[26] = (char) (cs1[21] ^ 0);
        cs1[8] = (char) (cs1[17] ^ 4);
        cs1[20] = (char) (cs1[18] ^ 0x1e);
        cs1[10] = (char) (cs1[26] ^ 0x51);
        cs1[5] = (char) (cs1[29] ^ 0x54);
        cs1[14] = (char) (cs1[17] ^ 0x13);
        cs1[23] = (char) (cs1[5] ^ 7);
        cs1[24] = (char) (cs1[3] ^ 7);
        cs1[27] = (char) (cs1[26] ^ 0x69);
        cs1[4] = (char) (cs1[26] ^ 0x49);
        cs1[1] = (char) (cs1[30] ^ 0x49);
        cs1[19] = (char) (cs1[10] ^ 0x14);
        cs1[12] = (char) (cs1[21] ^ 0x49);
        cs1[7] = (char) (cs1[14] ^ 0x45);
        cs1[13] = (char) (cs1[17] ^ 4);
        cs1[2] = (char) (cs1[13] ^ 1);
        cs1[16] = (char) (cs1[3] ^ 0x53);
        cs1[28] = (char) (cs1[27] ^ 0xd);
        String message = new String(cs1).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing binding lets the views be collected while the fragment instance lives on. Later
        // readers of binding see null.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // LoginViewModel is resolved through ViewModelProvider from a store, factory and extras
        // built on the host activity. This is the same instance the lazies elsewhere in this class
        // obtain.
        FragmentActivity host = requireActivity();
        FragmentViewModelFactoryGetter factoryGetter = new FragmentViewModelFactoryGetter(host);
        ClassRef stateClass = ServiceRegistry.wrap(LoginViewModel.class);
        FragmentViewModelStoreGetter storeGetter = new FragmentViewModelStoreGetter(host);
        FragmentExtrasGetter extrasGetter = new FragmentExtrasGetter(host);
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryGetter.invoke();
        androidx.lifecycle.ViewModelStore store = (androidx.lifecycle.ViewModelStore) storeGetter.invoke();
        LoginViewModel state = (LoginViewModel) new ViewModelProvider(store, factory, (androidx.lifecycle.viewmodel.CreationExtras) extrasGetter.invoke())
                .get(kotlin.jvm.JvmClassMappingKt.getJavaClass(stateClass));
        // Marks login as not in progress, cancels the running task with interruption allowed, and
        // clears the status.
        state.loginInProgress.setValue(Boolean.FALSE);
        Future loginTask = state.loginTask;
        if (loginTask != null) {
            loginTask.cancel(true);
        }
        state.loginStatus.setValue(null);
        ViewModelLazy exchangeViewModel = new ViewModelLazy<>(ServiceRegistry.wrap(SAppPasswordExchangeViewModel.class),
                new ViewModelStoreGetterForBinding(host), new ViewModelFactoryGetterForBinding(host), new ExtrasGetterForBinding(host));
        SAppPasswordExchangeViewModel exchange = (SAppPasswordExchangeViewModel) exchangeViewModel.getValue();
        // Unregisters only if this fragment is still the callback, so an instance that registered
        // later is not unhooked.
        if (exchange.callback == this) {
            exchange.callback = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity host = requireActivity();
        ViewModelFactoryGetterForResume factoryGetter = new ViewModelFactoryGetterForResume(host);
        ViewModelLazy viewModel = new ViewModelLazy<>(ServiceRegistry.wrap(LoginViewModel.class),
                new ViewModelStoreGetterForResume(host), factoryGetter, new ExtrasGetterForResume(host));
        LoginService passwordChanger = ((LoginViewModel) viewModel.getValue()).getService();
        // A stored home page without a valid token store is cleared, so showBiometricLogin will
        // not open the prompt for it.
        if ((passwordChanger.keyStore.getHomePage() == null ? 0 : 1) != 0 && !passwordChanger.tokenStore.isValid()) {
            passwordChanger.keyStore.setHomePage(null);
        }
        FragmentActivity bindingHost = requireActivity();
        ViewModelFactoryGetterForBinding exchangeFactoryGetter = new ViewModelFactoryGetterForBinding(bindingHost);
        ViewModelLazy exchangeViewModel = new ViewModelLazy<>(ServiceRegistry.wrap(SAppPasswordExchangeViewModel.class),
                new ViewModelStoreGetterForBinding(bindingHost), exchangeFactoryGetter, new ExtrasGetterForBinding(bindingHost));
        ((SAppPasswordExchangeViewModel) exchangeViewModel.getValue()).callback = this;
        View view = getView();
        if (view != null) {
            // View.post queues LoginStateInitializer on the UI thread instead of running it inside
            // onResume. Nothing is queued when there is no view.
            view.post(new LoginStateInitializer(this, exchangeViewModel, viewModel));
        }
    }
}
