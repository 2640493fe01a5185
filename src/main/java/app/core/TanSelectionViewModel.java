/*
 * Holds the observable state behind a TAN selection dialog: a title and message, the lists of
 * institutes and TAN methods with the current pick from each, bank name and leg ID lines, and two
 * visibility flags. Callers push data in through addItem, addParagraph, replaceText, setTitle and
 * showSpans, and views read the same holders back through the interface getters. The two list
 * setters replace the whole list and then pick the entry to select.
 */
package app.core;

import android.text.SpannableString;

import com.jaldavik.mobile.android.invest.R;

import java.util.List;

public final class TanSelectionViewModel implements ParagraphView {
   /**
    * Used only to format the bank name and leg ID lines from string resources.
    */
   public final AppContextProvider resources;
   public final ObservableValue<CharSequence> title;
   public final ObservableValue<CharSequence> message;
   /**
    * Raw-typed observable lists; addItem fills institutes, addParagraph fills tanMethods, and each
    * clears its list before adding.
    */
   public final androidx.databinding.ObservableArrayList institutes;
   public final androidx.databinding.ObservableArrayList tanMethods;

   /**
    * Start at the types' Companion defaults, which the list setters treat as "nothing chosen yet".
    */
   public final ObservableValue<TanMediaEntry> selectedInstitute;
   public final ObservableValue<DepotKey2> selectedTanMethod;

   /**
    * Both flags start true, so progress and list show until setBusy or setEnabled changes them.
    */
   public final ObservableFlag progressVisible;
   public final ObservableFlag listVisible;

   public final ObservableValue<CharSequence> bankName;
   public final ObservableValue<CharSequence> legId;

   public TanSelectionViewModel(AppContextProvider resources) {
      this.resources = resources;

      this.bankName = new ObservableValue<>();
      this.legId = new ObservableValue<>();
      this.title = new ObservableValue<>();
      this.message = new ObservableValue<>();
      this.institutes = new androidx.databinding.ObservableArrayList<>();
      this.tanMethods = new androidx.databinding.ObservableArrayList<>();
      this.selectedInstitute = new ObservableValue<>(TanMediaEntry.Companion.getDefault());
      this.selectedTanMethod = new ObservableValue<>(DepotKey2.Companion.getDefault());
      this.progressVisible = new ObservableFlag(true);
      this.listVisible = new ObservableFlag(true);
   }

   /**
    * Replaces the TAN method list and chooses the selection. With a non-empty list and the default
    * passed in, the last method wins: for [a, b, c] and the default, c is selected. Any other
    * value is stored as given. With an empty list the previous selection is left untouched.
    */
   @Override
   public final void addParagraph(List<DepotKey2> pTanMethods, final DepotKey2 pSelectedTanMethod) {
      char[] chars = new char[8];
      chars[0] = (char) (0x2679 ^ 0x260a);
      chars[2] = (char) (chars[0] ^ 0x1f);
      chars[5] = (char) (chars[0] ^ 7);
      chars[7] = (char) (chars[5] ^ 0x10);
      chars[6] = (char) (chars[5] ^ 0x11);
      chars[3] = (char) (chars[5] ^ 0x11);
      chars[4] = (char) (chars[6] ^ 6);
      chars[1] = (char) (chars[2] ^ 9);
      // Only the selected method is null-checked here; the list itself is read directly below.
      Checks.requireNonNullParam(pSelectedTanMethod, new String(chars).intern());

      // Clearing before addAll makes this a full replacement, so repeated calls never accumulate
      // entries.
      tanMethods.clear();
      tanMethods.addAll(pTanMethods);

      if(pTanMethods.isEmpty() == false) {
         DepotKey2 selected = Checks.nullSafeEquals(pSelectedTanMethod, DepotKey2.Companion.getDefault()) ? ListUtils.last(pTanMethods) : pSelectedTanMethod;
         selectedTanMethod.setValue(selected);
      }
   }

   /**
    * Exposes the selected TAN method holder that addParagraph writes.
    */
   @Override
   public final ObservableValue<DepotKey2> getParagraphs() {
      return selectedTanMethod;
   }

   /**
    * Returns the message holder, which showSpans fills.
    */
   @Override
   public final ObservableValue<CharSequence> getTitle() {
      return message;
   }

   /**
    * Returns the holder that setTitle fills.
    */
   @Override
   public final ObservableValue<CharSequence> getSubtitle() {
      return title;
   }

   @Override
   public final ObservableFlag getFocus() {
      return listVisible;
   }

   /**
    * Drives the progress flag that getHighlight also exposes.
    */
   @Override
   public final void setBusy(boolean pBusy) {
      progressVisible.setEnabled(pBusy);
   }

   @Override
   public final androidx.databinding.ObservableArrayList getBinding() {
      return tanMethods;
   }

