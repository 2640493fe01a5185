/*
 * Handles clicks for several screens with one listener class: the constructor stores a target
 * object and an action number, and onClick switches on that number, casts the target to the
 * matching screen type, checks it is non-null and then runs that screen's behaviour. Actions 0, 1,
 * 4, 6 and the default run or dismiss a single target, action 2 starts biometric authentication
 * bound to a cipher, action 3 launches device registration coroutines and shows a status dialog,
 * and action 5 opens a rename dialog prefilled with the current depot name. The private helpers
 * rebuild message strings from integer keys for the null checks.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.mobile.modules.support.impl.SupportMainScreenView;
import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.EinstandskursHinweisBottomSheet;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.SetupAppBiometricFragment;
import de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment;
import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;
import de.jaldavik.sdepot.launch.MainActivity;

import javax.crypto.Cipher;

public final class ClickListener3 implements View.OnClickListener {
   // Selects which click behaviour runs.
   public final int action;
   /**
    * Object the chosen behaviour acts on; onClick casts it to the type for the current action, so
    * pairing a target with the wrong action number fails with a ClassCastException at that cast.
    */
   public final Object target;

   // Builds an obfuscated character array from the given key.
   private static char[] decodeChars26(int key) {
      // Slot 25 comes from the key and each other slot is an XOR of a slot already filled, so all
      // 26 characters depend on the key alone and the fill order must stay as written; the char
      // cast keeps only the low 16 bits of each result.
      char[] arr = new char[26];
      arr[(int) 25] = (char) (0xffffa05d ^ key);
      arr[(int) 1] = (char) (0x12 ^ (int) arr[(int) 25]);
      arr[(int) 14] = (char) (17 ^ (int) arr[(int) 1]);
      arr[(int) 7] = (char) (3 ^ (int) arr[(int) 25]);
      arr[(int) 17] = (char) (17 ^ (int) arr[(int) 14]);
      arr[(int) 24] = (char) (17 ^ (int) arr[(int) 14]);
      arr[(int) 4] = (char) (17 ^ (int) arr[(int) 17]);
      arr[(int) 18] = (char) (49 ^ (int) arr[(int) 17]);
      arr[(int) 3] = (char) (27 ^ (int) arr[(int) 4]);
      arr[(int) 6] = (char) (22 ^ (int) arr[(int) 25]);
      arr[(int) 8] = (char) (22 ^ (int) arr[(int) 25]);
      arr[(int) 13] = (char) (29 ^ (int) arr[(int) 14]);
      arr[(int) 20] = (char) (12 ^ (int) arr[(int) 4]);
      arr[(int) 11] = (char) (22 ^ (int) arr[(int) 1]);
      arr[(int) 0] = (char) (48 ^ (int) arr[(int) 18]);
      arr[(int) 12] = (char) (21 ^ (int) arr[(int) 6]);
      arr[(int) 2] = (char) (4 ^ (int) arr[(int) 14]);
      arr[(int) 23] = (char) ('\u001d' ^ (int) arr[(int) 12]);
      arr[(int) 9] = (char) ('\u002c' ^ (int) arr[(int) 17]);
      arr[(int) 16] = (char) (17 ^ (int) arr[(int) 17]);
      arr[(int) 15] = (char) ('\u001c' ^ (int) arr[(int) 13]);
      arr[(int) 10] = (char) ('\u001a' ^ (int) arr[(int) 12]);
      arr[(int) 21] = (char) ('\u001a' ^ (int) arr[(int) 10]);
      arr[(int) 5] = (char) (16 ^ (int) arr[(int) 18]);
      arr[(int) 22] = (char) ('!' ^ (int) arr[(int) 25]);
      arr[(int) 19] = (char) (49 ^ (int) arr[(int) 18]);
      return arr;
   }

   private static char[] decodeChars6(int key) {
      // Same scheme for six characters: slot 5 comes from the key and slots 4, 3, 1, 0 and 2
      // follow from slots already filled.
      char[] arr = new char[6];
      arr[(int) 5] = (char) (0x594e ^ key);
      arr[(int) 4] = (char) (20 ^ (int) arr[(int) 5]);
      arr[(int) 3] = (char) (87 ^ (int) arr[(int) 4]);
      arr[(int) 1] = (char) (27 ^ (int) arr[(int) 3]);
      arr[(int) 0] = (char) (7 ^ (int) arr[(int) 3]);
      arr[(int) 2] = (char) ('M' ^ (int) arr[(int) 4]);
      return arr;
   }

   private static char[] decodeChars7(int key) {
      // Same scheme for seven characters, seeded at slot 3; slots 2 and 6 both derive from slot 5,
      // which derives from slot 0.
      char[] arr = new char[7];
      arr[(int) 3] = (char) (0xffff82d9 ^ key);
      arr[(int) 4] = (char) (29 ^ (int) arr[(int) 3]);
      arr[(int) 1] = (char) (21 ^ (int) arr[(int) 3]);
      arr[(int) 0] = (char) ('M' ^ (int) arr[(int) 4]);
      arr[(int) 5] = (char) ('K' ^ (int) arr[(int) 0]);
      arr[(int) 2] = (char) (12 ^ (int) arr[(int) 5]);
      arr[(int) 6] = (char) (1 ^ (int) arr[(int) 5]);
      return arr;
   }

   private static char[] decodeChars19(int key) {
      // Same scheme for nineteen characters, seeded at slot 15; every later slot reads one slot
      // filled above it, so reordering lines would read zeros.
      char[] arr = new char[19];
      arr[(int) 15] = (char) (0xffffa371 ^ key);
      arr[(int) 5] = (char) (49 ^ (int) arr[(int) 15]);
      arr[(int) 8] = (char) (36 ^ (int) arr[(int) 15]);
      arr[(int) 0] = (char) ('7' ^ (int) arr[(int) 15]);
      arr[(int) 17] = (char) (8 ^ (int) arr[(int) 8]);
      arr[(int) 3] = (char) (22 ^ (int) arr[(int) 17]);
      arr[(int) 9] = (char) (13 ^ (int) arr[(int) 17]);
      arr[(int) 14] = (char) (' ' ^ (int) arr[(int) 15]);
      arr[(int) 7] = (char) ('\u001e' ^ (int) arr[(int) 8]);
      arr[(int) 11] = (char) ('=' ^ (int) arr[(int) 17]);
      arr[(int) 18] = (char) (49 ^ (int) arr[(int) 11]);
      arr[(int) 4] = (char) ('\u0017' ^ (int) arr[(int) 8]);
      arr[(int) 1] = (char) (11 ^ (int) arr[(int) 0]);
      arr[(int) 13] = (char) (1 ^ (int) arr[(int) 1]);
      arr[(int) 2] = (char) (17 ^ (int) arr[(int) 8]);
      arr[(int) 10] = (char) (' ' ^ (int) arr[(int) 15]);
      arr[(int) 16] = (char) (13 ^ (int) arr[(int) 1]);
      arr[(int) 12] = (char) ('!' ^ (int) arr[(int) 11]);
      arr[(int) 6] = (char) (' ' ^ (int) arr[(int) 13]);
      return arr;
   }

   public ClickListener3(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Built on every click before the switch because every branch except case 0 passes it as the
      // name in its null check; intern returns the pooled instance for equal text.
      char[] decodedChars = decodeChars6(2120282373 - 1247450959 - 56);
      String decoded = (new String(decodedChars)).intern();
      switch(this.action) {
         case 0:
            ResultTask task = (ResultTask)this.target;
            int defaultValue = SupportMainScreenView.DEFAULT_VALUE;
            // Case 0 builds its own name string for its check instead of using the shared one.
            char[] taskChars = decodeChars7(201411749 - -1927034485 - 109);
            String taskText = new String(taskChars);
            taskText = taskText.intern();
            // A null task fails here, before invoke is reached.
            Checks.requireNonNullParam(task, taskText);
            task.invoke();
            return;
         case 1:
            com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = (EinstandskursHinweisBottomSheet)this.target;
            Checks.requireNonNullParam(sheet, decoded);
            sheet.dismiss();
            return;
         case 2:
            SetupAppBiometricFragment setupFragment = (SetupAppBiometricFragment)this.target;
            int defaultArg = SetupAppBiometricFragment.DEFAULT_ARG;
            Checks.requireNonNullParam(setupFragment, decoded);
            // The callback keeps the fragment so authentication results can act on it.
            BiometricSetupCallback callback = new BiometricSetupCallback(setupFragment);
            FragmentActivity hostActivity = setupFragment.requireActivity();
            Looper mainLooper = setupFragment.requireActivity().getMainLooper();
            // Prompt callbacks are posted through a Handler on the activity's main looper, so they
            // run on the UI thread.
            java.util.concurrent.Executor executor = androidx.core.os.ExecutorCompat.create(new Handler(mainLooper));
            BiometricPrompt prompt = new BiometricPrompt(hostActivity, executor, callback);

            // Any exception while building the prompt info, creating the cipher or starting
            // authentication lands in the catch below instead of escaping the click.
            try {
               BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
               promptBuilder.setTitle(setupFragment.getString(R.string.biometric_dialog_title));
               promptBuilder.setNegativeButtonText(setupFragment.getString(R.string.button_negative_abort));
               promptBuilder.setDescription(setupFragment.getString(R.string.biometric_dialog_description));
               BiometricPrompt.PromptInfo promptInfo = promptBuilder.build();
               setupFragment.getViewModel();
               Cipher cipher = LoginViewModel.createCipher();
               // Wrapping the cipher in a CryptoObject ties the authentication to it, so a
               // successful result carries this cipher back to the callback.
               prompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
            } catch (Exception e) {
               // On failure the user sees the setup error text and onConfirmed runs anyway, then
               // the click returns.
               setupFragment.showMessageDialog(setupFragment.getString(R.string.biometric_setup_error));
               setupFragment.onConfirmed();
               return;
            }
            break;
         case 3:
            DeviceIdentificationAccessFragment accessFragment = (DeviceIdentificationAccessFragment)this.target;
            Checks.requireNonNullParam(accessFragment, decoded);
            DeviceAccessProvider accessProvider = new DeviceAccessProvider(accessFragment);
            // The dialog source is created lazily in synchronized mode, so only the first getValue
            // builds it and later reads share that instance.
            LazyRef dialogProvider = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, accessProvider);
            // This coroutine is launched whether or not credentials exist; it receives the same
            // lazy dialog provider as the status callback below.
            LazyFactory.launch(AppUtils.lifecycleScopeOf(accessFragment.getViewLifecycleOwner()), null, 0, new DeviceRegistrationCoroutine2(accessFragment, dialogProvider, null), 3);
            DeviceAccessViewModel accessViewModel = (DeviceAccessViewModel)accessFragment.depotViewModel.getValue();
            MainActivity mainActivity = (MainActivity)accessFragment.requireActivity();
            Credentials2 credentials = accessFragment.credentials;
            // Without stored credentials only the coroutine above runs and no dialog is shown.
            if (credentials != null) {
               long timestamp = credentials.timestamp;
               accessViewModel.getClass();
               // The registration job runs in the view model's scope with the credential
               // timestamp; its handle is passed to the status callback so the dialog can react to
               // it.
               CoroutineJob registrationJob = LazyFactory.launch(SecurityHelper.getCachedValue(accessViewModel), SharedDefaults.defaultFactory, 0, new RegisterDeviceContinuation(accessViewModel, accessFragment, mainActivity, accessFragment, timestamp, null), 2);
               FlowSource dialogSource = (FlowSource)dialogProvider.getValue();
               Context accessContext = accessFragment.requireContext();
               String title = accessContext.getString(R.string.device_identification_refresh_dialog_title);
               // Credentials are read again here; if they or the username are now null, the
               // registration job keeps running but no dialog is shown.
               Credentials2 currentCredentials = accessFragment.credentials;
               if (currentCredentials != null) {
                  String username = currentCredentials.username;
                  if (username != null) {
                     DepotType depotType = DepotType.DWP;
                     Object companion = DepotRequest3.DEFAULT;
                     // The title is checked before it is placed in the request.
                     Checks.checkNotNull(title);
                     Integer statusText = R.string.device_identification_refresh_dialog_status_text;
                     // The request combines the title, username, status text resource and depot
                     // type; the callback gets the fragment, the running job and the dialog
                     // provider.
                     dialogSource.observe(new DepotRequest3(title, username, statusText, false, depotType, null, 72), new DeviceStatusCallback(accessFragment, registrationJob, dialogProvider));
                     return;
                  }
               }
            }

            return;
         case 4:
            DialogFragment headerDialog = (PortfolioHeaderInfoFragment)this.target;
            int headerFlag = PortfolioHeaderInfoFragment.ZERO;
            Checks.requireNonNullParam(headerDialog, decoded);
            headerDialog.dismiss();
            return;
         case 5:
            DepotAccessSettingsDetailFragment settingsFragment = (DepotAccessSettingsDetailFragment)this.target;
            int defaultPhase = DepotAccessSettingsDetailFragment.DEFAULT_PHASE;
            Checks.requireNonNullParam(settingsFragment, decoded);
            DepotAccessFragmentFactory providerSource = new DepotAccessFragmentFactory(settingsFragment);
            // The owner provider uses publication mode, so concurrent first reads may each compute
            // a value but all callers see one published result.
            ValueProvider3 ownerProvider = FintsCodec.createCodec(LazyMode.PUBLICATION, new LazyProvider(providerSource));
            // The rename view model is a lazy handle built from the fragment, the depot service
            // locator class and the owner provider; it is created here but only used by the save
            // button below.
            androidx.lifecycle.ViewModelLazy renameViewModel = ViewModelUtilsKt.createFactory(settingsFragment, ServiceRegistry.wrap(DepotServiceLocator.class), new ScopeOwnerSupplier(ownerProvider), new ActivityViewModelLookup(ownerProvider), new DepotAccessViewModelStoreProvider(settingsFragment, ownerProvider));
            TextView nameView = settingsFragment.depotNameView;
            CharSequence depotName;
            String checkText;
            // With no name view, Checks.throwWithMessage is called with a rebuilt message before
            // any dialog work.
            if (nameView == null) {
               char[] nameChars = decodeChars26(696485766 + 771037319 + 29);
               checkText = (new String(nameChars)).intern();
               Checks.throwWithMessage(checkText);
               throw null;
            } else {
               depotName = nameView.getText();
               // A fresh input layout is inflated on each click, so every dialog starts from the
               // current displayed name.
               ChangeInputBinding binding = ChangeInputBinding.inflate(settingsFragment.getLayoutInflater());
               TextView input = (AppCompatEditText)binding.context;
               char[] inputChars = decodeChars19((0x28709bb2 ^ 0x142f38d9) - 70);
               checkText = (new String(inputChars)).intern();
               // The edit field is checked under its own rebuilt name before the text is copied
               // in.
               Checks.checkNotNullNamed(input, checkText);
               input.setText(depotName);
               Context dialogContext = settingsFragment.requireContext();
               MaterialAlertBuilder dialogBuilder = new MaterialAlertBuilder(dialogContext);
               dialogBuilder.setTitle(R.string.fragment_depot_access_settings_rename_depot_title);
               dialogBuilder.setView((ConstraintLayout)binding.state);
               // Save receives the edit field and the lazy view model handle, which lets the new
               // name be read from the field when the button is pressed.
               dialogBuilder.setPositiveButton(R.string.fragment_depot_access_settings_rename_depot_save, new PositiveClickListener(input, renameViewModel, 0));
               // Cancel has no listener of its own.
               dialogBuilder.setNegativeButton(R.string.fragment_depot_access_settings_rename_depot_cancel, null);
               dialogBuilder.show();
               return;
            }
         case 6:
            KernelCallbackDialogFragment kernelDialog = (KernelCallbackDialogFragment)this.target;
            Checks.requireNonNullParam(kernelDialog, decoded);
            kernelDialog.dismissDialog();
            return;
         default:
            // Any action number not handled above, including negative ones, lands here and submits
            // the analytics dialog with false before dismissing it.
            AnalyticsDialogFragment analyticsDialog = (AnalyticsDialogFragment)this.target;
            Checks.requireNonNullParam(analyticsDialog, decoded);
            analyticsDialog.submitAndDismiss(false);
      }
   }
}
