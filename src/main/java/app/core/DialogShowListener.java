/*
 * Disables an alert dialog's positive button when the dialog appears. It then registers a
 * TextEnableWatcher on the dialog's text field and passes that button to it. The dialog and the
 * field are fixed at construction. onShow uses the stored dialog rather than the DialogInterface
 * it receives.
 */
package app.core;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public final class DialogShowListener implements DialogInterface.OnShowListener {
   public final androidx.appcompat.app.AlertDialog dialog;
   public final AppCompatEditText editText;

   public DialogShowListener(androidx.appcompat.app.AlertDialog dialog, AppCompatEditText editText) {
      this.dialog = dialog;
      this.editText = editText;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      // Both stored references are checked for null before use, each with a parameter name
      // assembled at run time. A failure throws before the button or the field is touched.
      androidx.appcompat.app.AlertDialog dialog = this.dialog;
      char[] chars = new char[12];
      chars[1] = (char)(0xFFFF8558 ^ 0xFFFF8539);
      chars[2] = (char)(chars[1] ^ 13);
      chars[11] = (char)(chars[2] ^ 11);
      chars[7] = (char)(chars[11] ^ 14);
      chars[8] = (char)(chars[7] ^ 8);
      chars[0] = (char)(chars[1] ^ 69);
      chars[5] = (char)(chars[7] ^ 29);
      chars[9] = (char)(chars[2] ^ 0);
      chars[6] = (char)(chars[11] ^ 35);
      chars[4] = (char)(chars[8] ^ 19);
      chars[10] = (char)(chars[6] ^ 43);
      chars[3] = (char)(chars[5] ^ 17);
      Checks.requireNonNullParam(dialog, new String(chars).intern());
      TextView input = this.editText;
      char[] inputChars = new char[27];
      inputChars[5] = (char)(0xFFFF8B79 ^ 0xFFFF8B2D);
      inputChars[1] = (char)(inputChars[5] ^ 49);
      inputChars[23] = (char)(inputChars[5] ^ 35);
      inputChars[15] = (char)(inputChars[23] ^ 18);
      inputChars[22] = (char)(inputChars[15] ^ 22);
      inputChars[14] = (char)(inputChars[5] ^ 38);
      inputChars[2] = (char)(inputChars[23] ^ 19);
      inputChars[20] = (char)(inputChars[14] ^ 19);
      inputChars[17] = (char)(inputChars[23] ^ 20);
      inputChars[19] = (char)(inputChars[20] ^ 49);
      inputChars[6] = (char)(inputChars[19] ^ 53);
      inputChars[8] = (char)(inputChars[22] ^ 7);
      inputChars[3] = (char)(inputChars[17] ^ 10);
      inputChars[0] = (char)(inputChars[14] ^ 86);
      inputChars[21] = (char)(inputChars[17] ^ 16);
      inputChars[12] = (char)(inputChars[19] ^ 54);
      inputChars[26] = (char)(inputChars[8] ^ 16);
      inputChars[4] = (char)(inputChars[1] ^ 17);
      inputChars[11] = (char)(inputChars[5] ^ 49);
      inputChars[24] = (char)(inputChars[23] ^ 24);
      inputChars[9] = (char)(inputChars[20] ^ 49);
      inputChars[7] = (char)(inputChars[22] ^ 11);
      inputChars[18] = (char)(inputChars[24] ^ 10);
      inputChars[25] = (char)(inputChars[11] ^ 23);
      inputChars[10] = (char)(inputChars[20] ^ 19);
      inputChars[13] = (char)(inputChars[18] ^ 0);
      inputChars[16] = (char)(inputChars[7] ^ 22);
      Checks.requireNonNullParam(input, new String(inputChars).intern());
      // An AlertDialog's buttons exist only once it has been shown, which is why this runs in the
      // show listener instead of right after the dialog is built.
      Button button = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
      // Starting disabled keeps the positive action unavailable until the watcher reacts to a text
      // change. Text already in the field when the dialog opens does not fire the listener by
      // itself.
      button.setEnabled(false);
      input.addTextChangedListener(new TextEnableWatcher(button));
   }
}
