/*
 * Reacts to edits in an NBFSearchInputLayout's search field by showing or hiding its results view.
 * A pending valueDirty flag consumes one change and only refreshes the height. Otherwise text of
 * three or more characters shows the results, passes the Editable to the layout's
 * textChangedCallback and requests layout. Shorter or null text hides the results and recomputes
 * the height.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import de.jaldavik.ui.core.search.NBFSearchInputLayout;

public final class SearchTextWatcher implements TextWatcher {
   public final NBFSearchInputLayout layout;

   public SearchTextWatcher(NBFSearchInputLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      NBFSearchInputLayout layout = this.layout;
      // The flag lasts for one change. Clearing it first means the next edit goes through the
      // show/hide logic.
      if (layout.valueDirty) {
         layout.valueDirty = false;
         layout.updateHeight();
      } else {
         layout.keyboardHidden = false;
         String text = null;
         if (editable != null) {
            text = editable.toString();
         }

         // A null Editable is treated as empty text, so it follows the hide branch below.
         if (text == null) {
            char[] empty = new char[0];
            text = (new String(empty)).intern();
         }

         // The 11-character message is built by dependent XORs like those elsewhere. It is used
         // only when the layout has no results view.
         char[] chars = new char[11];
         chars[1] = (char) (0xffffae31 ^ 0xffffae54);
         chars[2] = (char) (chars[1] ^ 0x16);
         chars[8] = (char) (chars[1] ^ 0xc);
         chars[4] = (char) (chars[1] ^ 9);
         chars[0] = (char) (chars[4] ^ 0x1e);
         chars[9] = (char) (chars[2] ^ 0x16);
         chars[5] = (char) (chars[9] ^ 0x11);
         chars[3] = (char) (chars[5] ^ 1);
         chars[10] = (char) (chars[1] ^ 0x12);
         chars[6] = (char) (chars[2] ^ 0);
         chars[7] = (char) (chars[9] ^ 0x33);
         String errorMessage = (new String(chars)).intern();
         if (text.length() != 0) {
            int length;
            String current;
            if (editable != null && (current = editable.toString()) != null) {
               length = current.length();
            } else {
               length = 0;
            }

            // Example: "ab" (length 2) falls through to hide the results. "abc" (length 3) shows
            // them and forwards the Editable to the callback.
            if (length >= 3) {
               View resultsView = layout.resultsView;
               if (resultsView == null) {
                  Checks.throwWithMessage(errorMessage);
                  throw null;
               }

               resultsView.setVisibility(View.VISIBLE);
               layout.textChangedCallback.transform(editable);
               layout.requestLayout();
               return;
            }
         }

         View resultsView = layout.resultsView;
         if (resultsView == null) {
            Checks.throwWithMessage(errorMessage);
            throw null;
         }

         // GONE also frees the view's space, which is why the height is recomputed before the new
         // layout pass.
         resultsView.setVisibility(View.GONE);
         layout.updateHeight();
         layout.requestLayout();
      }
   }

   /**
    * All handling happens after the text changes, so this callback and onTextChanged do nothing.
    */
   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