   @Override
   public final ObservableFlag getHighlight() {
      return progressVisible;
   }

   @Override
   public final ObservableValue<CharSequence> getHint() {
      return legId;
   }

   /**
    * Drives the same flag that getFocus returns.
    */
   @Override
   public final void setEnabled(boolean pEnabled) {
      listVisible.setEnabled(pEnabled);
   }

   @Override
   public final ObservableValue<CharSequence> getDescription() {
      return bankName;
   }

   @Override
   public final ObservableValue<TanMediaEntry> getItems() {
      return selectedInstitute;
   }

   /**
    * Both values are checked for null and then formatted through string resources, not stored raw.
    * The descriptions receive the formatted bank name and the hint the formatted leg ID.
    */
   @Override
   public final void replaceText(String pBankName, String pLegId) {
      char[] firstChars = new char[8];
      firstChars[4] = (char) (0xffff883a ^ 0xffff8874);
      firstChars[7] = (char) (firstChars[4] ^ 0x2b);
      firstChars[5] = (char) (firstChars[4] ^ 0x2f);
      firstChars[1] = (char) (firstChars[5] ^ 0);
      firstChars[3] = (char) (firstChars[4] ^ 0x25);
      firstChars[2] = (char) (firstChars[3] ^ 5);
      firstChars[6] = (char) (firstChars[2] ^ 3);
      firstChars[0] = (char) (firstChars[4] ^ 0x2c);
      Checks.requireNonNullParam(pBankName, new String(firstChars).intern());
      char[] secondChars = new char[5];
      secondChars[3] = (char) (0xffffbbfe ^ 0xffffbbb7);
      secondChars[1] = (char) (secondChars[3] ^ 0x2c);
      secondChars[4] = (char) (secondChars[1] ^ 1);
      secondChars[0] = (char) (secondChars[4] ^ 8);
      secondChars[2] = (char) (secondChars[3] ^ 0x2e);
      Checks.requireNonNullParam(pLegId, new String(secondChars).intern());

      CharSequence formattedBankName = resources.getString2(R.string.kernel_callback_dialog_tan_selection_institute_bankname_text, pBankName);
      final String formattedLegId = resources.getString2(R.string.kernel_callback_dialog_tan_selection_institute_leg_id_text, pLegId);

      bankName.setValue(formattedBankName);
      this.legId.setValue(formattedLegId);
   }

   @Override
   public final androidx.databinding.ObservableArrayList getViewBinding() {
      return institutes;
   }

   @Override
   public final void showSpans(SpannableString pMessage) {
      message.setValue(pMessage);
   }

   /**
    * Same replace-then-select rule as addParagraph, applied to institutes. The default key selects
    * the last institute; another key is kept as given. An empty list leaves selectedInstitute
    * unchanged.
    */
   @Override
   public final void addItem(List<TanMediaEntry> pInstitutes, final TanMediaEntry pKey) {
      char[] chars = new char[8];
      chars[7] = (char) (0xffffc330 ^ 0xffffc354);
      chars[3] = (char) (chars[7] ^ 1);
      chars[4] = (char) (chars[7] ^ 7);
      chars[5] = (char) (chars[3] ^ 0x11);
      chars[2] = (char) (chars[3] ^ 9);
      chars[1] = (char) (chars[4] ^ 6);
      chars[6] = (char) (chars[4] ^ 6);
      chars[0] = (char) (chars[2] ^ 0x1f);
      Checks.requireNonNullParam(pKey, new String(chars).intern());

      institutes.clear();
      institutes.addAll(pInstitutes);

      if(pInstitutes.isEmpty() == false) {
         TanMediaEntry selection = Checks.nullSafeEquals(pKey, TanMediaEntry.Companion.getDefault()) ? ListUtils.last(pInstitutes) : pKey;
         selectedInstitute.setValue(selection);
      }
   }

   /**
    * Stores the given title as is, after a null check; showSpans fills the separate message
    * holder.
    */
   @Override
   public final void setTitle(String pTitle) {
      char[] chars = new char[11];
      chars[2] = (char) (0xffff9217 ^ 0xffff9264);
      chars[0] = (char) (chars[2] ^ 0x17);
      chars[6] = (char) (chars[2] ^ 3);
      chars[9] = (char) (chars[6] ^ 0x1f);
      chars[8] = (char) (chars[6] ^ 0x19);
      chars[7] = (char) (chars[8] ^ 0x1d);
      chars[4] = (char) (chars[6] ^ 2);
      chars[1] = (char) (chars[6] ^ 0x15);
      chars[5] = (char) (chars[6] ^ 0x19);
      chars[10] = (char) (chars[5] ^ 7);
      chars[3] = (char) (chars[8] ^ 0xa);
      Checks.requireNonNullParam(pTitle, new String(chars).intern());
      title.setValue(pTitle);
   }
}
