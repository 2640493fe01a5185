/*
 * invoke reads the search text from the fragment's binding and picks a lookup key: the scheme of a
 * ServerConfig2 session if there is one, otherwise the typed text. It asks the view model's
 * settingsStore, cast to EntryLookup, for a matching Coordinate. The five private helpers each
 * fill a char array from an integer key through a fixed XOR chain, and they only supply the texts
 * passed to the null checks. The fragment's viewModel is re-read and checked on every branch, so a
 * fragment without one fails before any lookup, form update or launch.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupSelectBankFragment;

import java.util.Arrays;

/**
 * Looks up the bank for the selected session or the entered value. If no bank is found, the
 * credentials are prefilled from the input and the username step is opened; otherwise the bank
 * info is updated in the background.
 */
public final class BankSelectionAction extends Lambda implements ResultTask {
   /**
    * The fragment supplies the binding, sessionStore, viewModel and string resources, and it is
    * also the target of navigation.
    */
   public final DepotSetupSelectBankFragment fragment;

   public BankSelectionAction(DepotSetupSelectBankFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   // The following helpers build the texts passed to the checks in invoke().
   private static char[] buildMessageChars(int key) {
      // One slot is seeded from the key and every other slot is XORed from a slot set before it,
      // so the key alone decides the text and the statements cannot be reordered.
      char[] chars = new char[9];
      chars[3] = (char)(0xffff9f6a ^ key);
      chars[5] = (char)(chars[3] ^ 0x18);
      chars[2] = (char)(chars[5] ^ 0xa);
      chars[1] = (char)(chars[3] ^ 0x1e);
      chars[8] = (char)(chars[5] ^ 3);
      chars[4] = (char)(chars[2] ^ 0x28);
      chars[6] = (char)(chars[2] ^ 1);
      chars[7] = (char)(chars[8] ^ 9);
      chars[0] = (char)(chars[5] ^ 0x19);
      return chars;
   }

   private static char[] buildParamNameChars(int key) {
      // Same scheme with five slots, seeded at index 2.
      char[] chars = new char[5];
      chars[2] = (char)(0xffffe077 ^ key);
      chars[0] = (char)(chars[2] ^ 0x14);
      chars[1] = (char)(chars[0] ^ 4);
      chars[4] = (char)(chars[0] ^ 8);
      chars[3] = (char)(chars[2] ^ 0x17);
      return chars;
   }

   private static char[] buildResourceNameChars(int key) {
      // Same scheme with fourteen slots, seeded at index 7.
      char[] chars = new char[14];
      chars[7] = (char)(0x1c62 ^ key);
      chars[0] = (char)(chars[7] ^ 9);
      chars[1] = (char)(chars[7] ^ 0xb);
      chars[2] = (char)(chars[0] ^ 0x13);
      chars[8] = (char)(chars[0] ^ 0);
      chars[5] = (char)(chars[0] ^ 0x15);
      chars[3] = (char)(chars[2] ^ 0x27);
      chars[13] = (char)(chars[0] ^ 0x4e);
      chars[10] = (char)(chars[1] ^ 0x4b);
      chars[11] = (char)(chars[10] ^ 0);
      chars[12] = (char)(chars[11] ^ 0);
      chars[6] = (char)(chars[12] ^ 0x47);
      chars[9] = (char)(chars[2] ^ 0x5c);
      chars[4] = (char)(chars[5] ^ 6);
      return chars;
   }

   private static char[] buildInputNameChars(int key) {
      char[] chars = new char[8];
      chars[5] = (char)(0x4cf1 ^ key);
      chars[0] = (char)(chars[5] ^ 3);
      chars[7] = (char)(chars[5] ^ 4);
      chars[4] = (char)(chars[0] ^ 0x2c);
      chars[6] = (char)(chars[0] ^ 0xf);
      chars[3] = (char)(chars[7] ^ 0xe);
      chars[1] = (char)(chars[4] ^ 0x2f);
      chars[2] = (char)(chars[5] ^ 0xf);
      return chars;
   }

   private static char[] buildFormatNameChars(int key) {
      char[] chars = new char[21];
      chars[10] = (char)(0xffffa556 ^ key);
      chars[7] = (char)(chars[10] ^ 0xb);
      chars[11] = (char)(chars[7] ^ 7);
      chars[18] = (char)(chars[10] ^ 0xa);
      chars[17] = (char)(chars[7] ^ 0x14);
      chars[8] = (char)(chars[17] ^ 0x1d);
      chars[4] = (char)(chars[8] ^ 0xe);
      chars[0] = (char)(chars[4] ^ 7);
      chars[15] = (char)(chars[17] ^ 0x58);
      chars[9] = (char)(chars[15] ^ 0x58);
      chars[6] = (char)(chars[11] ^ 0x49);
      chars[20] = (char)(chars[18] ^ 0x4e);
      chars[14] = (char)(chars[11] ^ 0x41);
      chars[3] = (char)(chars[4] ^ 0xc);
      chars[5] = (char)(chars[11] ^ 0x15);
      chars[13] = (char)(chars[4] ^ 0x4d);
      chars[12] = (char)(chars[7] ^ 0x12);
      chars[2] = (char)(chars[20] ^ 0x5b);
      chars[19] = (char)(chars[2] ^ 1);
      chars[1] = (char)(chars[17] ^ 0x1d);
      chars[16] = (char)(chars[20] ^ 0x48);
      return chars;
   }

   @Override
   public final Object invoke() {
      DepotSetupSelectBankFragment fragment = this.fragment;
      ViewDataBindingBase binding = fragment.binding;
      // Fails at once when the fragment has no binding, before any text is read.
      Checks.checkNotNull(binding);
      String editTextValue = binding.searchInput.getEditTextValue();
      LabelSource session = fragment.sessionStore;
      // The key is a constant integer expression whose value alone fixes the resulting name; the
      // texts are rebuilt on every invoke.
      char[] chars = buildParamNameChars((0x20bac9cc ^ 0x4071165b) + 123);
      String paramName = (new String(chars)).intern();
      chars = buildMessageChars(-7 - 89602196 ^ 0x93765878);
      String message = (new String(chars)).intern();
      Coordinate entry;
      // A ServerConfig2 session takes precedence: its scheme becomes the key, and the typed text
      // is not used for the lookup.
      if (session != null && session instanceof ServerConfig2) {
         DepotSetupViewModel2 viewModel = fragment.viewModel;
         if (viewModel == null) {
            Checks.throwWithMessage(message);
            // This is reached only if throwWithMessage returns, and it ends the branch so Java's
            // flow analysis treats viewModel as non-null afterwards.
            throw null;
         }

         String scheme = ((ServerConfig2)session).scheme;
         Checks.requireNonNullParam(scheme, paramName);
         // The store value must be an EntryLookup; any other type fails here with
         // ClassCastException.
         entry = ((EntryLookup)viewModel.settingsStore.getValue()).findEntry(scheme);
      } else {
         DepotSetupViewModel2 viewModel = fragment.viewModel;
         if (viewModel == null) {
            Checks.throwWithMessage(message);
            throw null;
         }

         Checks.requireNonNullParam(editTextValue, paramName);
         entry = ((EntryLookup)viewModel.settingsStore.getValue()).findEntry(editTextValue);
      }

      // With no matching entry, the typed text itself is used to fill the form.
      if (entry == null) {
         DepotSetupViewModel2 viewModel = fragment.viewModel;
         if (viewModel == null) {
            Checks.throwWithMessage(message);
            throw null;
         }

         String usernameLabel = fragment.getString(R.string.others_username);
         chars = buildResourceNameChars(480552243 + 625637155 - 74);
         String checkName = (new String(chars)).intern();
         Checks.checkNotNullNamed(usernameLabel, checkName);
         String usernameHint = fragment.getString(R.string.others_your_username);
         Checks.checkNotNullNamed(usernameHint, checkName);
         chars = buildInputNameChars((0x18df0ab4 ^ 0x5ece4678) - 60);
         Checks.requireNonNullParam(editTextValue, (new String(chars)).intern());
         DepotAccount2 credentials = viewModel.formState;
         String blzFormat = viewModel.getApplication().getString(R.string.depot_setup_blz);
         Checks.checkNotNullNamed(blzFormat, checkName);
         // If the format holds a single %s and the input is 1234, blzText carries 1234 in that
         // place.
         String blzText = String.format(blzFormat, Arrays.copyOf(new Object[]{editTextValue}, 1));
         chars = buildFormatNameChars(146592154 + 1075893277 - 124);
         Checks.checkNotNullNamed(blzText, (new String(chars)).intern());
         // The form state is replaced by a copy of the current state. The copy carries the typed
         // text in three argument positions, plus blzText, the label and the hint. It is stored
         // before the navigation call.
         viewModel.setFormState(DepotAccount2.copy(credentials, editTextValue, blzText, usernameLabel, usernameHint, null, editTextValue, editTextValue, null, null, null, false, 8080));
         DepotSetupSelectBankFragment.navigateToUsername(fragment);
      } else {
         DepotSetupViewModel2 viewModel = fragment.viewModel;
         if (viewModel == null) {
            Checks.throwWithMessage(message);
            throw null;
         }

         DialogStyle style = DialogStyle.DEFAULT;
         // The update runs in the view model's viewModelScope, so it is tied to that view model's
         // lifetime and invoke returns without waiting for it.
         LazyFactory.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), SharedDefaults.defaultFactory, 0, new UpdateDepotBankInfoContinuation(viewModel, entry, style, null), 2);
      }

      // Both branches end here with the same shared value.
      return Defaults2.INSTANCE;
   }
}
