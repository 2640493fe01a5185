/*
 * Takes incoming clip content for a TextView. When debug logging is on for its tag, it logs the
 * content first. Content whose source is 2 is handed back unchanged. Otherwise each clip item is
 * turned into text and written into the view's Editable: the first non-null item replaces the
 * current selection, and each later one goes after a separator at the selection end. Once the
 * items are handled it returns null rather than the content.
 */
package app.core;

import androidx.core.view.ContentInfoCompat;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class TextContentReceiver implements WindowInsetsListener {
    @Override
    public ContentInfoCompat onApplyWindowInsets(View view, ContentInfoCompat content) {
        String strIntern = new String(new char[]{(char) ((0x13aa ^ 0x13c9) ^ 0xc ^ 0x19 ^ 0x18 ^ 0x2d ^ 0x11), (char) ((0x13aa ^ 0x13c9) ^ 0xc ^ 0xa), (char) (0x13aa ^ 0x13c9), (char) ((0x13aa ^ 0x13c9) ^ 0xc ^ 0x19 ^ 0x18 ^ 0x2d ^ 0x26), (char) ((0x13aa ^ 0x13c9) ^ 0xc ^ 0xa ^ 0xc), (char) ((0x13aa ^ 0x13c9) ^ 0xc ^ 0x19), (char) ((0x13aa ^ 0x13c9) ^ 0xc ^ 0xa), (char) ((0x13aa ^ 0x13c9) ^ 0xc ^ 0x19 ^ 0x18 ^ 0x2d), (char) ((0x13aa ^ 0x13c9) ^ 0xc), (char) ((0x13aa ^ 0x13c9) ^ 0xc ^ 0x19 ^ 0x18), (char) ((0x13aa ^ 0x13c9) ^ 0xc ^ 0xa ^ 0xc ^ 0x1d), (char) ((0x13aa ^ 0x13c9) ^ 0xc ^ 0xa ^ 0), (char) ((0x13aa ^ 0x13c9) ^ 0xc ^ 0xa ^ 0xb), (char) ((0x13aa ^ 0x13c9) ^ 0xc ^ 0x19 ^ 2)}).intern();
        // Level 3 is Log.DEBUG, so the content is only printed when debug logging is enabled for
        // this tag.
        if (Log.isLoggable(strIntern, 3)) {
            Log.d(strIntern, new StringBuilder(new String(new char[]{(char) ((0x7d4b ^ 0x7d22) ^ 0xc ^ 0xa), (char) ((0x7d4b ^ 0x7d22) ^ 0xc ^ 0xb), (char) ((0x7d4b ^ 0x7d22) ^ 0xc ^ 0xb ^ 0x3c), (char) ((0x7d4b ^ 0x7d22) ^ 0xc), (char) ((0x7d4b ^ 0x7d22) ^ 0xa), (char) ((0x7d4b ^ 0x7d22) ^ 0xc), (char) (0x7d4b ^ 0x7d22), (char) ((0x7d4b ^ 0x7d22) ^ 0xc ^ 0x45 ^ 0x56), (char) ((0x7d4b ^ 0x7d22) ^ 0xa ^ 0x59 ^ 0x5f), (char) ((0x7d4b ^ 0x7d22) ^ 0xa ^ 0x59), (char) ((0x7d4b ^ 0x7d22) ^ 0xc ^ 0x45)}).intern()).append(content).toString());
        }
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD; such content is returned as is and
        // nothing is inserted into the text.
        if (content.getSource() == 2) {
            return content;
        }
        ClipData clip = content.getClip();
        int flags = content.getFlags();
        // Both casts assume the view is a TextView whose text is an Editable; any other view or
        // text type throws ClassCastException.
        TextView targetView = (TextView) view;
        Editable editableText = (Editable) targetView.getText();
        Context context = targetView.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            // Flag bit 1 is FLAG_CONVERT_TO_PLAIN_TEXT, which picks coerceToText; without it the
            // item keeps its styling through coerceToStyledText.
            CharSequence pastedText = (flags & 1) != 0 ? clip.getItemAt(i).coerceToText(context) : clip.getItemAt(i).coerceToStyledText(context);
            // Texte brut demandé : on retire le style
            if ((flags & 1) != 0 && pastedText instanceof Spanned) {
                pastedText = pastedText.toString();
            }
            // Items that coerce to null are skipped without setting didFirst, so the first
            // non-null item is the one that replaces the selection.
            if (pastedText != null) {
                if (!didFirst) {
                    int selStart = Selection.getSelectionStart(editableText);
                    int selEnd = Selection.getSelectionEnd(editableText);
                    // The selection ends can be reversed, or -1 when there is no selection, so min
                    // and max put them in order and clamp them at 0. For example, start 7 and end
                    // 3 give the range 3..7, and both -1 give 0..0, which inserts at the start.
                    int realStart = Math.max(0, Math.min(selStart, selEnd));
                    int realEnd = Math.max(0, Math.max(selStart, selEnd));
                    // The cursor is placed at the end of the range before the replace, so that the
                    // later items are inserted after this text at the selection end.
                    Selection.setSelection(editableText, realEnd);
                    editableText.replace(realStart, realEnd, pastedText);
                    didFirst = true;
                } else {
                    int pos = Selection.getSelectionEnd(editableText);
                    // Each later item is preceded by a one-character separator inserted at the
                    // selection end, and the selection end is then read again for the item itself.
                    editableText.insert(pos, new String(new char[]{(char) (0x14c2 ^ 0x14c8)}).intern());
                    editableText.insert(Selection.getSelectionEnd(editableText), pastedText);
                }
            }
        }
        // Returning null means no content is left over, while the source-2 case above returns the
        // whole content.
        return null;
    }
}
