/*
 * Runs EmojiCompat over text typed into an EditText. onTextChanged processes just the inserted
 * range when the library reports state 1. In states 0 and 3 it instead registers one lazily
 * created EditTextInitCallback. That callback's onInitialized makes refreshEmojis process the
 * whole text and restore the selection.
 */
package app.core;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    public EditTextInitCallback emojiCallback;
    public final EditText editText;
    public final boolean skipInit;
    public boolean active;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.skipInit = false;
        this.active = true;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        if (editText.isInEditMode()) {
            return;
        }
        boolean skip = true;
        // With skipInit always false from the constructor, work happens only while active and
        // after EmojiCompat is configured.
        if (this.active && (this.skipInit || EmojiCompat.isConfigured())) {
            skip = false;
        }
        // Deletions or shrinking replacements (before greater than count) add nothing to process,
        // and non-Spannable text cannot hold emoji spans.
        if (skip || before > count || !(charSequence instanceof Spannable)) {
            return;
        }
        // Process the changed range right away once loaded, otherwise wait for initialization.
        int loadState = EmojiCompat.get().getLoadState();
        // Any state other than 0, 1 or 3 is ignored.
        if (loadState != 0) {
            if (loadState == 1) {
                // The end is exclusive, so typing two characters at offset 5 processes 5 to 7.
                EmojiCompat.get().process((Spannable) charSequence, start, count + start);
                return;
            } else if (loadState != 3) {
                return;
            }
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (this.emojiCallback == null) {
            this.emojiCallback = new EditTextInitCallback(editText);
        }
        emojiCompat.registerInitCallback(this.emojiCallback);
    }

    public static void refreshEmojis(EditText editText, int loadState) {
        // A cleared weak reference arrives here as null and ends the refresh.
        if (loadState != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        EmojiCompat emojiCompat = EmojiCompat.get();
        int end = 0;
        if (editableText != null) {
            end = editableText.length();
        }
        emojiCompat.process(editableText, 0, end);
        // If only one selection end is non-negative, the cursor collapses to that end.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
        } else if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        } else if (selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionEnd);
        }
    }

    public static final class EditTextInitCallback extends EmojiCompat.InitCallback {
        /**
         * Held weakly, so the callback kept by EmojiCompat does not keep the EditText alive.
         */
        public final WeakReference editTextRef;

        public EditTextInitCallback(EditText editText) {
            this.editTextRef = new WeakReference(editText);
        }

        @Override // androidx.emoji2.text.d.e
        public final void onInitialized() {
            EmojiTextWatcher.refreshEmojis((EditText) this.editTextRef.get(), 1);
        }
    }
}
