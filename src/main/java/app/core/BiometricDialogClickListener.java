/*
 * Handles a click in one of three dialogs, choosing the branch from the mode given at
 * construction. In mode 0 the branch checks or uses the typed password: it verifies it, starts a
 * BiometricPrompt, or saves a secret. Mode 1 writes the typed text into the access entry selected
 * in a view model. Any other mode clears a stored preference flag, resets a login marker and
 * dismisses the dialog. Each branch first casts view and target to the types its mode needs and
 * null-checks them with names built at runtime, then reaches its view models through lazies or a
 * ViewModelProvider. The listener holds only its three final fields, so one instance can take
 * repeated clicks.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.biometric.BiometricPrompt;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel;
import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;
import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Click handler shared by three dialogs. The mode value fixes the runtime types of view and
 * target. Mode 0 expects an AppCompatEditText and a BiometricSetupDialog. Mode 1 expects an
 * AppCompatEditText and a Lazy yielding the DepotServiceLocator of the depot access settings. Any other value expects a
 * MainActivity and a Lazy yielding an SAppPasswordExchangeViewModel. A mismatch fails with
 * ClassCastException on the click.
 */
public final class BiometricDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which dialog action this listener handles.
    public final int mode;

    /**
     * Typed as KeyEvent.Callback so that both an edit text (mode 0 and 1) and an activity (other
     * modes) fit, since View and Activity both implement it.
     */
    public final KeyEvent.Callback view;

    /**
     * Either the dialog fragment or a Lazy, depending on mode; its real type is only checked by
     * the cast inside onClick.
     */
    public final Object target;

    /**
     * Stores the arguments without any check; null and type problems surface only when a click
     * arrives.
     */
    public BiometricDialogClickListener(KeyEvent.Callback view, Object target, int mode){
        this.mode = mode;
        this.view = view;
        this.target = target;
    }

    /**
     * The which argument is never read, so every button wired to this listener behaves the same.
     * The dialog argument is used only by the last branch, to dismiss.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final int mode = this.mode;

        // Builds at runtime the six-character parameter name used in the null-check messages of
        // mode 0 and of the default branch. Element 5 comes from a constant and every other
        // element is element 5 XOR a fixed mask, so element 5 must be assigned first.
        char[] paramChars = new char[6];
        paramChars[5] = (char) (0x116e ^ 0x115e);
        paramChars[2] = (char) (paramChars[5] ^ 0x59);
        paramChars[3] = (char) (paramChars[5] ^ 0x43);
        paramChars[4] = (char) (paramChars[5] ^ 0x14);
        paramChars[1] = (char) (paramChars[5] ^ 0x58);
        paramChars[0] = (char) (paramChars[5] ^ 0x44);
        final String paramName = new String(paramChars).intern();

        final Object target = this.target;
        final KeyEvent.Callback view = this.view;
        switch (mode){
            case 0: {
                // On a mode/type mismatch these casts throw ClassCastException before any null
                // check runs.
                final AppCompatEditText editText = (AppCompatEditText) view;
                final BiometricSetupDialog thiz = (BiometricSetupDialog) target;

                // Builds the parameter name for the edit-text null check. Each element is an XOR
                // of an element assigned on an earlier line, so moving a line above the one it
                // reads would read a zero char and change the name.
                char[] textParamChars = new char[27];
                textParamChars[22] = (char) (0x169 ^ 0x11a);
                textParamChars[16] = (char) (textParamChars[22] ^ 0x1d);
                textParamChars[15] = (char) (textParamChars[16] ^ 0xb);
                textParamChars[12] = (char) (textParamChars[16] ^ 8);
                textParamChars[7] = (char) (textParamChars[15] ^ 0x1d);
                textParamChars[26] = (char) (textParamChars[22] ^ 0x17);
                textParamChars[23] = (char) (textParamChars[22] ^ 4);
                textParamChars[21] = (char) (textParamChars[15] ^ 0x16);
                textParamChars[9] = (char) (textParamChars[22] ^ 0x23);
                textParamChars[20] = (char) (textParamChars[12] ^ 7);
                textParamChars[25] = (char) (textParamChars[21] ^ 1);
                textParamChars[19] = (char) (textParamChars[22] ^ 0x23);
                textParamChars[0] = (char) (textParamChars[22] ^ 0x57);
                textParamChars[10] = (char) (textParamChars[0] ^ 0x56);
                textParamChars[24] = (char) (textParamChars[25] ^ 0x1d);
                textParamChars[3] = (char) (textParamChars[26] ^ 0xd);
                textParamChars[4] = (char) (textParamChars[24] ^ 0x1b);
                textParamChars[14] = (char) (textParamChars[19] ^ 0x22);
                textParamChars[1] = (char) (textParamChars[9] ^ 0x35);
                textParamChars[6] = (char) (textParamChars[22] ^ 0x16);
                textParamChars[18] = (char) (textParamChars[16] ^ 0xb);
                textParamChars[8] = (char) (textParamChars[14] ^ 6);
                textParamChars[17] = (char) (textParamChars[14] ^ 0x11);
                textParamChars[11] = (char) (textParamChars[18] ^ 0);
                textParamChars[13] = (char) (textParamChars[18] ^ 0);
                textParamChars[5] = (char) (textParamChars[10] ^ 0x26);
                textParamChars[2] = (char) (textParamChars[21] ^ 0x17);
                // Both null checks run before the text is read, so a null view fails here and not
                // later inside the branch.
                Checks.requireNonNullParam(editText, new String(textParamChars).intern());
                Checks.requireNonNullParam(thiz, paramName);

                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                final String enteredPassword = String.valueOf(editText.getText());

                // A synchronized lazy is created on every click, so the current activity is looked
                // up afresh each time rather than cached in the listener.
                final Lazy activityCallbacks = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new LazyServiceResolver4(thiz));
                final FragmentActivity host1 = thiz.requireActivity();
                final ActivityViewModelStoreProvider9 vmstoreSupplier1 = new ActivityViewModelStoreProvider9(host1);
                // The ViewModelLazy resolves LoginViewModel from the store of the fragment's
                // activity, so it yields the instance held there. Nothing is created until
                // getValue is called in one of the branches below.
                final ClassRef viewModelClass = ServiceRegistry.wrap(LoginViewModel.class);
                final androidx.lifecycle.ViewModelLazy viewModelLazy
                        = new androidx.lifecycle.ViewModelLazy<>(viewModelClass, new ActivityOwnerAccessor(host1), vmstoreSupplier1, new CreationExtrasProvider(host1));
                // The activity used for dialogs and the prompt comes from the activity callbacks,
                // not from the dialog. If it is not an FragmentActivity, the click does nothing at
                // all, and no dismiss state is saved.
                final Activity currentActivity = ((ActivityCallbacks) activityCallbacks.getValue()).getCurrentActivity();
                final FragmentActivity host;
                if (currentActivity instanceof FragmentActivity) {
                    host = (FragmentActivity) currentActivity;
                } else {
                    host = null;
                }
                if (host != null) {
                    // Builds the name passed to checkNotNullNamed for the password char arrays
                    // below, using the same chained XOR scheme as the other names.
                    final Dispatchers2 checkMode = Dispatchers2.CHECK_PASSWORD;

                    char[] arrayNameChars = new char[39];
                    arrayNameChars[16] = (char) (0x20be ^ 0x20d9);
                    arrayNameChars[34] = (char) (arrayNameChars[16] ^ 0x15);
                    arrayNameChars[9] = (char) (arrayNameChars[16] ^ 6);
                    arrayNameChars[12] = (char) (arrayNameChars[34] ^ 0x5c);
                    arrayNameChars[1] = (char) (arrayNameChars[16] ^ 0xf);
                    arrayNameChars[13] = (char) (arrayNameChars[34] ^ 0x1e);
                    arrayNameChars[4] = (char) (arrayNameChars[16] ^ 0x47);
                    arrayNameChars[20] = (char) (arrayNameChars[9] ^ 0x13);
                    arrayNameChars[37] = (char) (arrayNameChars[13] ^ 0x44);
                    arrayNameChars[7] = (char) (arrayNameChars[16] ^ 0x47);
                    arrayNameChars[15] = (char) (arrayNameChars[37] ^ 0x46);
                    arrayNameChars[27] = (char) (arrayNameChars[7] ^ 0x4f);
                    arrayNameChars[17] = (char) (arrayNameChars[20] ^ 0x5c);
                    arrayNameChars[0] = (char) (arrayNameChars[12] ^ 0x5a);
                    arrayNameChars[36] = (char) (arrayNameChars[13] ^ 0x15);
                    arrayNameChars[26] = (char) (arrayNameChars[4] ^ 0x54);
                    arrayNameChars[19] = (char) (arrayNameChars[27] ^ 0x1b);
                    arrayNameChars[2] = (char) (arrayNameChars[1] ^ 1);
                    arrayNameChars[30] = (char) (arrayNameChars[9] ^ 0);
                    arrayNameChars[31] = (char) (arrayNameChars[27] ^ 0x1d);
                    arrayNameChars[29] = (char) (arrayNameChars[31] ^ 0x1a);
                    arrayNameChars[22] = (char) (arrayNameChars[16] ^ 9);
                    arrayNameChars[14] = (char) (arrayNameChars[4] ^ 0x41);
                    arrayNameChars[24] = (char) (arrayNameChars[29] ^ 0x41);
                    arrayNameChars[35] = (char) (arrayNameChars[29] ^ 9);
                    arrayNameChars[28] = (char) (arrayNameChars[15] ^ 0x2d);
                    arrayNameChars[5] = (char) (arrayNameChars[36] ^ 0x18);
                    arrayNameChars[33] = (char) (arrayNameChars[9] ^ 0x13);
                    arrayNameChars[10] = (char) (arrayNameChars[0] ^ 2);
                    arrayNameChars[32] = (char) (arrayNameChars[27] ^ 0x2e);
                    arrayNameChars[23] = (char) (arrayNameChars[22] ^ 9);
                    arrayNameChars[11] = (char) (arrayNameChars[36] ^ 0x18);
                    arrayNameChars[38] = (char) (arrayNameChars[11] ^ 0x48);
                    arrayNameChars[3] = (char) (arrayNameChars[31] ^ 1);
                    arrayNameChars[18] = (char) (arrayNameChars[33] ^ 0x21);
                    arrayNameChars[25] = (char) (arrayNameChars[38] ^ 7);
                    arrayNameChars[21] = (char) (arrayNameChars[10] ^ 0x1f);
                    arrayNameChars[8] = (char) (arrayNameChars[5] ^ 0xb);
                    arrayNameChars[6] = (char) (arrayNameChars[12] ^ 0x5d);
                    final String arrayName = new String(arrayNameChars).intern();

                    final Dispatchers2 setupMode = thiz.mode;
                    // In this mode the entered password has to be verified before anything else happens.
                    if (setupMode == checkMode) {
                        // Success means decryptText returned without CryptoException. For example,
                        // a wrong password throws CryptoException, isValidPassword stays false and
                        // the error path below runs. Any other exception type is not caught and
                        // leaves onClick.
                        final LoginViewModel viewModel = (LoginViewModel) viewModelLazy.getValue();

                        boolean isValidPassword = false;
                        try {
                            final LoginService loginService = viewModel.getService();
                            final char[] chars = enteredPassword.toCharArray();
                            Checks.checkNotNullNamed(chars, arrayName);
                            loginService.decryptText(chars);
                            isValidPassword = true;
                        }catch (CryptoException e){
                        }
                        if(!isValidPassword){
                            // On failure the branch shows an error, saves the dismiss state and
                            // returns, so neither the prompt nor secret saving runs for a wrong
                            // password.
                            BiometricSetupDialog.showErrorDialog(host,host.getString(R.string.biometric_setup_wrong_password));
                            thiz.saveDismissState();
                            return;
                        }
                    }

                    // Dispatches on the enum ordinal, not on named constants, so reordering the
                    // Dispatchers2 constants changes which branch runs. A mode that passed the
                    // password check above also lands here by its ordinal, and ordinals other than
                    // 0 and 1 do nothing.
                    final int i = setupMode.ordinal();
                    if(i == 0){
                        final LoginViewModel viewModel1 = (LoginViewModel) viewModelLazy.getValue();
                        // Resolves the current activity a second time through a new lazy,
                        // independent of host. If it is not a FragmentActivity the prompt is
                        // silently skipped.
                        final Lazy activityCallbacks2 = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new LazyServiceResolver4(thiz));

                        final Activity activity2 = ((ActivityCallbacks) activityCallbacks2.getValue()).getCurrentActivity();
                        FragmentActivity host4 = null;
                        if (activity2 instanceof FragmentActivity) {
                            host4 = (FragmentActivity) activity2;
                        }
                        if (host4 != null) {
                            // The callback gets the dialog, activity, view model and typed
                            // password, so the outcome of authentication is handled there and not
                            // in this listener.
                            final CipherAuthCallback callback = new CipherAuthCallback(thiz,host4,viewModel1,enteredPassword);
                            // The executor wraps a Handler on the main looper, so BiometricPrompt
                            // delivers its callbacks on the UI thread.
                            final BiometricPrompt prompt = new BiometricPrompt(host4,
                                    androidx.core.os.ExecutorCompat.create(new Handler(thiz.requireContext().getMainLooper())), callback);
                            try {
                                final BiometricPrompt.PromptInfo.Builder info = new BiometricPrompt.PromptInfo.Builder();
                                info.setTitle(thiz.getString(R.string.biometric_dialog_title));
                                info.setNegativeButtonText(thiz.getString(R.string.button_negative_abort));
                                info.setDescription(thiz.getString(R.string.biometric_dialog_description));
                                // The CryptoObject carries a freshly created cipher. Any exception
                                // from creating it or from authenticate is shown as a setup error,
                                // and the dialog is not dismissed on that path.
                                prompt.authenticate(info.build(), new BiometricPrompt.CryptoObject(LoginViewModel.createCipher()));
                            } catch (Exception e) {
                                BiometricSetupDialog.showErrorDialog(host4, host4.getString(R.string.biometric_setup_error));
                            }
                        }
                    }else if(i == 1){
                        // Without a secret on the dialog this branch does nothing and the dialog
                        // stays open.
                        final byte[] secret = thiz.secret;
                        if (secret != null) {
                            final LoginViewModel vm = (LoginViewModel) viewModelLazy.getValue();
                            // This branch resolves the activity through ServiceLazy3 rather than
                            // LazyServiceResolver4 as in the other branches.
                            final Lazy activityCallbacks1 = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ServiceLazy3(thiz));
                            final Activity activity1 = ((ActivityCallbacks) activityCallbacks1.getValue()).getCurrentActivity();
                            final FragmentActivity host2;
                            if (activity1 instanceof FragmentActivity) {
                                host2 = (FragmentActivity) activity1;
                            } else {
                                host2 = null;
                            }

                            if (host2 != null) {
                                try {
                                    final char[] chars = enteredPassword.toCharArray();
                                    Checks.checkNotNullNamed(chars, arrayName);
                                    // saveSecret may throw CryptoException; in that case the
                                    // listener is not notified, the exchange view model keeps its
                                    // callback, and the dialog stays open with an error.
                                    vm.saveSecret(secret, chars);

                                    // The receiver is told about the secret only after saving has
                                    // succeeded, and only if one is set.
                                    SAppPasswordExchangeViewModel.PasswordReceiver listener = thiz.listener;
                                    if (listener != null) {
                                        listener.receivePassword(secret);
                                    }

                                    // Fetches SAppPasswordExchangeViewModel from the activity's
                                    // ViewModelStore, using the factory and creation extras
                                    // supplied for that activity, so it gets the activity-scoped
                                    // instance.
                                    final FragmentActivity host3 = thiz.requireActivity();
                                    final ViewModelStoreSupplier5 viewModelStorePropertyRef = new ViewModelStoreSupplier5(host3);
                                    final ClassRef exchangeViewModelClass = ServiceRegistry.wrap(SAppPasswordExchangeViewModel.class);
                                    final ViewModelStoreProvider vmStoreFromUC = new ViewModelStoreProvider(host3);
                                    final ActivityViewModelStoreProvider8 vmfactorySP = new ActivityViewModelStoreProvider8(host3);
                                    final androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) viewModelStorePropertyRef.invoke();
                                    final ViewModelStore store = (ViewModelStore) vmStoreFromUC.invoke();
                                    final SAppPasswordExchangeViewModel viewModel1 = (SAppPasswordExchangeViewModel) new androidx.lifecycle.ViewModelProvider(store, factory,
                                            (CreationExtras) vmfactorySP.invoke()).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(exchangeViewModelClass));
                                    // Clears the exchange view model's callback before the dialog
                                    // is dismissed.
                                    viewModel1.callback = null;

                                    // Dismissal happens only on the successful save path.
                                    thiz.dismiss();
                                }catch (CryptoException e) {
                                    BiometricSetupDialog.showErrorDialog(host2, thiz.getString(R.string.dialog_password_error_message));
                                }
                            }
                        }
                    }
                    return;
                }

                return;
            }
            case 1: {
                // Writes the new user name (Node.title) to the access entry currently selected in the view
                // model.
                final AppCompatEditText editTextPassword = (AppCompatEditText) view;
                final kotlin.Lazy viewModelProvider = (kotlin.Lazy) target;

                final int defaultPhase = DepotAccessSettingsDetailFragment.DEFAULT_PHASE;

                // Builds the parameter name for the edit-text null check, each element derived by
                // XOR from an earlier one.
                char[] textParamChars = new char[20];
                textParamChars[3] = (char) (0x62e6 ^ 0x6287);
                textParamChars[5] = (char) (textParamChars[3] ^ 6);
                textParamChars[4] = (char) (textParamChars[5] ^ 9);
                textParamChars[2] = (char) (textParamChars[5] ^ 0xf);
                textParamChars[8] = (char) (textParamChars[2] ^ 6);
                textParamChars[18] = (char) (textParamChars[2] ^ 0x10);
                textParamChars[19] = (char) (textParamChars[4] ^ 0x1a);
                textParamChars[13] = (char) (textParamChars[5] ^ 3);
                textParamChars[0] = (char) (textParamChars[8] ^ 0x4a);
                textParamChars[7] = (char) (textParamChars[5] ^ 0x2e);
                textParamChars[6] = (char) (textParamChars[13] ^ 1);
                textParamChars[11] = (char) (textParamChars[6] ^ 0x11);
                textParamChars[12] = (char) (textParamChars[3] ^ 0x24);
                textParamChars[17] = (char) (textParamChars[4] ^ 0xb);
                textParamChars[1] = (char) (textParamChars[5] ^ 4);
                textParamChars[15] = (char) (textParamChars[5] ^ 0x13);
                textParamChars[9] = (char) (textParamChars[19] ^ 4);
                textParamChars[16] = (char) (textParamChars[6] ^ 0x31);
                textParamChars[10] = (char) (textParamChars[17] ^ 0x10);
                textParamChars[14] = (char) (textParamChars[10] ^ 0x1c);
                Checks.requireNonNullParam(editTextPassword, new String(textParamChars).intern());

                // Builds the parameter name for the lazy null check in the same chained way.
                char[] lazyParamChars = new char[19];
                lazyParamChars[3] = (char) (0xffffcad2 ^ 0xffffcab7);
                lazyParamChars[4] = (char) (lazyParamChars[3] ^ 0x12);
                lazyParamChars[13] = (char) (lazyParamChars[3] ^ 9);
                lazyParamChars[17] = (char) (lazyParamChars[4] ^ 3);
                lazyParamChars[2] = (char) (lazyParamChars[17] ^ 0x1d);
                lazyParamChars[10] = (char) (lazyParamChars[17] ^ 0x50);
                lazyParamChars[12] = (char) (lazyParamChars[13] ^ 9);
                lazyParamChars[5] = (char) (lazyParamChars[3] ^ 0x28);
                lazyParamChars[8] = (char) (lazyParamChars[5] ^ 0x28);
                lazyParamChars[15] = (char) (lazyParamChars[5] ^ 0x2a);
                lazyParamChars[6] = (char) (lazyParamChars[10] ^ 0x4b);
                lazyParamChars[18] = (char) (lazyParamChars[13] ^ 9);
                lazyParamChars[7] = (char) (lazyParamChars[15] ^ 3);
                lazyParamChars[9] = (char) (lazyParamChars[8] ^ 9);
                lazyParamChars[11] = (char) (lazyParamChars[10] ^ 0x40);
                lazyParamChars[16] = (char) (lazyParamChars[6] ^ 0xe);
                lazyParamChars[0] = (char) (lazyParamChars[12] ^ 0x41);
                lazyParamChars[1] = (char) (lazyParamChars[13] ^ 0x1a);
                lazyParamChars[14] = (char) (lazyParamChars[16] ^ 4);
                Checks.requireNonNullParam(viewModelProvider, new String(lazyParamChars).intern());

                final String editNewPassword
                        = String.valueOf(editTextPassword.getText());

                // If no access entry is selected, the entered user name is dropped without
                // feedback.
                final DepotServiceLocator viewModel = (DepotServiceLocator) viewModelProvider.getValue();
                final ChangeNotifyingLiveData<Node> entryLiveData
                        = viewModel.statusLiveData;
                // The entry is changed in place, written through the repository, and only then set
                // back on the live data. Observers therefore run after the new value has been
                // handed to persistAccount.
                final Node entry = entryLiveData.getValue();
                if (entry != null) {
                    entry.title = editNewPassword;
                    ((DepotRepository) viewModel.secondaryService.getValue()).persistAccount(entry);
                    // Setting the same instance again still dispatches to active observers, which
                    // is how the in-place change becomes visible to them.
                    entryLiveData.setValue(entry);
                }

                return;
            }
            default:
        {
            // For the default branch view must be the MainActivity and target a Lazy; a mismatch
            // throws ClassCastException here.
            final MainActivity mainActivity = (MainActivity) view;
            final kotlin.Lazy passwordControllerProvider = (kotlin.Lazy) target;

            // Reuses the six-character name built at the top of onClick, shared with mode 0.
            Checks.requireNonNullParam(mainActivity, paramName);

            // Builds the parameter name for the lazy null check, each element derived by XOR from
            // an earlier one.
            char[] lazyParamChars = new char[35];
            lazyParamChars[15] = (char) (0x71ae ^ 0x71c9);
            lazyParamChars[26] = (char) (lazyParamChars[15] ^ 0x43);
            lazyParamChars[2] = (char) (lazyParamChars[26] ^ 0x45);
            lazyParamChars[4] = (char) (lazyParamChars[26] ^ 0x57);
            lazyParamChars[14] = (char) (lazyParamChars[26] ^ 0x4a);
            lazyParamChars[12] = (char) (lazyParamChars[14] ^ 6);
            lazyParamChars[21] = (char) (lazyParamChars[12] ^ 0x25);
            lazyParamChars[20] = (char) (lazyParamChars[4] ^ 4);
            lazyParamChars[33] = (char) (lazyParamChars[4] ^ 7);
            lazyParamChars[27] = (char) (lazyParamChars[26] ^ 0x40);
            lazyParamChars[30] = (char) (lazyParamChars[27] ^ 1);
            lazyParamChars[23] = (char) (lazyParamChars[14] ^ 0xa);
            lazyParamChars[18] = (char) (lazyParamChars[27] ^ 0xd);
            lazyParamChars[19] = (char) (lazyParamChars[26] ^ 0x41);
            lazyParamChars[17] = (char) (lazyParamChars[18] ^ 0x3f);
            lazyParamChars[13] = (char) (lazyParamChars[19] ^ 4);
            lazyParamChars[9] = (char) (lazyParamChars[19] ^ 0x20);
            lazyParamChars[11] = (char) (lazyParamChars[17] ^ 0x35);
            lazyParamChars[8] = (char) (lazyParamChars[19] ^ 1);
            lazyParamChars[16] = (char) (lazyParamChars[19] ^ 0);
            lazyParamChars[0] = (char) (lazyParamChars[21] ^ 0x69);
            lazyParamChars[29] = (char) (lazyParamChars[4] ^ 0x1f);
            lazyParamChars[10] = (char) (lazyParamChars[20] ^ 0xf);
            lazyParamChars[31] = (char) (lazyParamChars[27] ^ 3);
            lazyParamChars[28] = (char) (lazyParamChars[9] ^ 0x20);
            lazyParamChars[1] = (char) (lazyParamChars[15] ^ 0x17);
            lazyParamChars[34] = (char) (lazyParamChars[21] ^ 0x28);
            lazyParamChars[3] = (char) (lazyParamChars[17] ^ 0x25);
            lazyParamChars[24] = (char) (lazyParamChars[29] ^ 9);
            lazyParamChars[5] = (char) (lazyParamChars[8] ^ 0x13);
            lazyParamChars[25] = (char) (lazyParamChars[16] ^ 9);
            lazyParamChars[6] = (char) (lazyParamChars[4] ^ 0x1c);
            lazyParamChars[22] = (char) (lazyParamChars[28] ^ 0xa);
            lazyParamChars[32] = (char) (lazyParamChars[5] ^ 0x16);
            lazyParamChars[7] = (char) (lazyParamChars[12] ^ 0x1a);
            Checks.requireNonNullParam(passwordControllerProvider, new String(lazyParamChars).intern());

            // The key argument is a constant expression, so buildChars always returns the same
            // preferences file name for this branch.
            final char[] preferencesNameChars = buildChars((0x640869ff ^ 0x7fc78dcf) + 41);
            final SharedPreferences preferences
                    = mainActivity.getSharedPreferences(new String(preferencesNameChars).intern(), 0);


            final SharedPreferences.Editor editor = preferences.edit();

            // Builds the preference key at runtime with the same chained XOR scheme.
            char[] prefKeyChars = new char[42];
            prefKeyChars[33] = (char) (0x7e1a ^ 0x7e5e);
            prefKeyChars[25] = (char) (prefKeyChars[33] ^ 0x1b);
            prefKeyChars[41] = (char) (prefKeyChars[33] ^ 0);
            prefKeyChars[10] = (char) (prefKeyChars[33] ^ 0x1b);
            prefKeyChars[38] = (char) (prefKeyChars[10] ^ 0x10);
            prefKeyChars[35] = (char) (prefKeyChars[33] ^ 5);
            prefKeyChars[20] = (char) (prefKeyChars[33] ^ 0xc);
            prefKeyChars[39] = (char) (prefKeyChars[41] ^ 0x13);
            prefKeyChars[37] = (char) (prefKeyChars[10] ^ 0x13);
            prefKeyChars[40] = (char) (prefKeyChars[25] ^ 0x1a);
            prefKeyChars[1] = (char) (prefKeyChars[41] ^ 1);
            prefKeyChars[11] = (char) (prefKeyChars[33] ^ 0x14);
            prefKeyChars[27] = (char) (prefKeyChars[25] ^ 0x1e);
            prefKeyChars[14] = (char) (prefKeyChars[1] ^ 3);
            prefKeyChars[22] = (char) (prefKeyChars[41] ^ 0xa);
            prefKeyChars[31] = (char) (prefKeyChars[35] ^ 0xe);
            prefKeyChars[23] = (char) (prefKeyChars[33] ^ 3);
            prefKeyChars[15] = (char) (prefKeyChars[27] ^ 0x12);
            prefKeyChars[4] = (char) (prefKeyChars[38] ^ 0x1c);
            prefKeyChars[6] = (char) (prefKeyChars[1] ^ 4);
            prefKeyChars[17] = (char) (prefKeyChars[27] ^ 4);
            prefKeyChars[30] = (char) (prefKeyChars[14] ^ 0x11);
            prefKeyChars[12] = (char) (prefKeyChars[15] ^ 1);
            prefKeyChars[16] = (char) (prefKeyChars[12] ^ 0xd);
            prefKeyChars[29] = (char) (prefKeyChars[4] ^ 0);
            prefKeyChars[34] = (char) (prefKeyChars[17] ^ 0x1a);
            prefKeyChars[2] = (char) (prefKeyChars[35] ^ 0x18);
            prefKeyChars[8] = (char) (prefKeyChars[40] ^ 0);
            prefKeyChars[5] = (char) (prefKeyChars[1] ^ 0xd);
            prefKeyChars[13] = (char) (prefKeyChars[2] ^ 0x1c);
            prefKeyChars[3] = (char) (prefKeyChars[1] ^ 0x1a);
            prefKeyChars[28] = (char) (prefKeyChars[40] ^ 0x16);
            prefKeyChars[9] = (char) (prefKeyChars[15] ^ 0x17);
            prefKeyChars[0] = (char) (prefKeyChars[35] ^ 0xa);
            prefKeyChars[19] = (char) (prefKeyChars[29] ^ 0x10);
            prefKeyChars[21] = (char) (prefKeyChars[10] ^ 0x1e);
            prefKeyChars[7] = (char) (prefKeyChars[0] ^ 0x19);
            prefKeyChars[24] = (char) (prefKeyChars[39] ^ 0x12);
            prefKeyChars[36] = (char) (prefKeyChars[28] ^ 0x1f);
            prefKeyChars[32] = (char) (prefKeyChars[22] ^ 0x1c);
            prefKeyChars[26] = (char) (prefKeyChars[15] ^ 3);
            prefKeyChars[18] = (char) (prefKeyChars[27] ^ 0x19);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the flag reads as false immediately even if the write is still
            // pending.
            editor.putBoolean(new String(prefKeyChars).intern(), false).apply();

            final SAppPasswordExchangeViewModel passwordExchangeController
                    = (SAppPasswordExchangeViewModel) passwordControllerProvider.getValue();

            // Resets the marker on the activity-scoped exchange view model obtained from the lazy.
            passwordExchangeController.loginHandled = false;

            // This is the only branch that dismisses through the dialog argument. Mode 0 dismisses
            // via the fragment, and mode 1 leaves dismissal to the dialog's own handling.
            dialog.dismiss();
            return;
        }
    }
    }
    /**
     * Only element 4 depends on key, and every other element is element 4 XOR a fixed mask applied
     * along the chain. For example, element 5 is element4 ^ 27 and element 2 is element4 ^ 27 ^
     * 17. The char cast keeps only the low 16 bits of the XOR with key.
     */
    private char[] buildChars(int key) {
        char[] keyChars = new char[12];
        keyChars[4] = (char) (0xFFFFE436 ^ key);
        keyChars[5] = (char) (keyChars[4] ^ 27);
        keyChars[2] = (char) (keyChars[5] ^ 17);
        keyChars[7] = (char) (keyChars[5] ^ 4);
        keyChars[8] = (char) (keyChars[7] ^ 2);
        keyChars[9] = (char) (keyChars[4] ^ 10);
        keyChars[11] = (char) (keyChars[7] ^ 3);
        keyChars[6] = (char) (keyChars[7] ^ 0x5E);
        keyChars[0] = (char) (keyChars[11] ^ 0x00);
        keyChars[1] = (char) (keyChars[2] ^ 0x01);
        keyChars[10] = (char) (keyChars[7] ^ 22);
        keyChars[3] = (char) (keyChars[7] ^ 0x00);
        return keyChars;
    }
}
